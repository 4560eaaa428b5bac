package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;

import app.api.ApiResult;
import app.deeplink.Navigator;
import app.model.PaypalSelectedMonthModel;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.paypal.CajaPaypalMesesActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import i.u_2;

/**
 * Handles each ApiResult by its status ordinal: 0 opens payment confirmation, 1 routes to an error
 * screen, 2 shows the loading dialog. Any other ordinal does nothing. gd.C_2.a is returned in
 * every case.
 */
public final class PaypalMesesStateObserver extends ud.n_2 implements td.l_2 {
    public final CajaPaypalMesesActivity activity;
    public final PaypalSelectedMonthModel payment;

    public PaypalMesesStateObserver(CajaPaypalMesesActivity activity, PaypalSelectedMonthModel payment) {
        super(1);
        this.activity = activity;
        this.payment = payment;
    }

    @Override
    public final Object n(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        CajaPaypalMesesActivity activity = this.activity;
        if (ordinal == 0) {
            u_2 loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                // The dialog is dismissed before navigating so it is not still showing over this
                // screen afterwards.
                loadingDialog.dismiss();
                Navigator.Router.openConfirmarPago(activity, 9, null, null, activity.isCajaFlow, this.payment, false, 76);
            } else {
                // Reached only when loadingDialog was never set. throw null raises a
                // NullPointerException, so the result goes unhandled.
                ud.l_2.m("loading");
                throw null;
            }
        } else if (ordinal == 1) {
            u_2 loadingDialog2 = activity.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                // A 401 opens the session-close screen with the flags below and does not call
                // finish() here. Any other code shows the general error screen and finishes this
                // activity.
                if (apiResult.code == 401) {
                    Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(activity, GeneralErrorActivity.class);
                    intent2.putExtra("condition", true);
                    activity.startActivity(intent2);
                    activity.finish();
                }
            } else {
                ud.l_2.m("loading");
                throw null;
            }
        } else if (ordinal == 2) {
            // This branch only shows the dialog. The 0 and 1 branches are the ones that dismiss
            // it.
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.show();
            } else {
                ud.l_2.m("loading");
                throw null;
            }
        }
        return gd.C_2.a;
    }
}
