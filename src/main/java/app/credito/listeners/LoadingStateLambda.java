/*
 * Callback that takes an ApiResult and drives the third credit step's loading dialog by the
 * result's status ordinal. Ordinal 2 shows the dialog, ordinals 0 and 1 dismiss it and pass the
 * result to handleResponse, and any other ordinal does nothing. The activity's loadingDialog must
 * be set before a handled status arrives, or UninitializedPropertyAccessException is thrown. Every
 * path returns Unit.INSTANCE.
 */
package app.credito.listeners;

import android.app.Dialog;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito3Activity;

import api.ApiResult;

import app.di.ErrorReporter;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateLambda extends Lambda implements Function1 {
    public final SolicitarCredito3Activity activity;

    public LoadingStateLambda(SolicitarCredito3Activity solicitarCredito3Activity) {
        super(1);
        this.activity = solicitarCredito3Activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult response = (ApiResult) obj;

        int i = response.status.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    Dialog dialog = this.activity.loadingDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    dialog.show();
                }
                return Unit.INSTANCE;
            }
            AlertDialog dialog = this.activity.loadingDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            dialog.dismiss();
            // The dialog is dismissed before handleResponse, so it is gone even when handling
            // throws. Any Throwable from handling goes to ErrorReporter.report instead of
            // propagating.
            try {
                this.activity.handleResponse(response);
            } catch (Throwable th) {
                ErrorReporter.report(th, th);
            }
            return Unit.INSTANCE;
        }
        // Ordinal 0 runs the same dismiss-then-handle steps as ordinal 1.
        AlertDialog loading = this.activity.loadingDialog;
        if (loading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading");
            throw null;
        }
        loading.dismiss();
        try {
            this.activity.handleResponse(response);
        } catch (Throwable e) {
            ErrorReporter.report(e, e);
        }

        return Unit.INSTANCE;
    }
}
