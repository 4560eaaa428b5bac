/*
 * Pairs a row layout with the single label inside it. getRoot returns the row, so the layout root
 * is reached under that name.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

/** A row with one label. */
public final class LabelPairBinding2 {
    public final LinearLayout row;
    public final TextView label;

    public LabelPairBinding2(LinearLayout row, TextView label) {
        this.row = row;
        this.label = label;
    }

    public LinearLayout getRoot() {
        return row;
    }
}
