package navigation

import android.app.Activity
import app.deeplink.Navigator
import preferences.PreferencesManager

/** The cart screen's navigation, through the app's router (app.deeplink.Navigator.Router). */
object NavigationManager {

    /** An item of the toolbar menu, as the drawer's items navigate. */
    @JvmStatic
    fun onOptionSelected(activity: Activity, itemId: Int, preferencesManager: PreferencesManager, fromCart: Boolean) {
        Navigator.router.navigateFromDrawer(activity, itemId, -1, preferencesManager)
    }

    /** Home; `singTop` makes it the only screen of a new task. */
    @JvmStatic
    fun goHome(activity: Activity, singTop: Boolean) {
        Navigator.Router.openHome(activity, singTop)
    }

    /** An item of the bottom bar. */
    @JvmStatic
    fun navigate(activity: Activity, itemId: Int, currentId: Int, preferencesManager: PreferencesManager) {
        Navigator.Router.onBottomNavSelected(activity, itemId, preferencesManager)
    }
}
