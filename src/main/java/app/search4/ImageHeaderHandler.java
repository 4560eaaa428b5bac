/*
 * Switches the results header from its default layout to a banner built from an image URL. It
 * shows the banner container, hides the default header, and loads the URL into the banner image
 * with Glide using center cropping. It then sets a bold title from the view model's category name
 * and reveals the title and subtitle rows. Every step re-reads the activity's binding, and an
 * unassigned binding throws an UninitializedPropertyAccessException naming "binding".
 */
package app.search4;

import android.graphics.Typeface;

import app.address2.AppUtils;
import app.binding2.CoordinatorTabsLayoutBinding;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageHeaderHandler extends Lambda implements Function1 {
    public final BuscadorResultadosAnteaterActivity activity;

    public ImageHeaderHandler(BuscadorResultadosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        BuscadorResultadosAnteaterActivity this$0 = activity;
        CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding = this$0.binding;
        if (coordinatorTabsLayoutBinding != null) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the banner replaces the default
            // header rather than overlaying it.
            coordinatorTabsLayoutBinding.contentPanel.header.bannerLayout.setVisibility(0);
            CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding2 = this$0.binding;
            if (coordinatorTabsLayoutBinding2 != null) {
                coordinatorTabsLayoutBinding2.contentPanel.header.defaultHeaderLayout.setVisibility(8);
                // Glide is scoped to the activity, which ties the load to its lifecycle.
                // centerCrop scales the image to fill the banner view and trims the overflow.
                RequestBuilder requestBuilder = (RequestBuilder) Glide.with(this$0).load(url).centerCrop();
                CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding3 = this$0.binding;
                if (coordinatorTabsLayoutBinding3 != null) {
                    requestBuilder.into(coordinatorTabsLayoutBinding3.contentPanel.header.bannerImage);
                    CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding4 = this$0.binding;
                    if (coordinatorTabsLayoutBinding4 != null) {
                        // The title is read from the view model at call time, so the view model
                        // must already hold the category name.
                        coordinatorTabsLayoutBinding4.contentPanel.header.titleText.setText(AppUtils.wrapTitle(this$0.getViewModel().categoryName));
                        CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding5 = this$0.binding;
                        if (coordinatorTabsLayoutBinding5 != null) {
                            // A null typeface with style 1 (Typeface.BOLD) keeps the current font
                            // family and renders it bold.
                            coordinatorTabsLayoutBinding5.contentPanel.header.titleText.setTypeface((Typeface) null, 1);
                            CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding6 = this$0.binding;
                            if (coordinatorTabsLayoutBinding6 != null) {
                                coordinatorTabsLayoutBinding6.contentPanel.header.titleLayout.setVisibility(0);
                                CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding7 = this$0.binding;
                                if (coordinatorTabsLayoutBinding7 != null) {
                                    // The handler returns only after every step succeeds. A
                                    // binding missing midway leaves the views changed so far as
                                    // they are.
                                    coordinatorTabsLayoutBinding7.contentPanel.header.subtitleLayout.setVisibility(0);
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
