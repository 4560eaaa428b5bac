/*
 * Handles one action item, given as a JSON object, for the search results activity by branching on
 * its integer "action" field. Action 1 opens the item's "url" in a web view. Actions 2, 3 and 4
 * refresh the search bar and then reapply the URI filters. Any other value does nothing.
 */
package app.search4;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import app.deeplink.Navigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionHandler extends Lambda implements Function1 {
    public final BuscadorResultadosAnteaterActivity activity;

    public ActionHandler(BuscadorResultadosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JSONObject item = (JSONObject) obj;
            BuscadorResultadosAnteaterActivity this$0 = activity;
            // A missing or non-integer "action" key throws JSONException, which passes out
            // unchanged through rethrow$.
            int i = item.getInt("action");
            if (i == 1) {
                Navigator.Router router = Navigator.router;
                BuscadorResultadosAnteaterActivity buscadorResultadosAnteaterActivity = this$0;
                String string = item.getString("url");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Navigator.Router.openWebView(router, buscadorResultadosAnteaterActivity, string, true, null, false, 56);
            } else if (i == 2 || i == 3 || i == 4) {
                int i2 = BuscadorResultadosAnteaterActivity.defaultPosition;
                // The search bar is refreshed before the filters are reapplied from the URI.
                this$0.updateSearchBar();
                this$0.applyUriFilters();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Throws the given throwable unchanged; the generic cast lets checked exceptions leave invoke,
     * which cannot declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
