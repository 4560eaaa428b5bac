/*
 * Handles a tap on a single banner in a BannerViewHolder. Depending on bannerType, it may log a
 * select_promotion event, and then it opens the banner's URL through DeepLinkRouter. Types 3, 4
 * and 5 log under the groups "Banners 3", "Banners 4" and "Banner Inferior"; any other type opens
 * the link without logging. The slot label is the position as text, so position 7 is reported as
 * "7".
 */
package app.promotions2;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.analytics.AnalyticsTracker;
import app.binding2.ConstraintImageBinding;
import app.deeplink.DeepLinkRouter;
import app.model.Banner;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionClickListener implements View.OnClickListener {

    public final int bannerType;

    public final HomeWidgetAdapter.BannerViewHolder holder;

    public final Banner item;

    public final int position;

    public final HomeWidgetAdapter adapter;

    public PromotionClickListener(int bannerType, HomeWidgetAdapter.BannerViewHolder bannerViewHolder, Banner banner, int position, HomeWidgetAdapter homeWidgetAdapter) {
        this.bannerType = bannerType;
        this.holder = bannerViewHolder;
        this.item = banner;
        this.position = position;
        this.adapter = homeWidgetAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeWidgetAdapter adapter;
        HomeWidgetAdapter.BannerViewHolder holder = this.holder;
        // The captured holder, banner and adapter are null-checked before use, so a null one
        // throws before any logging or navigation.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Banner item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        int bannerType = this.bannerType;
        int position = this.position;
        ConstraintImageBinding constraintImageBinding = holder.binding;
        // The three checks are separate ifs, but one int can match at most one of them, so a tap
        // logs at most one event.
        if (bannerType == 3) {
            Context context = constraintImageBinding.rootLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            String path = item.getUrl();
            Intrinsics.checkNotNullParameter(path, "<this>");
            // Splitting "/promo/summer" on "/" gives ["", "promo", "summer"], so "summer" is
            // logged as the name; with fewer than three pieces the whole URL is used.
            List segments = kotlin.text.StringsKt.split(path, new String[]{"/"}, false, 0);
            AnalyticsTracker.logEvent(context, "select_promotion", AnalyticsTracker.buildPromotionParams(segments.size() > 2 ? (String) segments.get(2) : path, item.getUrl(), String.valueOf(position), "Banners 3"));
        }
        if (bannerType == 4) {
            Context context2 = constraintImageBinding.rootLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            String path2 = item.getUrl();
            Intrinsics.checkNotNullParameter(path2, "<this>");
            List segments2 = kotlin.text.StringsKt.split(path2, new String[]{"/"}, false, 0);
            AnalyticsTracker.logEvent(context2, "select_promotion", AnalyticsTracker.buildPromotionParams(segments2.size() > 2 ? (String) segments2.get(2) : path2, item.getUrl(), String.valueOf(position), "Banners 4"));
        }
        // Same steps as the two branches above; only the group label differs.
        if (bannerType == 5) {
            Context context3 = constraintImageBinding.rootLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            String path3 = item.getUrl();
            Intrinsics.checkNotNullParameter(path3, "<this>");
            List segments3 = kotlin.text.StringsKt.split(path3, new String[]{"/"}, false, 0);
            AnalyticsTracker.logEvent(context3, "select_promotion", AnalyticsTracker.buildPromotionParams(segments3.size() > 2 ? (String) segments3.get(2) : path3, item.getUrl(), String.valueOf(position), "Banner Inferior"));
        }
        // Outside every type check, so this runs for any bannerType and only after any logging has
        // returned.
        DeepLinkRouter.open(adapter.context, item.getUrl(), null, adapter.analytics, 20);
    }
}
