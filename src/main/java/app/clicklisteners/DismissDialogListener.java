/*
 * Closes the dialog whichever button was pressed; the button index argument is ignored.
 */
package app.clicklisteners;

import android.content.DialogInterface;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = CarritoActivity.clinitMarker;
        dialogInterface.dismiss();
    }
}
