/*
 * Editor-action handler that runs activity.validate() when the action id is 2
 * (EditorInfo.IME_ACTION_GO) and reports the action as handled.
 */
package app.caja.tarjeta;

import android.view.KeyEvent;
import android.widget.TextView;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CvvEditorActionListener implements TextView.OnEditorActionListener {

    public final CajaTarjetaCreditoAddActivity activity;

    /***
     *
     * @param activity Activity host
     */
    public CvvEditorActionListener(CajaTarjetaCreditoAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        CajaTarjetaCreditoAddActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean content = false;
        // Any other action returns false so the framework's default handling still runs;
        // checkNotNull throws before validate() if textView is null.
        if (i == 2) {
            Intrinsics.checkNotNull(textView);
            activity.validate(textView);
            content = true;
        }
        return content;
    }
}
