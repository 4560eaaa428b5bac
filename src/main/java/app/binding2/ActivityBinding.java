/*
 * Holds the views of a product-option screen: image, prices, sizes, quantity, sold-out and loading
 * states, all passed in through one constructor. The class finds no views itself and checks
 * nothing, so a null argument is stored as is and only fails when a caller touches that field.
 * Fields are final, so the set is fixed for the object's life. getRoot returns the outer layout to
 * use as the content view.
 */
package app.binding2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.flexbox.FlexboxLayout;

/** The gift-table screen that picks size, colour and quantity of a product. */
public final class ActivityBinding {
    public final LinearLayout root;
    public final Button addButton;
    public final FlexboxLayout sizesContainer;
    public final ImageView productImage;
    public final ConstraintLayout soldOutView;
    public final LinearLayout optionsSection;
    public final ConstraintLayout quantityPicker;
    public final LinearLayout extraSection;
    public final LinearLayout loadingView;
    public final LinearLayout contentView;
    public final LinearLayout discountContainer;
    public final ConstraintLayout sizesSection;
    public final LinearLayout extraInfo;
    public final TextView productName;
    /**
     * header holds a HeaderBinding object rather than a View, so the header's own views are
     * reached through it.
     */
    public final HeaderBinding header;
    public final TextView discountText;
    public final TextView basePriceText;
    public final TextView colorName;
    public final TextView salePriceText;
    public final TextView soldOutMessage;
    public final TextView stockLabel;
    public final TextView quantityText;
    public final LinearLayout variantsContainer;

    /**
     * Arguments must come in this exact order. Eight are TextViews and seven are LinearLayouts, so
     * swapping two of the same type still compiles and binds the wrong view.
     */
    public ActivityBinding(LinearLayout root, Button addButton, FlexboxLayout sizesContainer, ImageView productImage, ConstraintLayout soldOutView, LinearLayout optionsSection, ConstraintLayout quantityPicker, LinearLayout extraSection, LinearLayout loadingView, LinearLayout contentView, LinearLayout discountContainer, ConstraintLayout sizesSection, LinearLayout extraInfo, TextView productName, HeaderBinding header, TextView discountText, TextView basePriceText, TextView colorName, TextView salePriceText, TextView soldOutMessage, TextView stockLabel, TextView quantityText) {
        this.root = root;
        this.addButton = addButton;
        this.sizesContainer = sizesContainer;
        this.productImage = productImage;
        this.soldOutView = soldOutView;
        this.optionsSection = optionsSection;
        this.quantityPicker = quantityPicker;
        this.extraSection = extraSection;
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.discountContainer = discountContainer;
        this.sizesSection = sizesSection;
        this.extraInfo = extraInfo;
        this.productName = productName;
        this.header = header;
        this.discountText = discountText;
        this.basePriceText = basePriceText;
        this.colorName = colorName;
        this.salePriceText = salePriceText;
        this.soldOutMessage = soldOutMessage;
        this.stockLabel = stockLabel;
        this.quantityText = quantityText;
        // variantsContainer has no parameter of its own and is set from optionsSection, so both
        // names reach one layout.
        this.variantsContainer = optionsSection;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
