/*
 * Keyboard action listener for the payment form: the Done action submits the purchase through the
 * activity's finalizarCompra, passing the root view.
 */
package app.caja.pago;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;

public final class PaymentEditorActionListener implements TextView.OnEditorActionListener {
    public final CajaConfirmarPagoActivity activity;

    public PaymentEditorActionListener(CajaConfirmarPagoActivity activity){
        this.activity=activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        CajaConfirmarPagoActivity owner = activity;
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                owner.finalizarCompra(owner.binding.getRoot());
                // Returning true marks Done as handled; false passes every other action to default
                // handling.
                return true;
        }
        return false;
    }
}
