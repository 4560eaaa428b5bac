/*
 * Click listener that serves two screens, chosen by kind. Kind 0 closes a
 * SolicitarCredito3Activity, and any other kind sends a MellaVioHomeActivity to the home screen
 * through Navigator.Router.openHome. The owner must be the activity type its kind expects, or the
 * cast in onClick throws ClassCastException.
 */
package app.credito.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito3Activity;
import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.Navigator;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity owner;

    public ActivityClickListener(AppCompatActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }

    /** The close button of the third credit form step (kind 0), as that screen builds it. */
    public ActivityClickListener(SolicitarCredito3Activity activity) {
        this(activity, 0);
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity owner = this.owner;
        // Every kind other than 0 goes to the default branch, so kind 1 and kind 7 behave alike.
        switch (this.kind) {
            case 0 -> {
                int defaultValue = SolicitarCredito3Activity.DEFAULT_VALUE;
                SolicitarCredito3Activity activity = (SolicitarCredito3Activity) owner;
                // checkNotNullParameter throws NullPointerException when the owner is null, before
                // finish is reached.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }
            default -> {
                int defaultPageIndex = MellaVioHomeActivity.DEFAULT_PAGE_INDEX;
                MellaVioHomeActivity activity = (MellaVioHomeActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Navigator.Router.openHome(activity, true, false, 4);
            }
        }
    }
}
