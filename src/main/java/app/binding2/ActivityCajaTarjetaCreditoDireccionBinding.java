/*
 * Holds the billing-address screen's views: save button, checkbox, progress view, address content,
 * header and address text. They are passed in through one constructor that checks nothing.
 */
package app.binding2;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/** The card billing-address screen: loading view, address and the save button. */
public final class ActivityCajaTarjetaCreditoDireccionBinding {
    public final LinearLayout root;
    public final MaterialButton saveButton;
    public final CheckBox checkBox;
    public final LinearLayout progressView;
    public final LinearLayout addressContent;
    public final HeaderBinding header;
    public final TextView addressText;
    public final LinearLayout billingFields;

    /**
     * Takes seven arguments for eight fields; the eighth field is derived from one of them.
     */
    public ActivityCajaTarjetaCreditoDireccionBinding(LinearLayout root, MaterialButton saveButton, CheckBox checkBox, LinearLayout progressView, LinearLayout addressContent, HeaderBinding header, TextView addressText) {
        this.root = root;
        this.saveButton = saveButton;
        this.checkBox = checkBox;
        this.progressView = progressView;
        this.addressContent = addressContent;
        this.header = header;
        this.addressText = addressText;
        // billingFields is the addressContent layout under a second name, so hiding either hides
        // both.
        this.billingFields = addressContent;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
