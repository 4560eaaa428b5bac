/*
 * Holds ready references to the views of one checkout address card, which adds a send button, a
 * checked-state layout and a radio button inside a radio group to the plain address card's views
 * and has no name text. Like that card it has no inflate or bind method, so the caller must look
 * up every view and pass it in.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import com.google.android.material.button.MaterialButton;

/** A delivery address card with a radio button, for checkout. */
public final class AddressRadioBinding {
    public final LinearLayout rootView;
    public final MaterialButton editButton;
    public final MaterialButton deleteButton;
    public final AppCompatButton sendButton;
    public final CardView cardView;
    public final LinearLayout selectedLayout;
    public final LinearLayout checkedLayout;
    public final LinearLayout unselectedLayout;
    public final RadioButton radioButton;
    public final RadioGroup radioGroup;
    public final TextView addressText;
    public final TextView setDefaultText;
    public final TextView phoneText;

    /**
     * Arguments are taken by position and stored as given; several share a type (three
     * LinearLayouts, three TextViews), so swapping two of them still compiles but wires the wrong
     * view to a field.
     */
    public AddressRadioBinding(LinearLayout rootView, MaterialButton editButton, MaterialButton deleteButton, AppCompatButton sendButton, CardView cardView, LinearLayout selectedLayout, LinearLayout checkedLayout, LinearLayout unselectedLayout, RadioButton radioButton, RadioGroup radioGroup, TextView addressText, TextView setDefaultText, TextView phoneText) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.sendButton = sendButton;
        this.cardView = cardView;
        this.selectedLayout = selectedLayout;
        this.checkedLayout = checkedLayout;
        this.unselectedLayout = unselectedLayout;
        this.radioButton = radioButton;
        this.radioGroup = radioGroup;
        this.addressText = addressText;
        this.setDefaultText = setDefaultText;
        this.phoneText = phoneText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
