package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The product card inside item_card_detail; CardDetailBinding.inflate looks its views up. */
public final class DetailedProductCardBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView thumbnail;
    public final ImageView badge;
    public final ImageView photo;
    public final View divider;
    public final View separator;
    public final View footerDivider;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final TextView priceText;
    public final RatingBar ratingBar;
    public final TextView reviewCountText;
    public final TextView authorText;
    public final TextView dateText;
    public final TextView summaryText;
    public final TextView oldPriceText;
    public final TextView discountText;
    public final ImageView productImage;
    public final LinearLayout ratingLayout;
    public final LinearLayout firstBadge;
    public final LinearLayout secondBadge;
    public final View badgeDivider;
    public final View extraBadgeView;
    public final ImageView extraIconView;
    public final TextView extraLabelView;
    public final LinearLayout footerStartView;
    public final LinearLayout footerEndView;
    public final View noRatingView;
    public final ImageView favoriteIcon;
    public final ImageView heartButton;

    public DetailedProductCardBinding(TextView titleText, TextView subtitleText, ImageView thumbnail, ImageView badge, ImageView photo, View divider, View separator, View footerDivider, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, TextView priceText, RatingBar ratingBar, TextView reviewCountText, TextView authorText, TextView dateText, TextView summaryText) {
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
        this.oldPriceText = priceText;
        this.discountText = subtitleText;
        this.productImage = thumbnail;
        this.ratingLayout = rowTwo;
        this.firstBadge = rowOne;
        this.secondBadge = rowFive;
        this.badgeDivider = divider;
        this.extraBadgeView = separator;
        this.extraIconView = badge;
        this.extraLabelView = summaryText;
        this.footerStartView = rowThree;
        this.footerEndView = rowFour;
        this.noRatingView = footerDivider;
        this.favoriteIcon = photo;
        this.heartButton = photo;
    }
}
