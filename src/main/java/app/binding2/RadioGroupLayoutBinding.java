/*
 * Keeps only the RadioGroup of a linear layout; the layout passed in is not stored.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

public final class RadioGroupLayoutBinding {
    public final RadioGroup radioGroup;

    public RadioGroupLayoutBinding(final LinearLayout layout, final RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }
}
