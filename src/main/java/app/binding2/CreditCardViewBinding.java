/*
 * Inflates the credit-card statement layout and resolves each of its child views into final
 * fields, so a screen gets typed references after a single lookup pass. Every inflate overload
 * ends in bind, which looks up each id in a fixed order inside a labeled block. The first id that
 * is not found breaks out of the block and is reported by name in a NullPointerException, so a
 * binding is only built once every view exists. Two included layouts, the app bar and the form
 * toolbar, are found as plain views and handed to their own bindings.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import appbar.AppBarBinding;
import com.google.android.material.button.MaterialButton;

/** The credit-card statement screen. */
public final class CreditCardViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout; if that view is another type, bind
     * fails with ClassCastException instead of the missing-view error.
     */
    public final ConstraintLayout root;
    public final TextView amount;
    public final AppBarBinding appBar;
    public final CheckBox authorizationCheckBox;
    public final MaterialButton button;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final MaterialButton button4;
    public final MaterialButton button5;
    public final TextView cardMasked;
    public final TextView cardNumber;
    public final CheckBox checkBox;
    public final LinearLayout collapsedView;
    public final TextView cutoffDate;
    public final TextView dateText;
    public final MaterialButton dejarServicio;
    public final TextView email;
    public final LinearLayout expandedView;
    public final TextView text;
    public final ToolbarFormBinding toolbarForm;
    public final LinearLayout primaryView;
    public final LinearLayout secondaryView;
    public final TextView titleText;

    public CreditCardViewBinding(ConstraintLayout root, TextView amount, AppBarBinding appBar, CheckBox authorizationCheckBox, MaterialButton button, MaterialButton button1, MaterialButton button2, MaterialButton button3, MaterialButton button4, MaterialButton button5, TextView cardMasked, TextView cardNumber, CheckBox checkBox, LinearLayout collapsedView, TextView cutoffDate, TextView dateText, MaterialButton dejarServicio, TextView email, LinearLayout expandedView, TextView text, ToolbarFormBinding toolbarForm, LinearLayout primaryView, LinearLayout secondaryView, TextView titleText) {
        this.root = root;
        this.amount = amount;
        this.appBar = appBar;
        this.authorizationCheckBox = authorizationCheckBox;
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.cardMasked = cardMasked;
        this.cardNumber = cardNumber;
        this.checkBox = checkBox;
        this.collapsedView = collapsedView;
        this.cutoffDate = cutoffDate;
        this.dateText = dateText;
        this.dejarServicio = dejarServicio;
        this.email = email;
        this.expandedView = expandedView;
        this.text = text;
        this.toolbarForm = toolbarForm;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so the view is never attached and the root's XML layout
     * attributes have no container to resolve against.
     */
    public static CreditCardViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; when attachToParent is true, the view is added to
     * the parent afterwards by hand. The parent is still passed so its layout params apply. With
     * attachToParent true, parent must not be null, or addView throws.
     */
    public static CreditCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_credit_statement, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the optional addView, so if a view is missing, the exception is thrown
        // while the inflated view is already in the parent.
        return bind(view);
    }

    /**
     * Never attaches; the caller adds the returned root when it is ready.
     */
    public static CreditCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * view must be the root of the statement layout, because every id is searched under it and the
     * root itself becomes the binding's root.
     */
    public static CreditCardViewBinding bind(View view) {
        // id always holds the id being tried, so the throw below can name exactly the view that
        // was absent. For example, if amount through button2 are found but statement_button3 is
        // not, the break runs with id set to statement_button3, and the message ends with that
        // resource's name.
        int id;
        // A break anywhere inside this block skips the return and lands on the throw after it; the
        // only normal exit is the return with every view found.
        missingId: {
            id = R.id.statement_amount;
            TextView amount = ViewBindings.findChildViewById(view, id);
            if (amount == null) {
                break missingId;
            }
            // Only the presence of the included app bar is checked here; its children are resolved
            // by AppBarBinding.bind from the found view.
            id = R.id.statement_app_bar;
            View appBarView = ViewBindings.findChildViewById(view, id);
            if (appBarView == null) {
                break missingId;
            }
            AppBarBinding appBar = AppBarBinding.bind(appBarView);
            id = R.id.statement_authorization_check_box;
            CheckBox authorizationCheckBox = ViewBindings.findChildViewById(view, id);
            if (authorizationCheckBox == null) {
                break missingId;
            }
            id = R.id.statement_button;
            MaterialButton button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.statement_button1;
            MaterialButton button1 = ViewBindings.findChildViewById(view, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.statement_button2;
            MaterialButton button2 = ViewBindings.findChildViewById(view, id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.statement_button3;
            MaterialButton button3 = ViewBindings.findChildViewById(view, id);
            if (button3 == null) {
                break missingId;
            }
            id = R.id.statement_button4;
            MaterialButton button4 = ViewBindings.findChildViewById(view, id);
            if (button4 == null) {
                break missingId;
            }
            id = R.id.statement_button5;
            MaterialButton button5 = ViewBindings.findChildViewById(view, id);
            if (button5 == null) {
                break missingId;
            }
            id = R.id.statement_card_masked;
            TextView cardMasked = ViewBindings.findChildViewById(view, id);
            if (cardMasked == null) {
                break missingId;
            }
            id = R.id.statement_card_number;
            TextView cardNumber = ViewBindings.findChildViewById(view, id);
            if (cardNumber == null) {
                break missingId;
            }
            id = R.id.statement_check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.statement_collapsed_view;
            LinearLayout collapsedView = ViewBindings.findChildViewById(view, id);
            if (collapsedView == null) {
                break missingId;
            }
            id = R.id.statement_cutoff_date;
            TextView cutoffDate = ViewBindings.findChildViewById(view, id);
            if (cutoffDate == null) {
                break missingId;
            }
            // The period label that the user taps to pick a period (the same view as text).
            id = R.id.statement_text;
            TextView dateText = ViewBindings.findChildViewById(view, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.statement_dejar_servicio;
            MaterialButton dejarServicio = ViewBindings.findChildViewById(view, id);
            if (dejarServicio == null) {
                break missingId;
            }
            id = R.id.statement_email;
            TextView email = ViewBindings.findChildViewById(view, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.statement_expanded_view;
            LinearLayout expandedView = ViewBindings.findChildViewById(view, id);
            if (expandedView == null) {
                break missingId;
            }
            // Looks up the same id as dateText on the same root, so this lookup returns the view
            // already found and cannot fail once the earlier check passed.
            id = R.id.statement_text;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }
            // The form toolbar is also an included layout, so it is found as a plain View and
            // wrapped by ToolbarFormBinding.bind.
            id = R.id.statement_toolbar_form;
            View toolbarFormView = ViewBindings.findChildViewById(view, id);
            if (toolbarFormView == null) {
                break missingId;
            }
            ToolbarFormBinding toolbarForm = ToolbarFormBinding.bind(toolbarFormView);
            id = R.id.statement_primary;
            LinearLayout primaryView = ViewBindings.findChildViewById(view, id);
            if (primaryView == null) {
                break missingId;
            }
            id = R.id.statement_secondary;
            LinearLayout secondaryView = ViewBindings.findChildViewById(view, id);
            if (secondaryView == null) {
                break missingId;
            }
            id = R.id.statement_title;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order; dateText and text are both
            // passed, so two fields reference one view.
            return new CreditCardViewBinding((ConstraintLayout) view, amount, appBar, authorizationCheckBox, button, button1, button2, button3, button4, button5, cardMasked, cardNumber, checkBox, collapsedView, cutoffDate, dateText, dejarServicio, email, expandedView, text, toolbarForm, primaryView, secondaryView, titleText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name so the message reads as a name rather than a number.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
