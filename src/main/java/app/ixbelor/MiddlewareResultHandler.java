package app.ixbelor;

import android.app.Dialog;
import android.content.Intent;

import api.ApiResult;
import api.JsonParser;

import app.di.ErrorReporter;
import app.address2.SnackbarHelper;

import be.C_2;

import com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity;

import i.u_2;

import org.json.JSONArray;
import org.json.JSONObject;

import td.l_2;

import ud.n_2;

/**
 * Branches on the status ordinal. 0 reads the body, 1 handles a failure, and 2 shows the loading
 * dialog.
 */
public final class MiddlewareResultHandler extends n_2 implements l_2 {
    public final MellaVioMiddlewareActivity activity;

    public MiddlewareResultHandler(MellaVioMiddlewareActivity mellaVioMiddlewareActivity) {
        super(1);
        this.activity = mellaVioMiddlewareActivity;
    }

    @Override
    public final Object n(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        int code = apiResult.code;
        if (ordinal == 0) {
            u_2 loadingDialog = this.activity.loading;
            if (loadingDialog == null) {
                ud.l_2.m("loading");
                throw null;
            }
            loadingDialog.dismiss();
            // Only code 200 with a body is parsed. Any other code here just closes the loading
            // dialog.
            if (code == 200) {
                C_2 body = (C_2) apiResult.data;
                if (body != null) {
                    JSONObject parse = JsonParser.parse(body.e());
                    // A body without a "data" array, or any throw from handleMesas, is reported
                    // instead of crashing.
                    try {
                        JSONArray jSONArray = parse.getJSONArray("data");
                        this.activity.handleMesas(jSONArray);
                    } catch (Throwable th) {
                        ErrorReporter.report(th, th);
                    }
                }
            }
        } else if (ordinal == 1) {
            u_2 loadingDialog2 = this.activity.loading;
            if (loadingDialog2 == null) {
                ud.l_2.m("loading");
                throw null;
            }
            loadingDialog2.dismiss();
            // On 404 MellaVioCrear1Activity is started and this activity finishes. Other codes
            // show a try-later snackbar.
            if (code == 404) {
                this.activity.startActivity(new Intent(this.activity, MellaVioCrear1Activity.class));
                // finish() comes after startActivity. A throw from it is only reported.
                try {
                    this.activity.finish();
                } catch (Throwable th2) {
                    Aa.i_2.a().b(th2);
                }
            } else {
                SnackbarHelper snackbarHelper = this.activity.customSnack;
                if (snackbarHelper == null) {
                    ud.l_2.m("customSnack");
                    throw null;
                }
                snackbarHelper.showMessage("Intentalo más tarde", 0);
            }
        } else if (ordinal == 2) {
            // loading must exist before any result arrives, since every branch throws when it is
            // null.
            Dialog dialog = this.activity.loading;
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
