/*
 * Handles the ApiResult of the monthly-payments request for CajaPaypalMesesActivity and updates
 * that activity's screen. On success it dismisses the loading dialog, turns data.monthly_payments
 * into PaypalMonthsModel rows and hands them to the activity's adapter. On error it dismisses the
 * dialog and, depending on the code, moves to the session-close screen or the general error
 * screen. The activity's loadingDialog, and on success also its binding and adapter, must be set
 * before invoke runs, or an uninitialized-property exception is thrown. Checked exceptions from
 * reading and parsing are rethrown unchecked through sneakyThrow.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import api.ApiResult;
import app.network.JsonParser;

import app.binding2.ListBinding2;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.paypal.CajaPaypalMesesActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import java.util.ArrayList;

import app.model.PaypalMonthsModel;
import app.model.PaypalSelectedMonthModel;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MesesResultHandler
extends Lambda
implements Function1 {
    public final CajaPaypalMesesActivity activity;

    public MesesResultHandler(CajaPaypalMesesActivity cajaPaypalMesesActivity) {
        super(1);
        this.activity = cajaPaypalMesesActivity;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            ApiResult result = (ApiResult) object;
            int ordinal = result.status.ordinal();
            CajaPaypalMesesActivity activity = this.activity;
            // Ordinal 0 is the success path and 1 the error path. Any later status returns Unit
            // without dismissing the dialog.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    AlertDialog loading = activity.loadingDialog;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loading.dismiss();
                    // Code 401 opens the session-close screen and leaves this activity open. Any
                    // other error code opens GeneralErrorActivity with condition true and finishes
                    // this activity.
                    if (result.code == 401) {
                        Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                        intent.setFlags(268468224);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, GeneralErrorActivity.class);
                        intent.putExtra("condition", true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            } else {
                AlertDialog loading = activity.loadingDialog;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loading.dismiss();
                ResponseBody response = (ResponseBody) result.data;
                // A null body leaves the dialog dismissed and the adapter unchanged.
                if (response != null) {
                    // response.string() reads the body once. A missing data or monthly_payments
                    // key throws JSONException, which reaches the catch below.
                    JSONArray payments = JsonParser.parse(response.string()).getJSONObject("data").getJSONArray("monthly_payments");
                    Intrinsics.checkNotNullExpressionValue(payments, "getJSONArray(...)");
                    ListBinding2 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The two layouts are switched before any row is parsed, so if a row fails to
                    // parse they stay switched while the adapter keeps its old list.
                    binding.headerLayout.setVisibility(8);
                    ListBinding2 binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View contentLayout = binding2.contentLayout;
                    contentLayout.setVisibility(0);
                    ArrayList<PaypalMonthsModel> list = new ArrayList<>();
                    int length = payments.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject = payments.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                        int months = jSONObject.getInt("months");
                        double payment = jSONObject.getDouble("payment");
                        // discount and discount_percentage default to 0.0 when absent, but months
                        // and payment are required. For example, {"months":3,"payment":100.5}
                        // gives months 3, payment 100.5, discount 0.0 and percentage 0.0.
                        double discount = jSONObject.has("discount") ? jSONObject.getDouble("discount") : 0.0;
                        double discountPercentage = jSONObject.has("discount_percentage")
                                ? jSONObject.getDouble("discount_percentage") : 0.0;
                        String tokenAgreement = activity.getTokenAgreement();
                        PaypalSelectedMonthModel paypalSelectedMonthModel = new PaypalSelectedMonthModel(months, payment, discount, discountPercentage, tokenAgreement);
                        list.add(new PaypalMonthsModel(months, payment, discount, discountPercentage, paypalSelectedMonthModel));
                    }
                    PaypalMesesAdapter mesesAdapter = activity.getAdapter();
                    if (mesesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mesesAdapter");
                        throw null;
                    }
                    // The list is replaced, not appended to; an empty monthly_payments array
                    // leaves the adapter with no rows.
                    mesesAdapter.items = list;
                    mesesAdapter.notifyDataSetChanged();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, runtime ones included, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as-is; the RuntimeException
        // return type only lets the caller write throw.
        throw (T) thrown;
    }
}
