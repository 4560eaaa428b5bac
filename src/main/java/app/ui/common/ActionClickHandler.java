/*
 * Serves three unrelated click actions chosen by kind, each casting target to the type it needs.
 * Kind 0 clears and rebuilds a HostFragment's card, and kind 1 opens the credit flow from the
 * payment success screen. Any other kind toggles a PasswordField between masked and plain text.
 */
package app.ui.common;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.binding2.FrameCardBinding;

import app.deeplink.Navigator;

import app.ui.widget.PasswordField;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagoExitosoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The caller must pair kind with a matching target, otherwise the cast in onClick throws
     * ClassCastException.
     */
    public ActionClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                HostFragment fragment = (HostFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FrameCardBinding frameCardBinding = fragment.cardBinding;
                if (frameCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The content views are removed first, then refreshCard runs on the emptied
                // layout.
                frameCardBinding.contentLayout.removeAllViews();
                fragment.refreshCard();
                break;
            case 1:
                CreditoPagoExitosoActivity activity = (CreditoPagoExitosoActivity) obj;
                int i2 = CreditoPagoExitosoActivity.RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Navigator.Router.openCreditoMiddleware(activity, true, false, 4);
                break;
            default:
                PasswordField passwordField = (PasswordField) obj;
                TextView textView = passwordField.textView;
                // With no textView, the click does nothing.
                if (textView != null) {
                    // The cursor end is captured before the transformation method is swapped and
                    // put back afterwards; a negative value, meaning no selection, is not
                    // restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = passwordField.textView;
                    // Masked text becomes plain by clearing the method; anything else, including
                    // no method at all, becomes masked.
                    if (currentTextView != null && currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordField.textView.setTransformationMethod(null);
                    } else {
                        passwordField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.textView.setSelection(selectionEnd);
                    }
                    passwordField.refresh();
                    break;
                }
                break;
        }
    }
}
