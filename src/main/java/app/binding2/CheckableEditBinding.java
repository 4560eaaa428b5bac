/*
 * Holds the check box and edit text of a linear row layout for callers that read them directly.
 */
package app.binding2;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public final class CheckableEditBinding {
    public final CheckBox checkBox;

    public final EditText editText;

    /**
     * Only checkBox and editText are stored; layout, materialButton and imageView are accepted but
     * no field keeps them.
     */
    public CheckableEditBinding(final LinearLayout layout,
                                final CheckBox checkBox,
                                final MaterialButton materialButton,
                                final ImageView imageView,
                                final EditText editText
    ) {
        this.checkBox = checkBox;
        this.editText = editText;
    }
}
