package app.deeplink;

import android.content.Context;

import preferences.PreferencesManager;

/**
 * Where the app goes when the session ends: after a logout, after the account is deleted, when
 * the backend rejects the tokens (401 or an invalid refresh grant) or when refreshing them fails.
 * Each path first drops the stored session, so {@link Navigator.Router#isLoggedIn} is false
 * afterwards, then opens home or the login screen.
 */
public final class NavigationHelper {

    /** Preference keys that belong to the signed-in user. */
    private static final String[] SESSION_KEYS = {
            "access_token", "refresh_token", "carrito", "cartCounter", "csc-key"
    };

    private NavigationHelper() {
    }

    /** Forgets the tokens and the user's cart; a null manager is ignored. */
    public static void clearSession(PreferencesManager preferencesManager) {
        if (preferencesManager == null) {
            return;
        }
        for (String key : SESSION_KEYS) {
            preferencesManager.removePreference(key);
        }
    }

    /**
     * Ends the session and opens home. clearTask makes home the only screen of a new task, so
     * Back cannot return to a screen of the old session.
     */
    public static void navigate(Context context, PreferencesManager preferencesManager, boolean clearTask) {
        clearSession(preferencesManager);
        Navigator.Router.openHome(context, clearTask, false, 0);
    }

    /**
     * Ends the session and opens home as the only screen of a new task; finish also finishes the
     * caller.
     */
    public static void navigateToHome(Context context, PreferencesManager preferencesManager, boolean finish) {
        clearSession(preferencesManager);
        Navigator.Router.openHome(context, true, finish, 0);
    }

    /** After the logout request: the same as {@link #navigateToHome}. */
    public static void logout(Context context, PreferencesManager preferencesManager, boolean finish) {
        navigateToHome(context, preferencesManager, finish);
    }

    /**
     * The backend rejected the session: it is dropped and the login screen opens, with no
     * history when clearTask is true.
     */
    public static void redirectToLogin(Context context, PreferencesManager preferencesManager, boolean clearTask) {
        clearSession(preferencesManager);
        Navigator.Router.openAuthenticatedNoHistory(context, clearTask);
    }

    /** The tokens expired and could not be refreshed: the same as {@link #redirectToLogin}. */
    public static void handleSessionExpired(Context context, PreferencesManager preferencesManager, boolean clearTask) {
        redirectToLogin(context, preferencesManager, clearTask);
    }
}
