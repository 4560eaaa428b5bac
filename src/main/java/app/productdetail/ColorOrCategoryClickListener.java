/*
 * Handles a click in one of two ways chosen by kind, casting target to match: kind 0 needs a
 * ProductDetailFragment and opens a title-less dialog listing its color options, while any other
 * kind needs a BuscadorResultadosAnteaterActivity and moves its mega menu up one category level.
 * That move reads the view model's categoryLevel. From 2 it drops to 1 and shows the bottom list
 * with the stored subChildren. From 1 it drops to 0 and rebuilds subChildren from the view model's
 * categoryTree JSON for the header list. At any other level only the header is shown. Both level
 * changes end by asking the view model to rebuild its search URL, and JSON errors leave onClick
 * unchecked through rethrow.
 */
package app.productdetail;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;

import java.util.ArrayList;

import app.binding2.CoordinatorTabsLayoutBinding;
import app.binding2.ListViewBinding;

import app.megamenu.CategoryAdapter;

import app.model.CategoryItem;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built with a kind code and a target whose runtime type must match it; a mismatch fails with
 * ClassCastException on click, not at construction.
 */
public final class ColorOrCategoryClickListener implements View.OnClickListener {
    /**
     * 0 selects the color dialog; every other value selects the category step back.
     */
    public final int kind;
    public final Object target;

