package app.ui;

import android.app.Activity;
import android.view.View;

import app.deeplink.Navigator;

/**
 * The "Consulta Términos y condiciones" link of the installation-service sheet: opens the store's
 * terms page in the in-app web view, titled, with the sheet kept behind it.
 */
public final class TermsClickListener implements View.OnClickListener {
    public static final String TERMS_URL = "https://www.shop.example/terminos-condiciones/";

    public final Activity activity;

    public TermsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Navigator.Router.openWebView(Navigator.router, activity, TERMS_URL, false, "Términos y condiciones", false, 0);
    }
}
