/*
 * Turns home-screen sections into a flat list of widget descriptors for a screen to render in
 * order, each a JSONObject holding a "widget" type name and its "data". addHomeItem dispatches on
 * a section's type and appends one or more descriptors to the caller's list. It hands banner
 * sections to buildWidget and promotion sections to addStyledPromotions, which falls back to
 * addSimplePromotions. Items change form by serializing with Gson into org.json arrays and parsing
 * each element back into Banner or ItemProduct models. widgetCount and promotionCount are running
 * counters shared across calls, so sections must be fed in display order for emarsysPosition and
 * positionBanner to follow that order.
 */
package com.melvirel.sanborns.ui.home.viewModels;

import analytics.Analytics;

import android.widget.ImageView;

import androidx.lifecycle.ViewModel;

import com.melvirel.sanborns.models.HomeItem;
import com.google.gson.Gson;
import json.JsonFields;

import app.model.ItemProduct;
import app.model.Banner;
import app.model.WidgetDiscoveryHeader;

import app.promotions2.DiscoveryPresenter;

import app.network.JsonParser;

import api.network.ApiRepository;

import kotlin.collections.CollectionsKt;

import loader.HomeLoadContinuation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HomeViewModel extends ViewModel {
    /**
     * Running count of widget slots counted so far, bumped in addHomeItem and by each promotion
     * descriptor, and read to set emarsysPosition. Nothing here resets it, so a second load on the
     * same model keeps counting from the old total.
     */
    public int widgetCount;
    /**
     * Number of promotionAnnouncement sections seen so far; it is incremented before use, so the
     * first one gets positionBanner 1.
     */
    public int promotionCount;
    public ArrayList<JSONObject> widgets;
    public String lastStyle;
    public ArrayList<WidgetDiscoveryHeader> homeItems;
    public ImageView bannerImage;
    public DiscoveryPresenter promotionItems;
    public boolean hasEmarsysSlot;
    /**
     * Stays -1 until an emarsys section arrives, then holds the value widgetCount had at that
     * moment, which is how many slots were counted before it.
     */
    public int emarsysPosition;
    public JSONObject config;
    public final ApiRepository repository;
    /**
     * Names the six section types that addHomeItem's switch recognises.
     */
    public final ArrayList<String> widgetTypes;

    public HomeViewModel(ApiRepository apiRepository) {
        this.repository = apiRepository;
        this.widgets = new ArrayList();
        this.lastStyle = "";
        this.homeItems = new ArrayList<>();
        this.emarsysPosition = -1;
        this.config = new JSONObject();
        JsonParser.build(new HomeLoadContinuation(this, null));
        this.widgetTypes = CollectionsKt.arrayListOf(new String[]{"sliders", "quickAccess", "bombshellProduct",
                "promotionAnnouncement", "carousels", "emarsys"});
    }

    
    /**
     * Emits one promotionAnnouncementSimple descriptor per element of items, all sharing the
     * banner position count and each numbered by a 1-based slot because i is pre-incremented; for
     * example, two items give slots 1 and 2 and add 2 to widgetCount. An empty array adds nothing,
     * and a non-object element makes getJSONObject throw JSONException.
     */
    public final void addSimplePromotions(ArrayList<JSONObject> promotions, JSONArray items, int count) throws JSONException {
        Gson gson = new Gson();
        int size = items.length();

        int i = 0;
        while (i < size) {
            JSONObject promotionData = items.getJSONObject(i);
            JSONObject promotion = new JSONObject();
            promotion.put("widget", "promotionAnnouncementSimple");
            // Round-trips the element through its JSON text so Gson can map it onto Banner.
            promotion.put("data", gson.fromJson(promotionData.toString(), Banner.class));
            promotion.put("positionBanner", count);
            promotion.put("slot", ++i);
            promotions.add(promotion);
            ++widgetCount;
        }
    }

    /**
     * Uses a grouped layout when the style and item count allow it, otherwise one simple
     * descriptor per item. Style "a" or "c" needs at least 3 items and yields one descriptor with
     * slot 0; style "e" needs at least 4 and carries no slot; any other style goes simple. For
     * example, style "c" with 2 items gives two promotionAnnouncementSimple entries, while with 3
     * items it gives one promotionAnnouncementStyleC entry holding a Banner array and adds 1 to
     * widgetCount.
     */
    public final void addStyledPromotions(ArrayList<JSONObject> arrayList, String str, List<? extends HashMap<String, Object>> list, int i) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "style");
        Intrinsics.checkNotNullParameter(list, "items");
        Gson g = new Gson();
        JSONObject jSONObject = new JSONObject();
        // This org.json copy is used only for counting and for the simple fallback; grouped
        // descriptors parse the list again, straight into Banner[].
        JSONArray jSONArray = new JSONArray(g.toJson(list).toString());
        // The case labels are the hash codes of "a", "c" and "e", since a one-character String
        // hashes to its char value; the equals checks inside each case catch other strings with
        // the same hash.
        switch (str.hashCode()) {
            case 97:
                if (!str.equals("a")) {
                    addSimplePromotions(arrayList, jSONArray, i);
                } else if (jSONArray.length() < 3) {
                    addSimplePromotions(arrayList, jSONArray, i);
                } else {
                    jSONObject.put("widget", str.equals("a") ? "promotionAnnouncementStyleA" : "promotionAnnouncementStyleC");
                    jSONObject.put("data", g.fromJson(g.toJson(list).toString(), Banner[].class));
                    jSONObject.put("positionBanner", i);
                    jSONObject.put("slot", 0);
                    arrayList.add(jSONObject);
                    this.widgetCount++;
                }
                return;
            case 99:
                if (!str.equals("c")) {
                    addSimplePromotions(arrayList, jSONArray, i);
                } else if (jSONArray.length() < 3) {
                    addSimplePromotions(arrayList, jSONArray, i);
                } else {
                    jSONObject.put("widget", str.equals("a") ? "promotionAnnouncementStyleA" : "promotionAnnouncementStyleC");
                    jSONObject.put("data", g.fromJson(g.toJson(list).toString(), Banner[].class));
                    jSONObject.put("positionBanner", i);
                    jSONObject.put("slot", 0);
                    arrayList.add(jSONObject);
                    this.widgetCount++;
                }
                return;
            case 101:
                if (!str.equals("e")) {
                    addSimplePromotions(arrayList, jSONArray, i);
                } else if (jSONArray.length() < 4) {
                    addSimplePromotions(arrayList, jSONArray, i);
                } else {
                    jSONObject.put("widget", "promotionAnnouncementStyleE");
                    jSONObject.put("data", g.fromJson(g.toJson(list).toString(), Banner[].class));
                    jSONObject.put("positionBanner", i);
                    arrayList.add(jSONObject);
                    this.widgetCount++;
                }
                return;
            default:
                addSimplePromotions(arrayList, jSONArray, i);
                return;
        }
    }

    /**
     * Appends the descriptors for one section to arrayList according to its type; unrecognised
     * types add nothing. Checked exceptions from the JSON work escape through sneakyThrow without
     * being declared. Promotion sections are the exception: any Throwable there is recorded to
     * Analytics and swallowed, so a bad promotion never propagates to the caller.
     */
    public final void addHomeItem(com.melvirel.sanborns.models.HomeItem homeItem, ArrayList<JSONObject> arrayList) {
        try {
            String c = homeItem.getType();

            // Each case label is the hash of the type string it then checks with equals; a
            // mismatch leaves without adding anything.
            switch (c.hashCode()) {
                case -2119261262:
                    if (!c.equals("sliders")) {
                        break;
                    }
                    this.widgetCount++;

                    JSONObject jSONObject = buildWidget(homeItem.getType(), homeItem.getItems());
                    arrayList.add(jSONObject);
                    break;
                case -1637739180:
                    if (!c.equals("emarsys")) {
                        break;
                    }
                    // Adds no descriptor; it only records how many slots were counted before this
                    // section, so the emarsys slot's place is known.
                    this.emarsysPosition = this.widgetCount;
                    break;
                case -857405375:
                    if (!c.equals("bombshellProduct")) {
                        return;
                    }

                    // The count is taken before the checks below, so the slot is counted even when
                    // the list is empty or the first item has no product.
                    this.widgetCount++;
                    String itemId = homeItem.getType();
                    List<HashMap<String, Object>> list = homeItem.getItems();
                    Intrinsics.checkNotNullParameter(itemId, "type");
                    Intrinsics.checkNotNullParameter(list, "items");
                    // Only the first item is used, and only its "product" object, parsed into an
                    // ItemProduct under the section's own type name.
                    if (!list.isEmpty()) {
                        Gson gson = JsonFields.gson();
                        JSONObject jSONObject2 = new JSONObject(gson.toJson(list.get(0)));
                        if (jSONObject2.has("product")) {
                            JSONObject jSONObject3 = jSONObject2.getJSONObject("product");
                            Intrinsics.checkNotNullExpressionValue(jSONObject3, "getJSONObject(...)");
                            JSONObject jSONObject4 = new JSONObject();
                            jSONObject4.put("widget", itemId);
                            jSONObject4.put("data", gson.fromJson(jSONObject3.toString(), ItemProduct.class));
                            arrayList.add(jSONObject4);
                        }
                    }
                    return;
                case -344923727:
                    if (!c.equals("quickAccess")) {
                        break;
                    }
                    this.widgetCount++;

                    JSONObject jSONObject1 = buildWidget(homeItem.getType(), homeItem.getItems());
                    arrayList.add(jSONObject1);
                    break;
                case 90163987:
                    if (!c.equals("carousels")) {
                        return;
                    }

                    // Each carousel object yields a carouselTitle (empty name if absent), then its
                    // products, then an optional link descriptor; non-object elements are skipped.
                    // With a style other than "b", one carousel holding 3 products and a link adds
                    // 5 descriptors and 5 to widgetCount.
                    List<HashMap<String, Object>> promotions = homeItem.getItems();
                    String style = homeItem.getStyle();
                    Intrinsics.checkNotNullParameter(promotions, "items");
                    Intrinsics.checkNotNullParameter(style, "style");


                    Gson carouselGson = new Gson();
                    JSONArray carousels = new JSONArray(carouselGson.toJson(promotions).toString());
                    if (carousels.length() > 0) {
                        int length = carousels.length();
                        for (int i = 0; i < length; i++) {
                            if (carousels.get(i) instanceof JSONObject) {
                                JSONObject jSONObject9 = carousels.getJSONObject(i);
                                String name = jSONObject9.has("name") ? jSONObject9.getString("name") : "";
                                JSONObject jSONObject10 = new JSONObject();
                                jSONObject10.put("widget", "carouselTitle");
                                jSONObject10.put("data", name);
                                arrayList.add(jSONObject10);
                                widgetCount++;

                                if (jSONObject9.has("products")) {
                                    JSONArray jSONArray2 = jSONObject9.getJSONArray("products");
                                    if (jSONArray2.length() > 0) {

                                        // Style "b" packs all products into one
                                        // carouselGridHorizontal descriptor, each tagged with
                                        // typeView 16; any other style emits one carouselList
                                        // descriptor per product.
                                        if (style.equals("b")) {
                                            this.widgetCount++;

                                            Gson gson2 = JsonFields.gson();
                                            ArrayList arrayList2 = new ArrayList();
                                            int length3 = jSONArray2.length();
                                            for (int i3 = 0; i3 < length3; i3++) {
                                                ItemProduct itemProduct = (ItemProduct) gson2.fromJson(jSONArray2.getJSONObject(i3).toString(), ItemProduct.class);
                                                itemProduct.typeView = 16;
                                                arrayList2.add(itemProduct);
                                            }
                                            JSONObject jSONObject11 = new JSONObject();
                                            jSONObject11.put("widget", "carouselGridHorizontal");
                                            jSONObject11.put("data", arrayList2);
                                            arrayList.add(jSONObject11);


                                        }  else {
                                            Gson listGson = JsonFields.gson();
                                            int length4 = jSONArray2.length();
                                            for (int i4 = 0; i4 < length4; i4++) {
                                                widgetCount++;
                                                JSONObject jSONObject12 = jSONArray2.getJSONObject(i4);
                                                JSONObject jSONObject13 = new JSONObject();
                                                jSONObject13.put("widget", "carouselList");
                                                jSONObject13.put("data", listGson.fromJson(jSONObject12.toString(), ItemProduct.class));
                                                arrayList.add(jSONObject13);
                                            }
                                        }
                                    }
                                }
                                if (jSONObject9.has("link")) {
                                    JSONObject jSONObject14 = new JSONObject();
                                    jSONObject14.put("widget", "link");
                                    jSONObject14.put("data", jSONObject9.getString("link"));
                                    arrayList.add(jSONObject14);
                                    this.widgetCount++;
                                }
                            }
                        }

                    }
                    return;
                case 290701706:
                    if (!c.equals("promotionAnnouncement")) {
                        return;
                    }
                    try {
                        // Incremented first, so positionBanner numbering starts at 1 and follows
                        // section order.
                        this.promotionCount++;
                        addStyledPromotions(arrayList, homeItem.getStyle(), homeItem.getItems(), promotionCount);
                        return;
                    } catch (Throwable th) {
                        Analytics.getInstance().recordException(th);
                        return;
                    }
                default:
                    return;
            }
        } catch (Throwable undeclared) {
            // Rethrows the original exception unchanged; the throw form only lets this line end
            // the method, because sneakyThrow never returns normally.
            throw sneakyThrow(undeclared);
        }

    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it does nothing at run time and the original
        // Throwable, checked or not, is thrown as it is.
        throw (T) thrown;
    }

    /**
     * Builds a descriptor of the given type whose data is a list of Banner objects, one per
     * JSON-object element of items. Other elements are skipped, and an empty list gives empty
     * data; sliders and quickAccess sections use this.
     */
    public static JSONObject buildWidget(String str, List<HashMap<String, Object>> list) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(list, "items");
        ArrayList arrayList = new ArrayList();
        Gson gson = new Gson();
        JSONArray jSONArray = new JSONArray(gson.toJson(list).toString());
        if (jSONArray.length() > 0) {
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                if (jSONArray.get(i) instanceof JSONObject) {
                    arrayList.add(gson.fromJson(jSONArray.getJSONObject(i).toString(), Banner.class));
                }
            }
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("widget", str);
        jSONObject.put("data", arrayList);
        return jSONObject;
    }
}
