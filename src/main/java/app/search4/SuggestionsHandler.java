/*
 * Turns the autocomplete API response into the search screen's suggestion list. It acts only when
 * the status is the enum's first constant, the search term is non-empty and the body has a
 * "suggestions" array. Each entry becomes a SearchModel, and only entries classed "word_item" are
 * kept. The kept entries are shown through a new ActionListAdapter that replaces the list's
 * adapter.
 */
package app.search4;

import app.address2.AppUtils;
import app.binding2.ActivityBuscadorBinding;
import app.megamenu.ActionListAdapter;
import app.model.SearchModel;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SuggestionsHandler extends Lambda implements Function1 {
    public final BuscadorActivity activity;

    public SuggestionsHandler(BuscadorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiResult result = (ApiResult) obj;
            BuscadorActivity this$0 = activity;
            if (result.status.ordinal() == 0) {
                // A response that arrives after the field was cleared is ignored, so it cannot
                // refill suggestions under empty text.
                if (!Intrinsics.areEqual(this$0.searchTerm, "")) {
                    ResponseBody response = (ResponseBody) result.data;
                    if (response != null) {
                        // The body can be read only once. Read and JSON errors pass out unchanged
                        // through rethrow$.
                        JSONObject data = JsonParser.parse(response.string());
                        if (data.has("suggestions")) {
                            JSONArray jsonArray = data.getJSONArray("suggestions");
                            Intrinsics.checkNotNull(jsonArray);
                            this$0.getViewModel();
                            ArrayList<SearchModel> list = new ArrayList<>();
                            int length = jsonArray.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // Each entry needs "nombre" and "clase" keys, or JSONException is
                                // thrown. HTML tags are stripped from the name, and the stripped
                                // name fills two SearchModel fields.
                                String string = jsonObject.getString("nombre");
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                String stripHtml = AppUtils.stripHtml(string);
                                String string2 = jsonObject.getString("clase");
                                Intrinsics.checkNotNull(string2);
                                SearchModel searchModel = new SearchModel("", 0, stripHtml, string2, stripHtml, 2);
                                // Example: three entries classed word_item, other and word_item
                                // yield a list of two models, in their original order.
                                if (string2.equals("word_item")) {
                                    list.add(searchModel);
                                }
                            }
                            // A response with no matching entries still installs an empty adapter,
                            // which clears any suggestions shown earlier.
                            ActionListAdapter actionListAdapter = new ActionListAdapter(this$0, list, this$0);
                            ActivityBuscadorBinding activityBuscadorBinding = this$0.binding;
                            if (activityBuscadorBinding != null) {
                                activityBuscadorBinding.suggestionsList.setAdapter(actionListAdapter);
                                return Unit.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
