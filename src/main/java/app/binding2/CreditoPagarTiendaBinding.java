/*
 * Holds the pay-in-store views. The constructor stores the twelve views it is given, derives nine
 * alias fields from them, and looks up four more views by id under root. container serves as
 * contentView, barcodeContainer and barcodeLayout, imageView as barcodeImage, payButton as
 * saveButton and barcodeButton as shareButton. The id lookups use plain findViewById with no
 * check, so those fields hold null when the layout lacks the view, and ErrorLayout and
 * StatusInclude are then built around null.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** The pay-in-store screen: amount, barcode and its buttons. */
public final class CreditoPagarTiendaBinding {
    public final ConstraintLayout root;
    public final MaterialButton payButton;
    public final MaterialButton barcodeButton;
    public final ImageView imageView;
    public final ImageView secondImageView;
    public final ConstraintLayout container;
    public final ToolbarFormBinding header;
    public final TextView labelText;
    public final TextView amountText;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView footerText;
    public final ConstraintLayout contentView;
    public final ConstraintLayout barcodeContainer;
    public final ConstraintLayout barcodeLayout;
    public final ImageView barcodeImage;
    public final TextView barcodeNumberText;
    public final TextView instructionsText;
    public final TextView footerView;
    public final MaterialButton saveButton;
    public final MaterialButton shareButton;
    public final View progressView;
    public final View loadingLayout;
    public final ErrorLayout errorLayout;
    public final StatusInclude statusInclude;

    /**
     * The given views are stored without checks; only the last four fields depend on root, so root
     * must already contain its children when this runs.
     */
    public CreditoPagarTiendaBinding(ConstraintLayout root, MaterialButton payButton, MaterialButton barcodeButton, ImageView imageView, ImageView secondImageView, ConstraintLayout container, ToolbarFormBinding header, TextView labelText, TextView amountText, TextView detailText, TextView noteText, TextView footerText) {
        this.root = root;
        this.payButton = payButton;
        this.barcodeButton = barcodeButton;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.container = container;
        this.header = header;
        this.labelText = labelText;
        this.amountText = amountText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.footerText = footerText;
        // contentView, barcodeContainer and barcodeLayout are all the one container, so showing or
        // hiding any of them affects the same view.
        this.contentView = container;
        this.barcodeContainer = container;
        this.barcodeLayout = container;
        this.barcodeImage = imageView;
        this.barcodeNumberText = detailText;
        this.instructionsText = labelText;
        this.footerView = footerText;
        // saveButton and shareButton reuse payButton and barcodeButton, so a click listener set
        // through one name replaces the one set through the other.
        this.saveButton = payButton;
        this.shareButton = barcodeButton;
        // findViewById searches root and its descendants and returns null when nothing has the id;
        // the result is stored as it comes.
        this.progressView = root.findViewById(R.id.progress_view);
        this.loadingLayout = root.findViewById(R.id.loading_layout);
        // Each wrapper keeps the looked-up view exactly as found, including null.
        this.errorLayout = new ErrorLayout(root.findViewById(R.id.error_view));
        this.statusInclude = new StatusInclude(root.findViewById(R.id.status_view));
    }

    /** The error panel the helpers hide once the barcode loads. */
    public static final class ErrorLayout {
        public final View errorView;

        /**
         * Package-private, so only code in app.binding2 can build the wrapper.
         */
        ErrorLayout(View errorView) {
            this.errorView = errorView;
        }
    }

    /** The status line shown after the barcode is saved. */
    public static final class StatusInclude {
        public final View statusView;

        StatusInclude(View statusView) {
            this.statusView = statusView;
        }
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
