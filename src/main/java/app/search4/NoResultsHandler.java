/*
 * Switches the search results screen into its no-results state. It hides the header, the product
 * list and the filters, and shows a message quoting the query. It shows the recommendations
 * section while loading recommended products. It then logs an analytics content-view event for the
 * search. Each binding access is re-read and checked, and an unassigned binding or logger throws
 * UninitializedPropertyAccessException.
 */
package app.search4;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import analytics.AnalyticsLogger;

import app.binding2.CoordinatorTabsLayoutBinding;
import app.products2.ProductListMapper;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import com.emarsys.predict.api.model.RecommendationLogic;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoResultsHandler extends Lambda implements Function1 {
    public final BuscadorResultadosAnteaterActivity activity;

    public NoResultsHandler(BuscadorResultadosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        BuscadorResultadosAnteaterActivity this$0 = activity;
        CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding = this$0.binding;
        if (coordinatorTabsLayoutBinding != null) {
            // Visibility 8 is View.GONE, so hidden sections take no layout space; the 0 used
            // further down is View.VISIBLE.
            coordinatorTabsLayoutBinding.contentPanel.header.rootView.setVisibility(8);
            CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding2 = this$0.binding;
            if (coordinatorTabsLayoutBinding2 != null) {
                coordinatorTabsLayoutBinding2.contentPanel.productsList.setVisibility(8);
                CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding3 = this$0.binding;
                if (coordinatorTabsLayoutBinding3 != null) {
                    coordinatorTabsLayoutBinding3.contentPanel.filtersLayout.setVisibility(8);
                    CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding4 = this$0.binding;
                    if (coordinatorTabsLayoutBinding4 != null) {
                        StringBuilder sb = new StringBuilder("<b>No se encontraron resultados para</b> <font color='red'>");
                        // The query is escaped before it goes into the markup, so its text shows
                        // literally. For example, a query of a<b becomes a&lt;b in the source and
                        // displays as a<b in red instead of opening a tag.
                        sb.append(Html.escapeHtml(this$0.getViewModel().query));
                        sb.append("</font>");
                        // Flag 0 is Html.FROM_HTML_MODE_LEGACY, which turns the bold and font tags
                        // into styled spans.
                        Spanned fromHtml = Html.fromHtml(sb.toString(), 0);
                        coordinatorTabsLayoutBinding4.contentPanel.noResultsText.setText(fromHtml);
                        CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding5 = this$0.binding;
                        if (coordinatorTabsLayoutBinding5 != null) {
                            coordinatorTabsLayoutBinding5.contentPanel.noResultsLayout.setVisibility(0);
                            CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding6 = this$0.binding;
                            if (coordinatorTabsLayoutBinding6 != null) {
                                coordinatorTabsLayoutBinding6.contentPanel.recommendationsLayout.setVisibility(0);
                                // Recommendations are requested with RecommendationLogic.cart()
                                // through a new ProductListMapper built from this activity and its
                                // preferences manager.
                                new ProductListMapper(this$0, this$0.getPreferencesManager(), this$0).loadProducts(RecommendationLogic.cart(), 12, 5, 8);
                                AnalyticsLogger logger = this$0.logger;
                                if (logger != null) {
                                    String str = this$0.getViewModel().query;
                                    // A null query would throw here, before the event is built.
                                    Intrinsics.checkNotNullParameter(str, "searchString");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("fb_content_type", "product_group");
                                    bundle.putString("fb_search_string", str);
                                    // The success flag is sent as 0 because this path runs for a
                                    // search that returned nothing.
                                    bundle.putInt("fb_success", 0);
                                    logger.logEvent(bundle, "fb_mobile_content_view");
                                    return Unit.INSTANCE;
                                }
                                // By this point the views have already switched, so a missing
                                // logger fails only the logging step.
                                Intrinsics.throwUninitializedPropertyAccessException("logger");
                                throw null;
                            }
                        }
                    }
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
