/*
 * Keeps only the RadioGroup of a linear layout; the layout passed in is not stored.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

public final class RadioGroupBinding {
    public final RadioGroup radioGroup;

    public RadioGroupBinding(final LinearLayout layout, final RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }
}
