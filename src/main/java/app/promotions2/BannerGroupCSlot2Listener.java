/*
 * Handles a tap on the second of four banners in a QuadBannerViewHolder: it logs select_promotion
 * for slot "2" in group "Banners 2", then opens items[1]'s URL through DeepLinkRouter. The
 * captured array must hold at least two banners. The context for analytics comes from the holder's
 * root view, and the context and PreferencesManager for the router come from the adapter.
 */
package app.promotions2;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.analytics.AnalyticsTracker;
import app.deeplink.DeepLinkRouter;
import app.model.Banner;

import preferences.PreferencesManager;

import kotlin.jvm.internal.Intrinsics;

public final class BannerGroupCSlot2Listener implements View.OnClickListener {

    public final HomeWidgetAdapter.QuadBannerViewHolder holder;

    public final Banner[] items;

    public final HomeWidgetAdapter adapter;

    public BannerGroupCSlot2Listener(HomeWidgetAdapter.QuadBannerViewHolder quadBannerViewHolder, Banner[] bannerArr, HomeWidgetAdapter homeWidgetAdapter) {
        this.holder = quadBannerViewHolder;
        this.items = bannerArr;
        this.adapter = homeWidgetAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeWidgetAdapter.QuadBannerViewHolder holder = this.holder;
        // Null captured values or a null URL make the tap throw before any side effect.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Banner[] items = this.items;
        Intrinsics.checkNotNullParameter(items, "$items");
        HomeWidgetAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        Context context = holder.binding.rootLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String path = items[1].getUrl();
        Intrinsics.checkNotNullParameter(path, "<this>");
        // For "x/y/z" the logged name is "z"; for "x/y", which splits into only two pieces, the
        // full URL is logged.
        List segments = kotlin.text.StringsKt.split(path, new String[]{"/"}, false, 0);
        AnalyticsTracker.logEvent(context, "select_promotion", AnalyticsTracker.buildPromotionParams(segments.size() > 2 ? (String) segments.get(2) : path, items[1].getUrl(), "2", "Banners 2"));
        String url = items[1].getUrl();
        PreferencesManager preferencesManager = adapter.analytics;
        // Runs only after logEvent completes, with the same URL that was logged.
        DeepLinkRouter.open(adapter.context, url, null, preferencesManager, 20);
    }
}
