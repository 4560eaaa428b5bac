/*
 * Keeps a LinearLayout row and a TextView label as passed in; no views are looked up.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowBinding {

    public final LinearLayout row;

    public final TextView label;

    public TextRowBinding(LinearLayout row, TextView label) {
        super();
        this.row = row;
        this.label = label;
    }
}
