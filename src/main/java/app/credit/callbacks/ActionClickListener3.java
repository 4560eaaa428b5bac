/*
 * One click listener type serves two screens, picked by the kind given at construction. The target
 * must be the object that matches that kind, because onClick casts it without any check; a
 * mismatch throws ClassCastException.
 */
package app.credit.callbacks;

import android.view.View;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoMovimientosActivity;

import holders.CreditoDialogHolder;

import kotlin.jvm.internal.Intrinsics;

// Kind 0 closes the movements screen; any other kind forwards the click to the holder's view
public final class ActionClickListener3 implements View.OnClickListener {
    
    public final int kind;
    
    public final Object target;
    
    public ActionClickListener3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                int defaultIndex = CreditoMovimientosActivity.DEFAULT_INDEX;
                CreditoMovimientosActivity activity = (CreditoMovimientosActivity) target;
                // checkNotNullParameter throws NullPointerException when the listener was built
                // with a null target.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                CreditoDialogHolder holder = (CreditoDialogHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // performClick runs the confirm button's own listener, so this click acts the same
                // as a tap on confirm.
                holder.binding.confirmButton.performClick();
                break;
        }
    }
}