    public ColorOrCategoryClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            Object obj = this.target;
            switch (kind) {
                case 0:
                    ProductDetailFragment productDetailFragment = (ProductDetailFragment) obj;
                    Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
                    Context context = productDetailFragment.requireContext();
                    Dialog dialog = new Dialog(context);
                    ListViewBinding inflate = ListViewBinding.inflate(LayoutInflater.from(productDetailFragment.requireContext()));
                    // Feature 1 is Window.FEATURE_NO_TITLE; Android requires window features to be
                    // requested before setContentView, which is why this call comes first.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(inflate.root);
                    inflate.title.setText("Color");
                    Context context2 = productDetailFragment.requireContext();
                    ArrayList arrayList = productDetailFragment.getColorOptions().colors;
                    // Each color is shown through its toString in the platform's one-line item
                    // layout, bound to that layout's text1 view.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(context2, android.R.layout.simple_list_item_1, android.R.id.text1, arrayList);
                    ListView listView = inflate.listView;
                    listView.setAdapter(arrayAdapter);
                    listView.setOnItemClickListener(new QuantityItemClickListener(productDetailFragment, dialog));
                    dialog.show();
                    return;
                default:
                    int i = BuscadorResultadosAnteaterActivity.defaultPosition;
                    BuscadorResultadosAnteaterActivity buscadorResultadosAnteaterActivity = (BuscadorResultadosAnteaterActivity) obj;
                    Intrinsics.checkNotNullParameter(buscadorResultadosAnteaterActivity, "this$0");
                    // showHeader runs before the level check, so it happens even when
                    // categoryLevel is neither 1 nor 2 and nothing else changes.
                    buscadorResultadosAnteaterActivity.showHeader();
                    int i2 = buscadorResultadosAnteaterActivity.getViewModel().categoryLevel;
                    // Only levels 2 and 1 are handled: level 2 is stepped to 1 inside this if, and
                    // level 1 falls through to the block after it.
                    if (i2 != 1) {
                        if (i2 == 2) {
                            CoordinatorTabsLayoutBinding coordinatorBinding = buscadorResultadosAnteaterActivity.binding;
                            if (coordinatorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // 8 is View.GONE and 0 is View.VISIBLE, so the panel is hidden and the
                            // bottom list shown.
                            coordinatorBinding.contentPanel.megaMenu.menuPanel.setVisibility(8);
                            CoordinatorTabsLayoutBinding coordinatorBinding2 = buscadorResultadosAnteaterActivity.binding;
                            if (coordinatorBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            coordinatorBinding2.contentPanel.megaMenu.bottomMenuList.setVisibility(0);
                            buscadorResultadosAnteaterActivity.getViewModel().categoryLevel = 1;
                            BuscadorResultadosAnteaterViewModel viewModel = buscadorResultadosAnteaterActivity.getViewModel();
                            // At level 1 the root id is the plain string form of rootCategoryId,
                            // so a value of 57 becomes "57".
                            String valueOf = String.valueOf(buscadorResultadosAnteaterActivity.getViewModel().rootCategoryId);
                            Intrinsics.checkNotNullParameter(valueOf, "<set-?>");
                            viewModel.rootCategoryExternalId = valueOf;
                            CategoryAdapter categoryAdapter = buscadorResultadosAnteaterActivity.adapterMegaMenuHorizontalBottom;
                            if (categoryAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapterMegaMenuHorizontalBottom");
                                throw null;
                            }
                            // The bottom adapter is refilled with the subChildren already held in
                            // the view model, and products are emptied before buildSearchUrl is
                            // called for the new level.
                            categoryAdapter.setItems(buscadorResultadosAnteaterActivity.getViewModel().subChildren);
                            buscadorResultadosAnteaterActivity.getViewModel().products.clear();
                            buscadorResultadosAnteaterActivity.getViewModel().buildSearchUrl();
                            return;
                        }
                        return;
                    }
                    CoordinatorTabsLayoutBinding coordinatorBinding3 = buscadorResultadosAnteaterActivity.binding;
                    if (coordinatorBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Stepping to level 0 hides the panel, its title and its back button; 8 is
                    // View.GONE.
                    coordinatorBinding3.contentPanel.megaMenu.menuPanel.setVisibility(8);
                    CoordinatorTabsLayoutBinding coordinatorBinding4 = buscadorResultadosAnteaterActivity.binding;
                    if (coordinatorBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    coordinatorBinding4.contentPanel.megaMenu.menuTitle.setVisibility(8);
                    CoordinatorTabsLayoutBinding coordinatorBinding5 = buscadorResultadosAnteaterActivity.binding;
                    if (coordinatorBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    coordinatorBinding5.contentPanel.megaMenu.menuBackButton.setVisibility(8);
                    buscadorResultadosAnteaterActivity.getViewModel().categoryLevel = 0;
                    // Both lists are cleared first because the loop below only appends to
                    // subChildren; without this, each click would add the same children again.
                    buscadorResultadosAnteaterActivity.getViewModel().products.clear();
                    buscadorResultadosAnteaterActivity.getViewModel().subChildren.clear();
                    BuscadorResultadosAnteaterViewModel viewModel3 = buscadorResultadosAnteaterActivity.getViewModel();
                    JSONObject categoryTree = viewModel3.categoryTree;
                    // When the tree carries an ancestors_tree object, that nested object is
                    // treated as the root; otherwise categoryTree itself is.
                    if (categoryTree.has("ancestors_tree")) {
                        categoryTree = viewModel3.categoryTree.getJSONObject("ancestors_tree");
                        Intrinsics.checkNotNullExpressionValue(categoryTree, "getJSONObject(...)");
                    }
                    // getString, getJSONArray and getInt throw JSONException when a key is missing
                    // or has the wrong type, and such a failure leaves the view model partly
                    // updated, since its fields are assigned as they are read.
                    String string = categoryTree.getString("external_id");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    viewModel3.rootCategoryExternalId = string;
                    String string2 = categoryTree.getString("name");
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    viewModel3.categoryName = string2;
                    JSONArray jSONArray = categoryTree.getJSONArray("children");
                    // The whole children array is serialized once, and the same string is handed
                    // to every CategoryItem built below.
                    String jSONArray2 = categoryTree.getJSONArray("children").toString();
                    Intrinsics.checkNotNullExpressionValue(jSONArray2, "toString(...)");
                    int length = jSONArray.length();
                    // Each child becomes one CategoryItem whose position is its index in the
                    // array, so three children yield positions 0, 1 and 2; the final false is
                    // passed to every item alike.
                    for (int i3 = 0; i3 < length; i3++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i3);
                        int i4 = jSONObject.getInt("external_id");
                        String string3 = jSONObject.getString("name");
                        int i5 = jSONObject.getInt("level");
                        JSONArray jSONArray3 = jSONObject.getJSONArray("children");
                        String string4 = jSONObject.getString("icon");
                        ArrayList<CategoryItem> arrayList2 = viewModel3.subChildren;
                        Intrinsics.checkNotNull(string3);
                        Intrinsics.checkNotNull(jSONArray3);
                        Intrinsics.checkNotNull(string4);
                        arrayList2.add(new CategoryItem(i4, i5, i3, string3, jSONArray3, jSONArray2, string4, false));
                    }
                    // buildSearchUrl runs only after rootCategoryExternalId, categoryName and
                    // subChildren hold the new level's values.
                    viewModel3.buildSearchUrl();
                    CategoryAdapter categoryAdapter2 = buscadorResultadosAnteaterActivity.adapterMegaMenuHorizontalHeader;
                    if (categoryAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterMegaMenuHorizontalHeader");
                        throw null;
                    }
                    // At level 0 the rebuilt list goes to the header adapter, not to the bottom
                    // one used at level 1.
                    categoryAdapter2.setItems(buscadorResultadosAnteaterActivity.getViewModel().subChildren);
                    return;
            }
        } catch (Throwable th) {
            // Any failure, including a checked JSONException from parsing, leaves through rethrow
            // because onClick cannot declare checked exceptions.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // the method never returns; its RuntimeException return type only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
