package app.deeplink;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareActivity;
import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioReviewsActivity;
import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity;
import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

import preferences.PreferencesManager;

/**
 * Gift-table (`mesa-de-regalos`) specific routing.
 */
public final class LorreFenNavigator {

    /**
     * Opens the gift-table middleware screen with [genericValue]; prompts for login if needed.
     */
    public static void openLorreFenMiddleware(
            Context context,
            PreferencesManager preferencesManager,
            String genericValue
    ) {
        if (Navigator.Router.isLoggedIn(preferencesManager)) {
            Intent i = new Intent(context, MellaVioMiddlewareActivity.class);
            i.putExtra("genericValue", genericValue);
            context.startActivity(i);
        } else {
            Navigator.Router.launchAuthenticated(
                    Navigator.router,
                    context,
                    16,
                    null,
                    genericValue,
                    4
            );
        }
    }

    /**
     * Opens the gift-table home; can clear the task and finish the caller.
     * Bits 2, 4 and 8 of [defaults] reset [clearTask], [finishCaller] and [idMesa].
     */
    public static void openLorreFenHome(
            Context context,
            boolean clearTask,
            boolean finishCaller,
            String idMesa,
            int defaults
    ) {
        if ((defaults & 2) != 0) {
            clearTask = false;
        }
        if ((defaults & 4) != 0) {
            finishCaller = false;
        }
        if ((defaults & 8) != 0) {
            idMesa = "";
        }
        Intent intent = new Intent(context, MellaVioHomeMesasActivity.class);
        intent.putExtra("idMesa", idMesa);
        if (clearTask) {
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK
            );
        }
        context.startActivity(intent);
        if (finishCaller) {
            try {
                ((Activity) context).finish();
            } catch (Throwable e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /** Opens the gift-table creation screen; prompts for login if needed. */
    public static void openCreateLorreFen(Context context, PreferencesManager preferencesManager) {
        if (Navigator.Router.isLoggedIn(preferencesManager)) {
            context.startActivity(new Intent(context, MellaVioCrear1Activity.class));
        } else {
            Navigator.Router.launchAuthenticated(Navigator.router, context, 9, null, null, 12);
        }
    }

    /** Opens the gift-table search screen; prompts for login if needed. */
    public static void openLorreFenSearch(
            Context context,
            PreferencesManager preferencesManager
    ) {
        if (Navigator.Router.isLoggedIn(preferencesManager)) {
            Intent intent = new Intent(context, MellaVioBuscadorActivity.class);
            context.startActivity(intent);
        } else {
            Navigator.Router.launchAuthenticated(Navigator.router, context, 11, null, null, 12);
        }
    }

    /** Opens the gift-table reviews screen without the create CTA. */
    public static void openLorreFenReviews(Context context) {
        Intent intent = new Intent(context, MellaVioReviewsActivity.class);
        intent.putExtra("enableCrear", false);
        context.startActivity(intent);
    }

    /**
     * Opens the gift-table home of [idMesa] without finishing the caller; [clearTask] makes it
     * the only screen of a new task.
     */
    public static void openLorreFenHome(Context context, boolean clearTask, String idMesa) {
        openLorreFenHome(context, clearTask, false, idMesa, 0);
    }

    /** Opens the gift-table home with no table id; the caller is not finished. */
    public static void openLorreFenHome(Context context, boolean clearTask) {
        openLorreFenHome(context, clearTask, false, null, 8);
    }

    /** Same as {@link #openLorreFenHome(Context, boolean, boolean, String, int)}. */
    public static void openMesa(
            Context context,
            boolean clearTask,
            boolean finishCaller,
            String idMesa,
            int defaults
    ) {
        openLorreFenHome(context, clearTask, finishCaller, idMesa, defaults);
    }
}
