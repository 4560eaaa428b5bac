/*
 * Stores a LinearLayout row and one TextView label handed in by the caller; nothing is looked up.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelPairBinding {

    public final LinearLayout row;

    public final TextView label;

    public LabelPairBinding(LinearLayout row, TextView label) {
        super();
        this.row = row;
        this.label = label;
    }
}
