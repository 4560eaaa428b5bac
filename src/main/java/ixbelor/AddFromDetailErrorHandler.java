/*
 * Callback that takes a Boolean result: true reveals a second layout in the activity's binding,
 * and false replaces the activity with a general error screen.
 */
package ixbelor;

import android.content.Intent;

import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddFromDetalleProductActivity;

import app.binding2.DividerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddFromDetailErrorHandler extends Lambda implements Function1 {
    public final MellaVioAddFromDetalleProductActivity activity;

    public AddFromDetailErrorHandler(MellaVioAddFromDetalleProductActivity mellaVioAddFromDetalleProductActivity) {
        super(1);
        this.activity = mellaVioAddFromDetalleProductActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails here on unboxing, and any value that is not a Boolean fails the
        // cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        MellaVioAddFromDetalleProductActivity mellaVioAddFromDetalleProductActivity = this.activity;
        if (booleanValue) {
            DividerBinding dividerBinding = mellaVioAddFromDetalleProductActivity.binding;
            if (dividerBinding == null) {
                // An unassigned binding throws the Kotlin uninitialized-property exception; throw
                // null only satisfies the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE.
            dividerBinding.secondLayout.setVisibility(0);
        } else {
            Intent intent = new Intent(mellaVioAddFromDetalleProductActivity, (Class<?>) GeneralErrorActivity.class);
            // The error screen receives condition=true, and finish() then removes this activity so
            // back navigation does not return to it.
            intent.putExtra("condition", true);
            mellaVioAddFromDetalleProductActivity.startActivity(intent);
            mellaVioAddFromDetalleProductActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
