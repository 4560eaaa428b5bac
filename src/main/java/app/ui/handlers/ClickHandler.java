/*
 * A shared click listener that picks its action from kind and casts target to the object that
 * action needs. Kinds 0 and 2 finish an activity, 1 opens home through Navigator, and 3 sends a
 * snackAction event to the SnackbarHelper's listener. Every other kind builds and shows a list
 * dialog of size labels.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.binding2.ListViewBinding;

import com.melvirel.sanborns.ui.caja.paypal.CajaPaypalActivity;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoComoPagarActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;

import app.deeplink.Navigator;

import events.EventSink;

import ixbelor.AddProductSizeItemClickListener;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.address2.SnackbarHelper;

public final class ClickHandler
implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException when target does not match kind, so each
                // construction site must pair kind and target the way the cases below expect.
                Activity activity = (CajaPaypalActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                UserDontHaveCreditActivity userDontHaveCreditActivity = (UserDontHaveCreditActivity) target;
                Intrinsics.checkNotNullParameter(userDontHaveCreditActivity, "this$0");
                Navigator.Companion.openHome(userDontHaveCreditActivity, false, false, 6);
                return;
            }
            case 2: {
                Activity activity = (CreditoComoPagarActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 3: {
                SnackbarHelper snackbarHelper = (SnackbarHelper) target;
                Intrinsics.checkNotNullParameter(snackbarHelper, "this$0");
                EventSink listener = snackbarHelper.getListener();
                // With no listener set, the click does nothing; otherwise an empty JSON object is
                // sent as the event payload.
                if (listener != null) {
                    listener.send("snackAction", new JSONObject());
                }
                return;
            }
            default: {
                MellaVioAddProductSizeActivity activity = (MellaVioAddProductSizeActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog = new Dialog(activity);
                ListViewBinding binding = ListViewBinding.inflate(LayoutInflater.from(activity));
                dialog.requestWindowFeature(1);
                dialog.setContentView(binding.root);
                binding.emptyText.setText("Color");
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                        android.R.id.text1, activity.getViewModel().sizeLabels);
                ListView listView = binding.listView;
                listView.setAdapter(arrayAdapter);
                // The item listener receives both the activity and this dialog. The dialog is
                // shown only after its adapter and listener are set.
                listView.setOnItemClickListener(new AddProductSizeItemClickListener(activity, dialog));
                dialog.show();
                return;
            }
        }
    }

    /**
     * Only kinds 0 to 3 have their own case; any other value, negative ones included, opens the
     * size dialog.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
