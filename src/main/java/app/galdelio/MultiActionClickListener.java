/*
 * One click listener type shared by three screens: action chooses the behaviour, and target holds
 * the object it acts on. Action 0 finishes a MellaVioMonederoActivity, and action 1 opens the menu
 * dialog for a UserHaveCreditActivity. Any other value sends an "add" event through an
 * AddressAdapter's listener.
 */
package app.galdelio;

import android.app.Activity;
import android.view.View;

import app.addresses.AddressAdapter;
import app.address2.PopupDialogs;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioMonederoActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; selects the branch taken in onClick.
     */
    public final int action;
    /**
     * Its runtime type must match action, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int status = MellaVioMonederoActivity.DEFAULT_POSITION;

                Activity activity = (MellaVioMonederoActivity) target;
                Intrinsics.checkNotNullParameter((activity), "this$0");
                activity.finish();

                break;
            }

            case 1: {
                int status = UserHaveCreditActivity.DEFAULT_STATE;

                UserHaveCreditActivity activity = (UserHaveCreditActivity) target;
                Intrinsics.checkNotNullParameter((activity), "this$0");
                PopupDialogs.showMenuDialog(activity);

                break;
            }

            default: {
                AddressAdapter adapter = (AddressAdapter) target;
                Intrinsics.checkNotNullParameter((adapter), "this$0");

                // The payload is a new, empty JSONObject on every click.
                JSONObject add = new JSONObject();
                adapter.listener.send("add", add);

                break;
            }
        }
    }
}
