/*
 * Turns a promotions API result into a vertical layout of promotion rows for the product detail
 * fragment. It looks up this product's entry by product id, converts it through Gson into
 * PromotionHeader objects stored on the view model, and sorts them into three JSON arrays by
 * payment_method. Rows are then added in a fixed order: general names, a headed block for value
 * 4369 closed by a footer, then rows built from each best_plan array. The layout is stored on the
 * fragment before updatePromotions(false) is called. Ordinal 1 only hides the loading view.
 */
package app.productdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding2.ActivityProductBinding;
import app.binding2.SimpleRowBinding;
import app.detail.coroutines.ProductViewModel;
import app.model.PromotionHeader;
import app.model.PromotionsDetailModel;

import com.google.gson.Gson;

import app.footer.FooterRowBinding;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.ApiResult;

import org.json.JSONArray;
import org.json.JSONObject;

import promotions.ViewFinder;

import rows.PromotionRowBinding;

/** Renders promotion options */
public final class PromotionsRenderer extends Lambda implements Function1 {
    public final ProductDetailFragment fragment;

    public PromotionsRenderer(ProductDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiResult result = (ApiResult) obj;
            // Ordinal 0 renders, ordinal 1 hides the loading view, and any other ordinal returns
            // Unit without touching the UI.
            int i = result.status.ordinal();
            ProductDetailFragment fragment = this.fragment;
            if (i != 0) {
                if (i == 1) {
                    ActivityProductBinding binding = fragment.binding;
                    if (binding != null) {
                        binding.loadingView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                // Null data does nothing: neither the layout nor updatePromotions is touched.
                PromotionsDetailModel promotions = (PromotionsDetailModel) result.data;
                if (promotions != null) {
                    // An empty map, or one with no entry for this product, skips building the
                    // layout and calls updatePromotions(true) instead.
                    if (!promotions.getData().isEmpty() && promotions.getData().get(fragment.getViewModel().productId) != null) {
                        Gson gson = new Gson();
                        // The map value is untyped; the unchecked cast only fixes its compile-time
                        // type as a list of maps.
                        List<HashMap<String, Object>> promocionesProducto = (List) promotions.getData().get(fragment.getViewModel().productId);
                        ProductViewModel viewModel = fragment.getViewModel();

                        // Round-tripping through a JSON tree lets Gson map the generic maps onto
                        // PromotionHeader fields; keys with no matching field are ignored.
                        Object fromJson = gson.fromJson(gson.toJsonTree(promocionesProducto).toString(), PromotionHeader[].class);
                        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                        viewModel.options = (PromotionHeader[]) fromJson;

                        LinearLayout layout2 = new LinearLayout(fragment.requireContext());
                        // -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT, giving a
                        // full-width layout whose height fits its rows.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                        layout2.setLayoutParams(params);
                        layout2.setOrientation(LinearLayout.VERTICAL);

                        // The three buckets are filled in one pass below and rendered in this
                        // order: general, store, then promocionesMsi.
                        JSONArray promocionesGeneral = new JSONArray();
                        JSONArray promocionesTienda = new JSONArray();
                        JSONArray promocionesMsi = new JSONArray();

                        if (fragment.getViewModel().options == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("promocionesAlmacenEjemplo");
                            throw null;
                        }

                        ActivityProductBinding binding = fragment.binding;
                        if (binding != null) {
                            // The promotions view is shown as soon as this product has an entry,
                            // even if every bucket ends up empty.
                            binding.promotionsView.setVisibility(View.VISIBLE);

                            PromotionHeader[] options = fragment.getViewModel().options;
                            if (options == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("promocionesAlmacenEjemplo");
                                throw null;
                            }

                            // group promotions by payment method
                            for (PromotionHeader promotion : options) {
                                // Each header is reserialized into org.json so its fields can be
                                // probed with has(); headers lacking promotion or payment_method
                                // are skipped.
                                JSONObject promocion = new JSONObject(gson.toJsonTree(promotion).toString());
                                if (promocion.has("promotion")) {
                                    JSONObject promocionDetalle = promocion.getJSONObject("promotion");
                                    if (promocionDetalle.has("payment_method")) {
                                        // getInt throws JSONException for a non-numeric
                                        // payment_method, and unmatched values fall to default and
                                        // are dropped. For example, a header with 4379 lands in
                                        // promocionesGeneral.
                                        switch (promocionDetalle.getInt("payment_method")) {
                                            case 4369:
                                                promocionesTienda.put(promocion);
                                                break;
                                            case 4368:
                                                // A value of 4368 is kept only when best_plan exists
                                                // and is non-empty, so a promotion with an empty
                                                // plan array shows no row.
                                                if (promocionDetalle.has("best_plan")) {
                                                    if (promocionDetalle.getJSONArray("best_plan").length() > 0) {
                                                        promocionesMsi.put(promocion);
                                                    }
                                                }
                                                break;
                                            case 4379:
                                                promocionesGeneral.put(promocion);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }

                            if (promocionesGeneral.length() > 0) {
                                // Each general promotion adds one row, labelled with its name,
                                // through ViewFinder.
                                for (int i3 = 0; i3 != promocionesGeneral.length(); i3++) {
                                    JSONObject promocionDetalle = promocionesGeneral.getJSONObject(i3).getJSONObject("promotion");
                                    Context requireContext = fragment.requireContext();
                                    String string = promocionDetalle.getString("name");
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    ViewFinder.addSimplePromotion(requireContext, layout2, string, false);
                                }
                            }

                            if (promocionesTienda.length() > 0) {
                                // titulo makes the heading row appear once, before the first store
                                // promotion, however many follow.
                                boolean titulo = false;
                                for (int i3 = 0; i3 != promocionesTienda.length(); i3++) {
                                    JSONObject promocionDetalle = promocionesTienda.getJSONObject(i3).getJSONObject("promotion");
                                    if (!titulo) {
                                        SimpleRowBinding inflate = SimpleRowBinding.inflate(LayoutInflater.from(fragment.requireContext()));
                                        ((TextView) inflate.label).setText("Meses sin intereses Tienda Ejemplo");
                                        layout2.addView((LinearLayout) inflate.root);
                                        titulo = true;
                                    }
                                    Context requireContext = fragment.requireContext();
                                    String name = promocionDetalle.getString("name");
                                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                                    PromotionRowBinding inflate2 = PromotionRowBinding.inflate(LayoutInflater.from(requireContext));
                                    ((TextView) inflate2.label).setText(name);
                                    layout2.addView((LinearLayout) inflate2.root);
                                }
                                // One footer closes the store block, and it is added only when
                                // that block has at least one row.
                                FooterRowBinding inflate3 = FooterRowBinding.inflate(LayoutInflater.from(fragment.requireContext()));
                                layout2.addView((LinearLayout) inflate3.root);
                            }

                            if (promocionesMsi.length() > 0) {
                                for (int i3 = 0; i3 != promocionesMsi.length(); i3++) {
                                    JSONObject promocionDetalle = promocionesMsi.getJSONObject(i3).getJSONObject("promotion");
                                    // best_plan was checked to be non-empty during grouping, so
                                    // each entry here has at least one plan to pass on.
                                    JSONArray bestPlans = promocionDetalle.getJSONArray("best_plan");
                                    Context requireContext = fragment.requireContext();
                                    String name = promocionDetalle.getString("name");
                                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                                    Intrinsics.checkNotNull(bestPlans);
                                    ViewFinder.addInstallmentPromotion(requireContext, layout2, name, bestPlans, false);
                                }
                            }

                            // An empty grouping still stores an empty layout before
                            // updatePromotions(false) runs.
                            fragment.promotionsLayout = layout2;
                            fragment.updatePromotions(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        fragment.updatePromotions(true);
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // sneakyThrow always throws; the throw keyword only marks this path as ending for the
            // compiler.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked JSON exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
