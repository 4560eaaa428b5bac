/*
 * Keeps the views of one saved-card row in final fields, exactly as the constructor receives them.
 * Nothing here inflates or looks views up, and no argument is checked, so the caller decides which
 * view fills each field; getRoot returns the row's top LinearLayout.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import com.google.android.material.button.MaterialButton;

/** A saved payment card. */
public final class CardItemBinding {
    public final LinearLayout rootView;
    public final MaterialButton editButton;
    public final MaterialButton deleteButton;
    /**
     * The one AppCompatButton here; editButton and deleteButton are MaterialButtons.
     */
    public final AppCompatButton sendButton;
    public final CardView cardView;
    public final ImageView brandImage;
    /**
     * activeLabel, activeDivider and inactiveLabel are separate LinearLayouts; which ones show is
     * left to the code that uses this object.
     */
    public final LinearLayout activeLabel;
    public final LinearLayout activeDivider;
    public final LinearLayout inactiveLabel;
    /**
     * radioButton and radioGroup come in as separate arguments; the binding does not place one
     * inside the other or set a checked state.
     */
    public final RadioButton radioButton;
    public final RadioGroup radioGroup;
    public final TextView cardTitle;
    public final TextView lastDigits;
    public final TextView holderName;
    public final TextView expiryText;
    public final TextView defaultButton;

    public CardItemBinding(LinearLayout rootView, MaterialButton editButton, MaterialButton deleteButton, AppCompatButton sendButton, CardView cardView, ImageView brandImage, LinearLayout activeLabel, LinearLayout activeDivider, LinearLayout inactiveLabel, RadioButton radioButton, RadioGroup radioGroup, TextView cardTitle, TextView lastDigits, TextView holderName, TextView expiryText, TextView defaultButton) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.sendButton = sendButton;
        this.cardView = cardView;
        this.brandImage = brandImage;
        this.activeLabel = activeLabel;
        this.activeDivider = activeDivider;
        this.inactiveLabel = inactiveLabel;
        this.radioButton = radioButton;
        this.radioGroup = radioGroup;
        this.cardTitle = cardTitle;
        this.lastDigits = lastDigits;
        this.holderName = holderName;
        this.expiryText = expiryText;
        this.defaultButton = defaultButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
