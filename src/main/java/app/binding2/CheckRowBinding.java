/*
 * Keeps a CheckBox, a RelativeLayout container and a label TextView; the constructor stores the
 * references it is given, and nothing is looked up.
 */
package app.binding2;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CheckRowBinding {

    public final CheckBox checkBox;

    public final RelativeLayout container;

    public final TextView labelText;

    public CheckRowBinding(CheckBox checkBox, RelativeLayout container, TextView labelText) {
        super();
        this.checkBox = checkBox;
        this.container = container;
        this.labelText = labelText;
    }
}
