package app.core;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;

import app.deeplink.Navigator;
import app.model.CreditSummaryModel;

/**
 * The first action button of the credit summary (kind 1, the pay button at the top of the card):
 * opens the amount-to-pay screen for the loaded summary, as the pay button at the bottom does. Until
 * the summary has loaded the tap does nothing.
 */
public final class CoreClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public CoreClickListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UserHaveCreditActivity screen = (UserHaveCreditActivity) activity;
        CreditSummaryModel summary = screen.resumenCredito;
        if (summary != null) {
            Navigator.Router.openPagarTarjeta(screen, summary);
        }
    }
}
