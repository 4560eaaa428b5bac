/*
 * Copies an editor hint from an enclosing view and, as a ValueSource, supplies the value from
 * F4_2.m narrowed to an int.
 */
package app.analytics.internal;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.J4_2;

import widget.HintProvider;

public final class InputHintHelper implements ValueSource {

    public static void applyHintFromParent(InputConnection ic, EditorInfo outAttrs, View v) {
        // Acts only with a live input connection and no hint already set; the walk climbs
        // ancestors to the first HintProvider and stops at the first parent that is not a View,
        // leaving the hint null if none is found.
        if (ic != null && outAttrs.hintText == null) {
            ViewParent parent = v.getParent();

            while (parent instanceof View) {
                if (parent instanceof HintProvider) {
                    HintProvider hp = (HintProvider) parent;
                    outAttrs.hintText = hp.getHintText();
                    break;
                }

                parent = parent.getParent();
            }

        }
    }

    @Override
    public Object getValue() {
        return (int) ((J4_2) F4_2.m.get()).R();
    }

}
