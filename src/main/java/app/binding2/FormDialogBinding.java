/*
 * Holds the controls of a form dialog and exposes several of them under a second name. The
 * constructor takes ten views but stores only some, so the fields give access to a subset of the
 * dialog.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FormDialogBinding {
    /**
     * etCvv, btnPay, rbSelect and panel are second names for inputField, primaryButton,
     * optionButton and container; btnPay is the only field that exposes primaryButton.
     */
    public final TextInputEditText etCvv;
    public final MaterialButton btnPay;
    public final RadioButton rbSelect;
    public final ConstraintLayout panel;
    public final MaterialButton tertiaryButton;

    public final TextInputEditText inputField;

    public final ConstraintLayout container;

    public final RadioButton optionButton;

    /**
     * secondaryButton, iconImage, headerTitle, footerText and messageText are accepted but not
     * stored in any field.
     */
    public FormDialogBinding(final MaterialButton primaryButton,
                             final MaterialButton secondaryButton,
                             final MaterialButton tertiaryButton,
                             final TextInputEditText inputField,
                             final ImageView iconImage,
                             final ConstraintLayout container,
                             final RadioButton optionButton,
                             final TextView headerTitle,
                             final TextView footerText,
                             final TextView messageText
    ) {
        this.tertiaryButton = tertiaryButton;
        this.inputField = inputField;
        this.container = container;
        this.optionButton = optionButton;
        this.etCvv = inputField;
        this.btnPay = primaryButton;
        this.rbSelect = optionButton;
        this.panel = container;
    }
}
