/*
 * Binds a ConstraintLayout-rooted item whose twenty child views are found by numeric id: bind
 * checks them one at a time, throws a NullPointerException naming the first one missing, and hands
 * nineteen of them to the constructor. The constructor stores each view under its own field and
 * then copies the same references into alias fields, so one view can be reached by several names.
 * Every field is final and set once, so an alias and its source always point at the same object,
 * and a change made through one name shows through all of them.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ReviewDetailBinding {

    /**
     * Also exposed as ratingCountText.
     */
    public final TextView titleText;

    /**
     * Also exposed as discountText.
     */
    public final TextView subtitleText;

    /**
     * Also exposed as productImage.
     */
    public final ImageView thumbnail;

    /**
     * Also exposed as extraBadgeView and deliveryDateView.
     */
    public final ImageView badge;

    /**
     * Also exposed as both favoriteIcon and heartButton.
     */
    public final ImageView photo;

    /**
     * Also exposed as extraIconView and deliveryTimeView.
     */
    public final View divider;

    /**
     * Also exposed as extraLabelView and deliveryNoteView.
     */
    public final View separator;

    /**
     * Also exposed as badgeDivider and noRatingView, so visibility set through either alias
     * applies to the other as well.
     */
    public final View footerDivider;

    /**
     * Also exposed as secondBadge and featureBadge.
     */
    public final LinearLayout rowOne;

    /**
     * Also exposed as ratingLayout.
     */
    public final LinearLayout rowTwo;

    /**
     * Also exposed as footerEndView and secondInstallmentsLayout.
     */
    public final LinearLayout rowThree;

    /**
     * Also exposed as footerStartView and firstInstallmentsLayout.
     */
    public final LinearLayout rowFour;

    /**
     * Also exposed as firstBadge and fastDeliveryBadge.
     */
    public final LinearLayout rowFive;

    /**
     * Also exposed as oldPriceText and originalPriceText.
     */
    public final TextView priceText;

    /**
     * The only RatingBar here; it has no alias.
     */
    public final RatingBar ratingBar;

    /**
     * Also exposed as salePriceText.
     */
    public final TextView reviewCountText;

    /**
     * No alias.
     */
    public final TextView authorText;

    /**
     * Also exposed as secondInstallmentsText.
     */
    public final TextView dateText;

    /**
     * Also exposed as firstInstallmentsText.
     */
    public final TextView summaryText;
    /**
     * The fields from here on hold no view of their own; the constructor fills each with a
     * reference already held by one of the nineteen fields above.
     */
    public final TextView oldPriceText;
    public final TextView discountText;
    public final ImageView productImage;
    public final LinearLayout ratingLayout;
    public final LinearLayout firstBadge;
    public final LinearLayout secondBadge;
    public final View badgeDivider;
    public final View extraBadgeView;
    public final View extraIconView;
    public final View extraLabelView;
    public final LinearLayout footerStartView;
    public final LinearLayout footerEndView;
    public final View noRatingView;
    public final ImageView favoriteIcon;
    public final ImageView heartButton;
    // Names the compact product card (catalog ProductAdapter) uses for the same views.
    public final TextView originalPriceText;
    public final TextView salePriceText;
    public final TextView ratingCountText;
    public final View fastDeliveryBadge;
    public final View featureBadge;
    public final View deliveryDateView;
    public final View deliveryTimeView;
    public final View deliveryNoteView;
    public final View firstInstallmentsLayout;
    public final View secondInstallmentsLayout;
    public final TextView firstInstallmentsText;
    public final TextView secondInstallmentsText;

    /**
     * Parameter order follows the order of bind's lookups, so a new view has to be added at the
     * matching position in both places.
     */
    public ReviewDetailBinding(TextView titleText, TextView subtitleText, ImageView thumbnail, ImageView badge, ImageView photo, View divider, View separator, View footerDivider, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, TextView priceText, RatingBar ratingBar, TextView reviewCountText, TextView authorText, TextView dateText, TextView summaryText) {
        super();
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.photo = photo;
        this.divider = divider;
        this.separator = separator;
        this.footerDivider = footerDivider;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.priceText = priceText;
        this.ratingBar = ratingBar;
        this.reviewCountText = reviewCountText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.summaryText = summaryText;
        // Aliases start here and only copy references, so changing one of the plain assignments
        // above also changes every alias derived from it.
        this.oldPriceText = priceText;
        this.discountText = subtitleText;
        this.productImage = thumbnail;
        this.ratingLayout = rowTwo;
        // Roles as the detailed product holder uses them: rowFive = express (cyr) badge, rowOne =
        // shipping badge, footerDivider = divider between both, badge/divider/separator = the
        // delivery views of updateVisibility, rowFour/summaryText and rowThree/dateText = the
        // installment rows of methods 4368 and 4468.
        this.firstBadge = rowFive;
        this.secondBadge = rowOne;
        this.badgeDivider = footerDivider;
        this.extraBadgeView = badge;
        this.extraIconView = divider;
        this.extraLabelView = separator;
        this.footerStartView = rowFour;
        this.footerEndView = rowThree;
        // Second alias of footerDivider, after badgeDivider.
        this.noRatingView = footerDivider;
        this.favoriteIcon = photo;
        // heartButton and favoriteIcon both reference photo.
        this.heartButton = photo;
        this.originalPriceText = priceText;
        this.salePriceText = reviewCountText;
        // ratingCountText reuses titleText, the first view bind looks up.
        this.ratingCountText = titleText;
        this.fastDeliveryBadge = rowFive;
        this.featureBadge = rowOne;
        this.deliveryDateView = badge;
        this.deliveryTimeView = divider;
        this.deliveryNoteView = separator;
        this.firstInstallmentsLayout = rowFour;
        this.secondInstallmentsLayout = rowThree;
        this.firstInstallmentsText = summaryText;
        this.secondInstallmentsText = dateText;
    }

    /**
     * Checks ids in ascending numeric order, so a layout missing several views reports only the
     * first; e.g. if it lacks both the subtitle and the price views, the message names the
     * subtitle's id.
     */
    public static ReviewDetailBinding bind(View root) {
        // The found view is cast; a view of another type under this id throws ClassCastException.
        TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131296554);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131296554)));
        }
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, 2131296601);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131296601)));
        }
        // Same numeric id as the icon lookup in ImageCardBinding.
        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(root, 2131296820);
        if (thumbnail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131296820)));
        }
        ImageView badge = (ImageView) ViewBindings.findChildViewById(root, 2131296840);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131296840)));
        }
        ImageView photo = (ImageView) ViewBindings.findChildViewById(root, 2131296842);
        if (photo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131296842)));
        }
        // Kept as a plain View, so any view type under this id is accepted; the same holds for
        // separator and footerDivider.
        View divider = ViewBindings.findChildViewById(root, 2131296952);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131296952)));
        }
        View separator = ViewBindings.findChildViewById(root, 2131296953);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131296953)));
        }
        View footerDivider = ViewBindings.findChildViewById(root, 2131296954);
        if (footerDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131296954)));
        }
        LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(root, 2131297082);
        if (rowOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131297082)));
        }
        // Required in the layout, but not kept in the binding
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131297125);
        if (linearLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131297125)));
        }
        LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(root, 2131297131);
        if (rowTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131297131)));
        }
        LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(root, 2131297150);
        if (rowThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131297150)));
        }
        LinearLayout rowFour = (LinearLayout) ViewBindings.findChildViewById(root, 2131297151);
        if (rowFour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131297151)));
        }
        LinearLayout rowFive = (LinearLayout) ViewBindings.findChildViewById(root, 2131297155);
        if (rowFive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131297155)));
        }
        TextView priceText = (TextView) ViewBindings.findChildViewById(root, 2131297341);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131297341)));
        }
        // Cast to RatingBar, so the layout must put a RatingBar or a subclass under this id.
        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(root, 2131297377);
        if (ratingBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131297377)));
        }
        TextView reviewCountText = (TextView) ViewBindings.findChildViewById(root, 2131297438);
        if (reviewCountText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131297438)));
        }
        // Same numeric id as the title lookup in ImageCardBinding.
        TextView authorText = (TextView) ViewBindings.findChildViewById(root, 2131297575);
        if (authorText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131297575)));
        }
        TextView dateText = (TextView) ViewBindings.findChildViewById(root, 2131297877);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131297877)));
        }
        TextView summaryText = (TextView) ViewBindings.findChildViewById(root, 2131297878);
        if (summaryText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(2131297878)));
        }
        // The cast runs only after all twenty lookups, so a root that is not a ConstraintLayout
        // fails with ClassCastException after every child was found.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // Arguments go in lookup order, leaving out linearLayout2.
        return new ReviewDetailBinding(titleText, subtitleText, thumbnail, badge,
                photo, divider, separator, footerDivider,
                rowOne, rowTwo, rowThree, rowFour,
                rowFive, priceText, ratingBar, reviewCountText,
                authorText, dateText, summaryText);
    }
}
