/*
 * Handles the category level API response for the results screen. When the status is the enum's
 * first constant and a body is present, it parses the JSON and reads data.level. If the level is
 * at most 1, it shows the horizontal category list, stores the "data" object as the view model's
 * category tree and parses categories from it. Any other status, a null body or a higher level
 * leaves the screen unchanged.
 */
package app.search4;

import app.binding2.CoordinatorTabsLayoutBinding;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class LevelResponseHandler extends Lambda implements Function1 {
    public final BuscadorResultadosAnteaterActivity activity;

    public LevelResponseHandler(BuscadorResultadosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiResult result = (ApiResult) obj;
            BuscadorResultadosAnteaterActivity this$0 = activity;
            if (result.status.ordinal() == 0) {
                ResponseBody response = (ResponseBody) result.data;
                if (response != null) {
                    // ResponseBody.string() reads the whole body, which can be read only once. I/O
                    // and JSON errors are rethrown unchanged through rethrow$.
                    JSONObject data = JsonParser.parse(response.string());
                    // Example: a level of 0 or 1 shows the category list, while a level of 2
                    // returns without changes. A missing "data" or "level" key throws
                    // JSONException.
                    if (data.getJSONObject("data").getInt("level") <= 1) {
                        CoordinatorTabsLayoutBinding coordinatorTabsLayoutBinding = this$0.binding;
                        if (coordinatorTabsLayoutBinding != null) {
                            coordinatorTabsLayoutBinding.contentPanel.header.categoryList.setVisibility(0);
                            BuscadorResultadosAnteaterViewModel viewModel$search4_emulatorDebug = this$0.getViewModel();
                            JSONObject jSONObject = data.getJSONObject("data");
                            Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                            viewModel$search4_emulatorDebug.getClass();
                            // The tree is stored before parseCategories reads it back from the
                            // view model, so these two steps must stay in this order.
                            viewModel$search4_emulatorDebug.categoryTree = jSONObject;
                            this$0.getViewModel().parseCategories(this$0.getViewModel().categoryTree);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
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
