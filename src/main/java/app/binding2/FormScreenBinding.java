package app.binding2;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import appbar.AppBarBinding;

/**
 * Holds the views of a form with email and password fields; each edit text is stored next to its
 * own input layout wrapper.
 */
public final class FormScreenBinding {

    public final ConstraintLayout root;

    public final MaterialButton submitButton;

    public final TextInputEditText emailField;

    public final TextInputEditText passwordField;

    /**
     * Holds a nested app bar binding rather than a single view.
     */
    public final AppBarBinding progress;

    public final ScrollView scrollView;

    public final ToolbarFormBinding header;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextInputLayout emailLayout;

    public final TextInputLayout passwordLayout;

    /**
     * Every argument is stored as given; none is checked for null here.
     */
    public FormScreenBinding(ConstraintLayout root,
                             MaterialButton submitButton,
                             TextInputEditText emailField,
                             TextInputEditText passwordField,
                             AppBarBinding progress,
                             ScrollView scrollView,
                             ToolbarFormBinding header,
                             TextView titleText,
                             TextView subtitleText,
                             TextInputLayout emailLayout,
                             TextInputLayout passwordLayout) {
        super();
        this.root = root;
        this.submitButton = submitButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.progress = progress;
        this.scrollView = scrollView;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
    }
}
