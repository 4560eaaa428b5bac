/*
 * Holds the card-entry views: front and back card previews, brand images, text inputs with their
 * input layouts, and the header, all passed in through one constructor. After storing its 26
 * arguments, the constructor assigns a second set of fields from those same arguments. As a
 * result, many views are reachable under two names, and tvCvvDigits under three. No lookup or null
 * check happens here; callers read the public final fields.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The add-a-credit-card screen: the card preview (front and back) and the form. */
public final class ActivityCajaTarjetaBinding {
    public final LinearLayout root;
    public final ConstraintLayout layoutCardBack;
    public final ConstraintLayout layoutCardFront;
    public final CardView cardBack;
    public final CardView cardFront;
    public final TextView tvCardTitle;
    public final TextView tvCardSubtitle;
    public final TextInputEditText edAnio;
    public final TextInputEditText edCvv;
    public final TextInputEditText edMes;
    public final TextInputEditText edNombre;
    public final TextInputEditText edNumTarjeta;
    public final ImageView ivBrandBack;
    public final ImageView ivBrandFront;
    public final ImageView ivSteps;
    public final HeaderBinding header;
    public final TextView tvDescription;
    public final TextView tvCvvTitle;
    public final TextView tvCvvDigits;
    public final TextView tvCvvBox;
    public final TextView tvNote;
    public final TextInputLayout tilAnio;
    public final TextInputLayout tilCvv;
    public final TextInputLayout tilMes;
    public final TextInputLayout tilNombre;
    public final TextInputLayout tilNumTarjeta;
    /**
     * This field and every field below has no parameter; each is another name for an argument
     * above, not a separate widget.
     */
    public final TextInputEditText monthInput;
    public final TextInputEditText yearInput;
    public final ConstraintLayout formLayout;
    public final ConstraintLayout altFormLayout;
    public final TextView cardNumberText;
    public final TextView cardHolderText;
    public final TextView monthPreview;
    public final TextView yearPreview;
    public final TextView securityCodeFrontText;
    public final TextView securityCodeBackText;
    public final TextInputEditText cvvInput;
    public final TextInputLayout cvvInputLayout;
    public final TextView cardFrontCvv;

    /**
     * Argument order matters: there are five TextInputEditTexts, five TextInputLayouts and many
     * TextViews, so swapping two of the same type still compiles and binds the wrong view.
     */
    public ActivityCajaTarjetaBinding(LinearLayout root, ConstraintLayout layoutCardBack, ConstraintLayout layoutCardFront, CardView cardBack, CardView cardFront, TextView tvCardTitle, TextView tvCardSubtitle, TextInputEditText edAnio, TextInputEditText edCvv, TextInputEditText edMes, TextInputEditText edNombre, TextInputEditText edNumTarjeta, ImageView ivBrandBack, ImageView ivBrandFront, ImageView ivSteps, HeaderBinding header, TextView tvDescription, TextView tvCvvTitle, TextView tvCvvDigits, TextView tvCvvBox, TextView tvNote, TextInputLayout tilAnio, TextInputLayout tilCvv, TextInputLayout tilMes, TextInputLayout tilNombre, TextInputLayout tilNumTarjeta) {
        this.root = root;
        this.layoutCardBack = layoutCardBack;
        this.layoutCardFront = layoutCardFront;
        this.cardBack = cardBack;
        this.cardFront = cardFront;
        this.tvCardTitle = tvCardTitle;
        this.tvCardSubtitle = tvCardSubtitle;
        this.edAnio = edAnio;
        this.edCvv = edCvv;
        this.edMes = edMes;
        this.edNombre = edNombre;
        this.edNumTarjeta = edNumTarjeta;
        this.ivBrandBack = ivBrandBack;
        this.ivBrandFront = ivBrandFront;
        this.ivSteps = ivSteps;
        this.header = header;
        this.tvDescription = tvDescription;
        this.tvCvvTitle = tvCvvTitle;
        this.tvCvvDigits = tvCvvDigits;
        this.tvCvvBox = tvCvvBox;
        this.tvNote = tvNote;
        this.tilAnio = tilAnio;
        this.tilCvv = tilCvv;
        this.tilMes = tilMes;
        this.tilNombre = tilNombre;
        this.tilNumTarjeta = tilNumTarjeta;
        // Text written through monthInput or yearInput lands in the edMes or edAnio field, since
        // these are the same objects.
        this.monthInput = edMes;
        this.yearInput = edAnio;
        // formLayout is the front layout and altFormLayout the back one; visibility set through
        // either name applies to the same view under its first name.
        this.formLayout = layoutCardFront;
        this.altFormLayout = layoutCardBack;
        this.cardNumberText = tvCardTitle;
        this.cardHolderText = tvCardSubtitle;
        // monthPreview and yearPreview reuse tvDescription and tvNote, so setting a preview value
        // replaces what those texts showed.
        this.monthPreview = tvDescription;
        this.yearPreview = tvNote;
        // securityCodeFrontText and cardFrontCvv below both receive tvCvvDigits, while
        // securityCodeBackText receives tvCvvBox.
        this.securityCodeFrontText = tvCvvDigits;
        this.securityCodeBackText = tvCvvBox;
        // cvvInput and cvvInputLayout are the edCvv and tilCvv objects under other names.
        this.cvvInput = edCvv;
        this.cvvInputLayout = tilCvv;
        this.cardFrontCvv = tvCvvDigits;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
