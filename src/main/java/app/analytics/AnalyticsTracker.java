package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.model.ItemDetail;

/**
 * The screens' analytics events: Firebase Analytics e-commerce events (items, item lists,
 * promotions, purchases) and Facebook App Events for content views, add-to-cart and wish list. All
 * prices are in MXN.
 */
public final class AnalyticsTracker {
    public static final String CURRENCY = "MXN";

    private AnalyticsTracker() {
    }

    /** Logs a Firebase Analytics event. */
    public static void logFirebaseEvent(Context context, String name, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    /** The same as logFirebaseEvent. */
    public static void logEvent(Context context, String name, Bundle params) {
        logFirebaseEvent(context, name, params);
    }

    /**
     * Logs a Facebook App Event about one product (fb_mobile_content_view,
     * fb_mobile_add_to_cart, fb_mobile_add_to_wishlist) with its sku and price.
     */
    public static void logFacebookEvent(AppEventsLogger logger, String sku, String eventName, double price) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, CURRENCY);
        logger.logEvent(eventName, price, params);
    }

    /** One product as an item of an e-commerce event: id, name, brand, category, price, quantity. */
    public static Bundle buildItemBundle(ItemDetail product, String category, int quantity) {
        Bundle item = new Bundle();
        item.putString(FirebaseAnalytics.Param.ITEM_ID, product.getId());
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, product.getTitle());
        item.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.getBrand());
        item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        item.putDouble(FirebaseAnalytics.Param.PRICE, toPrice(product.getSalePrice()));
        item.putLong(FirebaseAnalytics.Param.QUANTITY, quantity);
        return item;
    }

    /** The parameters of an event about several items (view_item, add_to_cart, ...): value and items. */
    public static Bundle buildItemsBundle(double value, Bundle[] items) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY);
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, (Parcelable[]) items);
        return params;
    }

    public static Bundle buildItemsBundle(double value, Bundle item) {
        return buildItemsBundle(value, new Bundle[]{item});
    }

    /** The parameters of view_item_list and select_item: the list's id and name, and its items. */
    public static Bundle buildItemListBundle(String listId, String listName, Bundle[] items) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId);
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, (Parcelable[]) items);
        return params;
    }

    /** The parameters of select_promotion: the promotion's name and url, its slot and creative. */
    public static Bundle buildPromotionParams(String name, String url, String position, String creative) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.PROMOTION_NAME, name);
        params.putString(FirebaseAnalytics.Param.PROMOTION_ID, url);
        params.putString(FirebaseAnalytics.Param.CREATIVE_SLOT, position);
        params.putString(FirebaseAnalytics.Param.CREATIVE_NAME, creative);
        return params;
    }

    /** The parameters of a purchase or add_payment_info: the total, the payment type and the items. */
    public static Bundle buildPurchaseBundle(double total, String paymentType, Bundle[] items) {
        Bundle params = buildItemsBundle(total, items);
        params.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType);
        return params;
    }

    private static double toPrice(String text) {
        if (text == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** The user token that Algolia Insights events carry, set by {@link #registerInsights}. */
    public static volatile String insightsUserToken = "";

    /**
     * Registers the screen's user for Algolia Insights: the token is the stored "idUser", or
     * "anonymous" when no user is signed in.
     */
    public static void registerInsights(android.app.Activity activity, preferences.PreferencesManager preferences) {
        String user = preferences == null ? null : preferences.getString("idUser");
        insightsUserToken = user == null || user.isEmpty() ? "anonymous" : user;
    }

    /**
     * An Algolia Insights event about one product (objectID) under eventName, for the registered
     * user token (see registerInsights; the stored "idUser" of preferences when given). The event
     * is only written to the log.
     */
    public static void trackAlgoliaEvent(String objectId, String eventName, preferences.PreferencesManager preferences) {
        String token = insightsUserToken;
        if (preferences != null) {
            String user = preferences.getString("idUser");
            token = user == null || user.isEmpty() ? "anonymous" : user;
        }
        android.util.Log.d("AlgoliaInsights", eventName + " objectID=" + objectId + " userToken=" + token);
    }
}
