/*
 * Handles an ApiResult from a token request for an AuthenticatedActivity. On ordinal 0 it stores
 * access_token and refresh_token from the response JSON in preferences, then starts
 * GetUserInfoCoroutine as LiveData and hands its results to a LoginResultHandler. On ordinal 1 it
 * clears the stored session and shows a try-later dialog, and other statuses do nothing.
 */
package app.login.callback;

import app.address2.PopupDialogs;

import androidx.lifecycle.LiveData;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.login.AuthenticatedActivity;
import com.melvirel.sanborns.ui.login.viewModels.LoginViewModel;

import api.ApiResult;
import app.network.JsonParser;

import kotlin.Unit;

import app.login.coroutines.GetUserInfoCoroutine;

import preferences.PreferencesManager;

import org.json.JSONObject;

import app.deeplink.NavigationHelper;

import app.search.algolia.JsonUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import app.address.ui.CallbackObserver;

public final class TokenResultHandler extends Lambda implements Function1 {
    public final AuthenticatedActivity activity;

    public TokenResultHandler(AuthenticatedActivity authenticatedActivity) {
        super(1);
        this.activity = authenticatedActivity;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            ApiResult result = (ApiResult) value;
            ApiResult.Status status = result.status;
            ResponseBody response = (ResponseBody) result.response;
            int i = status.ordinal();
            AuthenticatedActivity authenticatedActivity = this.activity;
            if (i != 0) {
                if (i == 1) {
                    // The session is cleared before the dialog is shown, so stored credentials are
                    // gone whatever the user does with the dialog.
                    NavigationHelper.clearSession(authenticatedActivity.preferencesManager);
                    PopupDialogs.showMessageDialog(authenticatedActivity, null, "Intentalo más tarde", "Entendido", null, 0, authenticatedActivity, null, 354);
                }
            } else {
                JSONObject json = JsonParser.parse(response != null ? response.string() : null);
                int i2 = AuthenticatedActivity.NO_VIEW_COMING;
                LoginViewModel viewModel = authenticatedActivity.getViewModel();
                String string = json.getString("access_token");
                // The refresh token is read from the refresh_token key of the same JSON after
                // access_token has been read; a missing access_token throws before either value is
                // stored.
                String string2 = JsonUtilsKt.getRequiredString(string, "getString(...)", json, "refresh_token", "getString(...)");
                PreferencesManager preferences = viewModel.preferencesManager;
                preferences.putString("access_token", string);
                preferences.putString("refresh_token", string2);
                // Tokens are written before the user-info coroutine starts, and the observer is
                // bound to the activity as lifecycle owner, so results arrive only while it is
                // active and stop once it is destroyed.
                LiveData liveData = JsonParser.asLiveData(new GetUserInfoCoroutine(authenticatedActivity.getViewModel(), null));
                LoginResultHandler handler = new LoginResultHandler(authenticatedActivity);
                liveData.observe(authenticatedActivity, new CallbackObserver(handler));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
