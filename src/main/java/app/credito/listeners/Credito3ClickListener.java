/*
 * Click listener for the third credit form step; its onClick only reads the DEFAULT_VALUE constant
 * into a local.
 */
package app.credito.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito3Activity;

public final class Credito3ClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Click has no effect.
        int status = SolicitarCredito3Activity.DEFAULT_VALUE;
    }
}
