/*
 * Holds the views of the third gift-table creation step: the option checks, name input layouts,
 * guest labels, two containers and a nested header binding. There is no inflate or bind. The one
 * constructor stores what its caller hands in, and getRoot returns the root LinearLayout. All
 * fields are final.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import app.R;
import app.binding2.HeaderBinding;
import com.google.android.material.textfield.TextInputLayout;

/** Step 3 of creating a gift table: who celebrates. */
public final class MesaRegalosCrear3Binding {
    public final LinearLayout root;
    public final CheckBox radioGroup;
    public final LinearLayout lyFestejado2;
    public final LinearLayout lyOtro;
    public final RadioButton primaryResponsibleCheck;
    public final RadioButton secondaryResponsibleCheck;
    /**
     * A nested binding rather than a view, passed in already built.
     */
    public final HeaderBinding header;
    public final TextView primaryGuestLabel;
    public final TextView secondaryGuestLabel;
    /**
     * There are three last-name and three first-name layouts; the constructor takes all the
     * last-name ones first, then the first-name ones.
     */
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout secondLastNameLayout;
    public final TextInputLayout otherLastNameLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout secondFirstNameLayout;
    public final TextInputLayout otherFirstNameLayout;
    /** The first responsible option (primaryResponsibleCheck), as the option listeners read it. */
    public final RadioButton optionOneCheck;
    /** The second responsible option (secondaryResponsibleCheck), as the option listeners read it. */
    public final RadioButton optionTwoCheck;

    /**
     * Arguments are stored unchecked and in order. The six TextInputLayout parameters share a
     * type, as do the two RadioButton ones, so swapping them compiles but wires the wrong view.
     */
    public MesaRegalosCrear3Binding(LinearLayout root, CheckBox radioGroup, LinearLayout lyFestejado2, LinearLayout lyOtro, RadioButton primaryResponsibleCheck, RadioButton secondaryResponsibleCheck, HeaderBinding header, TextView primaryGuestLabel, TextView secondaryGuestLabel, TextInputLayout lastNameLayout, TextInputLayout secondLastNameLayout, TextInputLayout otherLastNameLayout, TextInputLayout firstNameLayout, TextInputLayout secondFirstNameLayout, TextInputLayout otherFirstNameLayout) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.lyFestejado2 = lyFestejado2;
        this.lyOtro = lyOtro;
        this.primaryResponsibleCheck = primaryResponsibleCheck;
        this.secondaryResponsibleCheck = secondaryResponsibleCheck;
        this.header = header;
        this.primaryGuestLabel = primaryGuestLabel;
        this.secondaryGuestLabel = secondaryGuestLabel;
        this.lastNameLayout = lastNameLayout;
        this.secondLastNameLayout = secondLastNameLayout;
        this.otherLastNameLayout = otherLastNameLayout;
        this.firstNameLayout = firstNameLayout;
        this.secondFirstNameLayout = secondFirstNameLayout;
        this.otherFirstNameLayout = otherFirstNameLayout;
        // The two option aliases take the same arguments as primaryResponsibleCheck and
        // secondaryResponsibleCheck and are final, so reading or checking either name acts on the
        // same RadioButton.
        this.optionOneCheck = primaryResponsibleCheck;
        this.optionTwoCheck = secondaryResponsibleCheck;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
