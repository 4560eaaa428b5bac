/*
 * Styles the two buttons of an alert dialog on the cart screen when the dialog is shown, giving
 * both the same color, a bold default typeface and mixed-case text.
 */
package app.clicklisteners;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog alertDialog;
    public final CarritoActivity activity;

    public DialogShowListener(AlertDialog alertDialog, CarritoActivity carritoActivity) {
        this.alertDialog = alertDialog;
        this.activity = carritoActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = CarritoActivity.clinitMarker;
        AlertDialog alertDialog2 = this.alertDialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog2, "$alertDialog");
        CarritoActivity carritoActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carritoActivity, "this$0");
        // The buttons are fetched in onShow because AlertDialog returns null from getButton until
        // the dialog has been created; both must exist, or the setters below throw
        // NullPointerException.
        TextView textView = alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE);
        TextView textView2 = alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
        textView2.setTextColor(androidx.core.content.ContextCompat.getColor(carritoActivity, 2131034935));
        Typeface typeface = Typeface.DEFAULT;
        // Style 1 is Typeface.BOLD, and setAllCaps(false) keeps the label text as written.
        textView2.setTypeface(typeface, 1);
        textView2.setAllCaps(false);
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(carritoActivity, 2131034935));
        textView.setTypeface(typeface, 1);
        textView.setAllCaps(false);
    }
}
