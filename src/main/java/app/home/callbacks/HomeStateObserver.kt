/*
 * Turns each home-screen ApiResult into UI updates. LOADING sets the shared loading flag; SUCCESS
 * and ERROR clear it. On SUCCESS with a non-null HomeResponse, the raw widget maps are filtered
 * into HomeItems, validated into JSONObjects through the view model's addHomeItem, and handed to
 * homeAdapter. It then loads products or shows addresses when the activity's state calls for it.
 */
package app.home.callbacks

import api.ApiResult
import com.melvirel.sanborns.models.HomeItem
import com.melvirel.sanborns.models.HomeResponse
import com.melvirel.sanborns.ui.home.HomeActivity
import org.json.JSONObject
import java.util.ArrayList

class HomeStateObserver(private val activity: HomeActivity) : (ApiResult<*>) -> Unit {

    override fun invoke(it: ApiResult<*>) {
        when (it.status) {
            ApiResult.Status.SUCCESS -> {
                activity.mainViewModel.value.isLoading.value = false
                // A null body skips every step below, so the adapter keeps whatever it showed
                // before.
                val response = it.data as HomeResponse?
                if (response != null) {
                    val itemsWidgets = response.data.widgets
                    // The widgets are built only while the view model's list is empty. A later
                    // response that finds it non-empty leaves the existing list in place.
                    activity.getHomeViewModel().widgets = if (activity.getHomeViewModel().widgets.isEmpty()) {
                        val viewModel = activity.getHomeViewModel()
                        activity.getHomeViewModel()
                        val responseData = itemsWidgets
                        val items: MutableList<HomeItem> = ArrayList()

                        for (responseItem in responseData) {
                            // An entry missing any of these four keys is dropped silently. The
                            // casts below throw if a value has another type.
                            if (responseItem.containsKey("type") &&
                                responseItem.containsKey("items") &&
                                responseItem.containsKey("visible") &&
                                responseItem.containsKey("style")) {
                                // An entry with a non-null items value is kept only for the five
                                // listed types. An entry whose items value is null is kept only
                                // when its type is emarsys, with an empty list. For example,
                                // {type: emarsys, items: null, visible: true, style: s} becomes
                                // HomeItem(emarsys, true, s, []).
                                if (responseItem["items"] != null) {
                                    if (arrayListOf("sliders", "promotionAnnouncement", "bombshellProduct", "quickAccess", "carousels")
                                            .contains(responseItem["type"] as String)) {
                                        items.add(HomeItem(
                                            responseItem["type"] as String,
                                            responseItem["visible"] as Boolean,
                                            responseItem["style"] as String,
                                            responseItem["items"] as List<HashMap<String, Any>>
                                        ))
                                    }
                                } else {
                                    val type = responseItem["type"] as String
                                    if (type == "emarsys") {
                                        items.add(HomeItem(
                                            type,
                                            responseItem["visible"] as Boolean,
                                            responseItem["style"] as String,
                                            emptyList()
                                        ))
                                    }
                                }
                            }
                        }

                        val validatedItems = ArrayList<JSONObject>()

                        if (items.isNotEmpty()) {
                            for (item in items) {
                                // A regular item must be visible, have items, have a type that is
                                // neither empty nor undefined, and appear in widgetTypes. Emarsys
                                // items have empty lists, so they reach the else branch, which
                                // only requires visible.
                                if ((item.visible && item.items.isNotEmpty() && item.type.isNotEmpty() && item.type != "undefined") &&
                                    viewModel.widgetTypes.contains(item.type)) {
                                    // addHomeItem appends to validatedItems, and that list becomes
                                    // the new widgets.
                                    viewModel.addHomeItem(item, validatedItems)
                                } else if (item.type == "emarsys" && item.visible) {
                                    viewModel.addHomeItem(item, validatedItems)
                                }
                            }
                        }
                        validatedItems
                    } else {
                        activity.getHomeViewModel().widgets
                    }

                    val adapter = activity.homeAdapter
                    adapter.items = activity.getHomeViewModel().widgets
                    // notifyDataSetChanged redraws the whole list, not just the changed rows.
                    adapter.sectionName = ""
                    adapter.notifyDataSetChanged()

                    // Products are requested only when emarsysPosition was set (not -1) and no
                    // home items have been loaded yet.
                    if (activity.getHomeViewModel().emarsysPosition != -1 &&
                        activity.getHomeViewModel().homeItems.isEmpty()) {
                        activity.loadProducts("para ti")
                    }

                    if (activity.viewComing == 1) {
                        activity.actionBarCP.showAddresses()
                    }
                }
            }
            ApiResult.Status.LOADING -> {
                activity.mainViewModel.value.isLoading.value = true
            }
            ApiResult.Status.ERROR -> {
                activity.mainViewModel.value.isLoading.value = false
            }
        }
    }
}
