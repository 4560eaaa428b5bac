/*
 * Holds the product detail page's views and sub-bindings, built in one constructor. The
 * constructor first stores its long list of arguments, then fills the remaining fields in three
 * ways: as second names for arguments, by looking up ids under root with findViewById, and from
 * members of the nested seller and carousel bindings. Three small nested classes group related
 * views and are built in place from those arguments and lookups. Lookups are never checked, so
 * fields found by id are null when the layout lacks that id. root, sellerInfo and the three
 * carousels must be non-null, or construction fails with a NullPointerException.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import carousel.ProductsCarouselBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import databinding.PaymentMethodsBinding;
import databinding.SellerInfoBinding;

/** The product detail fragment. */
public final class ActivityProductBinding {
    /**
     * Root of the page and the only search scope for the constructor's findViewById calls; views
     * outside it cannot be found.
     */
    public final FrameLayout root;
    public final LinearLayout buyNowLayout;
    public final Button addToCartButton;
    public final FloatingActionButton scrollTopButton;
    public final CardView contentCard;
    public final CardView reviewsCard;
    /**
     * Its infoTitleText is read during construction to fill storeNameText.
     */
    public final SellerInfoBinding sellerInfo;
    public final FlexboxLayout sizesContainer;
    public final ImageView productImage;
    public final ImageView favoriteImage;
    public final ImageView shareImage;
    public final ImageView zoomImage;
    public final ConstraintLayout soldOutLayout;
    public final LinearLayout quantityLayout;
    public final LinearLayout paymentOptionsLayout;
    public final LinearLayout pricesLayout;
    public final ConstraintLayout creditLayout;
    public final LinearLayout discountLayout;
    public final LinearLayout monthsLayout;
    public final LinearLayout giftLayout;
    public final LinearLayout pointsLayout;
    public final LinearLayout sellerLayout;
    public final LinearLayout shippingInfoLayout;
    public final LinearLayout modelLayout;
    public final LinearLayout warrantyLayout;
    public final LinearLayout returnsLayout;
    public final PaymentMethodsBinding paymentMethods;
    public final ConstraintLayout shippingLayout;
    public final LinearLayout brandLayout;
    public final LinearLayout colorsLayout;
    public final LinearLayout availabilityLayout;
    public final LinearLayout purchaseLayout;
    /**
     * The three carousel bindings supply the title for recommendationHeader and the roots for the
     * three section fields, so none of them may be null.
     */
    public final ProductsCarouselBinding boughtTogetherCarousel;
    public final ProductsCarouselBinding similarCarousel;
    public final ProductsCarouselBinding navigationCarousel;
    public final ConstraintLayout storePickupLayout;
    public final ConstraintLayout homeDeliveryLayout;
    public final LinearLayout promotionsLayout;
    public final LinearLayout ratingLayout;
    public final ConstraintLayout descriptionLayout;
    public final LinearLayout specificationsLayout;
    public final ConstraintLayout sizesLayout;
    public final LinearLayout deliveryLayout;
    public final ConstraintLayout reviewsLayout;
    public final LinearLayout questionsLayout;
    /**
     * promotionsPager is a ViewPager2 while imagesPager below is a ViewPager. They come from
     * different libraries and take different adapter types.
     */
    public final ViewPager2 promotionsPager;
    public final RatingBar ratingBar;
    public final LinearLayout installationLayout;
    public final ScrollView scrollView;
    public final ViewPager imagesPager;
    /**
     * Sits beside promotionsPager, but this class does not link the tabs to either pager.
     */
    public final TabLayout promotionsTabs;
    public final LinearLayout tabsLayout;
    public final TextView soldOutText;
    public final TextView availabilityText;
    public final TextView brandText;
    public final TextView colorText;
    public final TextView deliveryText;
    public final TextView deliveryDateText;
    public final TextView descriptionText;
    public final TextView discountText;
    public final TextView giftText;
    public final TextView freeShippingText;
    public final TextView installmentsText;
    public final TextView imageCounterText;
    public final TextView modelText;
    public final TextView monthsText;
    public final TextView nameText;
    public final TextView oldPriceText;
    public final TextView pointsText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView ratingText;
    public final TextView installationText;
    public final TextView returnsText;
    public final TextView sellerText;
    public final TextView skuText;
    public final TextView stockText;
    public final TextView titleText;
    public final View dividerView;
    public final View secondDividerView;
    public final View thirdDividerView;
    /**
     * From here to the end, fields take no parameter. Each is an argument under another name, a
     * view found by id under root, or a nested binding built in the constructor.
     */
    public final LinearLayout promotionsView;
    /**
     * variantsLayout and sizesContainer are one FlexboxLayout.
     */
    public final FlexboxLayout variantsLayout;
    /**
     * quantityInput is the same object as quantityText.
     */
    public final TextView quantityInput;
    /**
     * warrantyButton is the warrantyLayout container typed as View; listeners set through it
     * attach to that layout.
     */
    public final View warrantyButton;
    public final TextView productReviewsText;
    public final TextView manufacturerTitle;
    public final TextView manufacturerText;
    public final TextView sellerTitle;
    /**
     * productVariantLayout is the specificationsLayout, not a separate view.
     */
    public final View productVariantLayout;
    public final LinearLayout productFeaturesList;
    /**
     * productTitleText, productBrandText and newPriceText are titleText, brandText and priceText
     * under other names.
     */
    public final TextView productTitleText;
    public final TextView storeNameText;
    public final TextView productBrandText;
    public final TextView newPriceText;
    /**
     * priceGroup is discountLayout, so hiding the price group hides the discount layout too.
     */
    public final View priceGroup;
    public final TextView eanText;
    public final View glideVideoButton;
    /**
     * productReviewLayout, productReviewRatingBar and productReviewLink are reviewsLayout,
     * ratingBar and ratingText.
     */
    public final View productReviewLayout;
    public final RatingBar productReviewRatingBar;
    public final TextView productReviewLink;
    /**
     * Built in the constructor from freeShippingText, an image found by id, and deliveryText.
     */
    public final FeaturesTabBinding productFeaturesTabLayout;
    public final View installmentsGroup;
    /**
     * productAddCart is the add button, productAddCartFixed is buyNowLayout and productStoreButton
     * is storePickupLayout.
     */
    public final View productAddCart;
    public final View productAddCartFixed;
    public final View productStoreButton;
    public final TextView pickupMessageText;
    /**
     * The book specification views from here to publisher are all found by id and stay null in a
     * layout that lacks them.
     */
    public final View specificationBookButton;
    public final View productNumberSpecs;
    public final TextView numberPages;
    public final View productYearSpecs;
    public final TextView year;
    public final View productLanguageSpecs;
    public final TextView language;
    public final View productDimensionsSpecs;
    public final TextView dimensions;
    public final TextView publisher;
    /**
     * Wraps the title of similarCarousel, not of the other two carousels.
     */
    public final SliderHeaderBinding recommendationHeader;
    /**
     * colorsGroup and selectColorLayout are both colorsLayout; radioGroup is shippingLayout held
     * as a plain View.
     */
    public final View colorsGroup;
    public final View selectColorLayout;
    public final View radioGroup;
    public final TextView productDescriptionText;
    /**
     * Found by id; the description text itself is descriptionText under the name
     * productDescriptionText.
     */
    public final View seeMoreDescriptionButton;
    public final View productInstallmentsLayout;
    /** The sizes' guide link: opens the size guide of the product's category. */
    public final View sizeGuideButton;
    /** The "read more" label and arrow of the description. */
    public final TextView readMoreButton;
    /**
     * Found by id under root, as readMoreButton is; either may be null.
     */
    public final ImageView readMoreArrow;
    /** The delivery date, express badge and ship-to text of the shipping block. */
    public final ShippingInfoBinding shippingInfo;
    /** The progress shown while the promotions load. */
    public final View loadingView;
    /** The header hidden once the page scrolls down. */
    public final View collapsingHeader;
    /** The three recommendation carousels, shown when their lists arrive. */
    public final View alsoBoughtSection;
    /**
     * personalSection is the navigation carousel's root and similarSection is the similar
     * carousel's root.
     */
    public final View personalSection;
    public final View similarSection;

    /** The shipping block: delivery date, super-express badge and ship-to text. */
    public static final class ShippingInfoBinding {
        public final TextView deliveryDateText;
        public final View superExpressBadge;
        public final TextView shipToText;

        /**
         * Stores its three views as given; the badge and ship-to text come from findViewById and
         * may be null.
         */
        public ShippingInfoBinding(TextView deliveryDateText, View superExpressBadge, TextView shipToText) {
            this.deliveryDateText = deliveryDateText;
            this.superExpressBadge = superExpressBadge;
            this.shipToText = shipToText;
        }
    }

    /** The free-shipping, pickup and delivery rows of the features block. */
    public static final class FeaturesTabBinding {
        public final View productSendMessage;
        public final View productPickupMessage;
        public final TextView productSendText;

        /**
         * productSendMessage receives freeShippingText and productSendText receives deliveryText
         * from the outer constructor; only productPickupMessage is found by id.
         */
        public FeaturesTabBinding(View productSendMessage, View productPickupMessage, TextView productSendText) {
            this.productSendMessage = productSendMessage;
            this.productPickupMessage = productPickupMessage;
            this.productSendText = productSendText;
        }
    }

    /** The title of the category recommendations slider. */
    public static final class SliderHeaderBinding {
        public final TextView productSliderTitle;

        /**
         * Single-field holder; the outer constructor passes similarCarousel.title.
         */
        public SliderHeaderBinding(TextView productSliderTitle) {
            this.productSliderTitle = productSliderTitle;
        }
    }

    /**
     * Arguments must come in this exact order. Dozens share a type with their neighbours
     * (TextViews, LinearLayouts, ConstraintLayouts), so a swap still compiles and binds the wrong
     * view.
     */
    public ActivityProductBinding(FrameLayout root, LinearLayout buyNowLayout, Button addToCartButton, FloatingActionButton scrollTopButton, CardView contentCard, CardView reviewsCard, SellerInfoBinding sellerInfo, FlexboxLayout sizesContainer, ImageView productImage, ImageView favoriteImage, ImageView shareImage, ImageView zoomImage, ConstraintLayout soldOutLayout, LinearLayout quantityLayout, LinearLayout paymentOptionsLayout, LinearLayout pricesLayout, ConstraintLayout creditLayout, LinearLayout discountLayout, LinearLayout monthsLayout, LinearLayout giftLayout, LinearLayout pointsLayout, LinearLayout sellerLayout, LinearLayout shippingInfoLayout, LinearLayout modelLayout, LinearLayout warrantyLayout, LinearLayout returnsLayout, PaymentMethodsBinding paymentMethods, ConstraintLayout shippingLayout, LinearLayout brandLayout, LinearLayout colorsLayout, LinearLayout availabilityLayout, LinearLayout purchaseLayout, ProductsCarouselBinding boughtTogetherCarousel, ProductsCarouselBinding similarCarousel, ProductsCarouselBinding navigationCarousel, ConstraintLayout storePickupLayout, ConstraintLayout homeDeliveryLayout, LinearLayout promotionsLayout, LinearLayout ratingLayout, ConstraintLayout descriptionLayout, LinearLayout specificationsLayout, ConstraintLayout sizesLayout, LinearLayout deliveryLayout, ConstraintLayout reviewsLayout, LinearLayout questionsLayout, ViewPager2 promotionsPager, RatingBar ratingBar, LinearLayout installationLayout, ScrollView scrollView, ViewPager imagesPager, TabLayout promotionsTabs, LinearLayout tabsLayout, TextView soldOutText, TextView availabilityText, TextView brandText, TextView colorText, TextView deliveryText, TextView deliveryDateText, TextView descriptionText, TextView discountText, TextView giftText, TextView freeShippingText, TextView installmentsText, TextView imageCounterText, TextView modelText, TextView monthsText, TextView nameText, TextView oldPriceText, TextView pointsText, TextView priceText, TextView quantityText, TextView ratingText, TextView installationText, TextView returnsText, TextView sellerText, TextView skuText, TextView stockText, TextView titleText, View dividerView, View secondDividerView, View thirdDividerView) {
        this.root = root;
        this.buyNowLayout = buyNowLayout;
        this.addToCartButton = addToCartButton;
        this.scrollTopButton = scrollTopButton;
        this.contentCard = contentCard;
        this.reviewsCard = reviewsCard;
        this.sellerInfo = sellerInfo;
        this.sizesContainer = sizesContainer;
        this.productImage = productImage;
        this.favoriteImage = favoriteImage;
        this.shareImage = shareImage;
        this.zoomImage = zoomImage;
        this.soldOutLayout = soldOutLayout;
        this.quantityLayout = quantityLayout;
        this.paymentOptionsLayout = paymentOptionsLayout;
        this.pricesLayout = pricesLayout;
        this.creditLayout = creditLayout;
        this.discountLayout = discountLayout;
        this.monthsLayout = monthsLayout;
        this.giftLayout = giftLayout;
        this.pointsLayout = pointsLayout;
        this.sellerLayout = sellerLayout;
        this.shippingInfoLayout = shippingInfoLayout;
        this.modelLayout = modelLayout;
        this.warrantyLayout = warrantyLayout;
        this.returnsLayout = returnsLayout;
        this.paymentMethods = paymentMethods;
        this.shippingLayout = shippingLayout;
        this.brandLayout = brandLayout;
        this.colorsLayout = colorsLayout;
        this.availabilityLayout = availabilityLayout;
        this.purchaseLayout = purchaseLayout;
        this.boughtTogetherCarousel = boughtTogetherCarousel;
        this.similarCarousel = similarCarousel;
        this.navigationCarousel = navigationCarousel;
        this.storePickupLayout = storePickupLayout;
        this.homeDeliveryLayout = homeDeliveryLayout;
        this.promotionsLayout = promotionsLayout;
        this.ratingLayout = ratingLayout;
        this.descriptionLayout = descriptionLayout;
        this.specificationsLayout = specificationsLayout;
        this.sizesLayout = sizesLayout;
        this.deliveryLayout = deliveryLayout;
        this.reviewsLayout = reviewsLayout;
        this.questionsLayout = questionsLayout;
        this.promotionsPager = promotionsPager;
        this.ratingBar = ratingBar;
        this.installationLayout = installationLayout;
        this.scrollView = scrollView;
        this.imagesPager = imagesPager;
        this.promotionsTabs = promotionsTabs;
        this.tabsLayout = tabsLayout;
        this.soldOutText = soldOutText;
        this.availabilityText = availabilityText;
        this.brandText = brandText;
        this.colorText = colorText;
        this.deliveryText = deliveryText;
        this.deliveryDateText = deliveryDateText;
        this.descriptionText = descriptionText;
        this.discountText = discountText;
        this.giftText = giftText;
        this.freeShippingText = freeShippingText;
        this.installmentsText = installmentsText;
        this.imageCounterText = imageCounterText;
        this.modelText = modelText;
        this.monthsText = monthsText;
        this.nameText = nameText;
        this.oldPriceText = oldPriceText;
        this.pointsText = pointsText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.ratingText = ratingText;
        this.installationText = installationText;
        this.returnsText = returnsText;
        this.sellerText = sellerText;
        this.skuText = skuText;
        this.stockText = stockText;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.secondDividerView = secondDividerView;
        this.thirdDividerView = thirdDividerView;
        // Aliases read the parameters rather than the fields, so reordering these assignments
        // among themselves changes nothing.
        this.promotionsView = promotionsLayout;
        this.variantsLayout = sizesContainer;
        this.quantityInput = quantityText;
        this.warrantyButton = warrantyLayout;
        // findViewById searches root and its descendants and returns null when no view has the id.
        // No result is checked, so each such field may be null and callers must guard it.
        this.productReviewsText = root.findViewById(R.id.product_detail_text_5);
        this.manufacturerTitle = root.findViewById(R.id.warranty_manufacturer_title);
        this.manufacturerText = root.findViewById(R.id.warranty_manufacturer_text);
        this.sellerTitle = root.findViewById(R.id.product_detail_text_3);
        this.productVariantLayout = specificationsLayout;
        // The generic findViewById result is cast to LinearLayout, so a view of another class with
        // this id throws ClassCastException during construction.
        this.productFeaturesList = root.findViewById(R.id.product_detail_layout_4);
        this.productTitleText = titleText;
        // Dereferences sellerInfo, so a null seller binding fails here with a
        // NullPointerException.
        this.storeNameText = sellerInfo.infoTitleText;
        this.productBrandText = brandText;
        this.newPriceText = priceText;
        this.priceGroup = discountLayout;
        this.eanText = root.findViewById(R.id.product_detail_text_4);
        // Found by the video row's id and held as a plain View.
        this.glideVideoButton = root.findViewById(R.id.video_row);
        this.productReviewLayout = reviewsLayout;
        this.productReviewRatingBar = ratingBar;
        this.productReviewLink = ratingText;
        // Maps the free-shipping text to productSendMessage, the pickup image found by id to
        // productPickupMessage, and the delivery text to productSendText.
        this.productFeaturesTabLayout = new FeaturesTabBinding(freeShippingText,
                root.findViewById(R.id.detalle_recoge_tienda_image_1), deliveryText);
        // installmentsGroup aliases monthsLayout, while productInstallmentsLayout below aliases
        // paymentOptionsLayout; the two are different layouts.
        this.installmentsGroup = monthsLayout;
        this.productAddCart = addToCartButton;
        this.productAddCartFixed = buyNowLayout;
        this.productStoreButton = storePickupLayout;
        // Found by id under root like the other lookups; null if the page layout lacks it.
        this.pickupMessageText = root.findViewById(R.id.gift_table_add_product_size_text_6);
        this.specificationBookButton = root.findViewById(R.id.product_detail_layout_5);
        this.productNumberSpecs = root.findViewById(R.id.product_detail_layout_1);
        this.numberPages = root.findViewById(R.id.book_pages_text);
        this.productYearSpecs = root.findViewById(R.id.product_detail_layout_2);
        this.year = root.findViewById(R.id.book_year_text);
        this.productLanguageSpecs = root.findViewById(R.id.product_detail_layout_3);
        this.language = root.findViewById(R.id.book_language_text);
        this.productDimensionsSpecs = root.findViewById(R.id.book_dimensions_layout);
        this.dimensions = root.findViewById(R.id.book_dimensions_text);
        this.publisher = root.findViewById(R.id.book_publisher_text);
        // Built from similarCarousel.title, so the slider header and the similar carousel share
        // one title view.
        this.recommendationHeader = new SliderHeaderBinding(similarCarousel.title);
        this.colorsGroup = colorsLayout;
        this.selectColorLayout = colorsLayout;
        // radioGroup receives the shipping ConstraintLayout, typed only as View.
        this.radioGroup = shippingLayout;
        this.productDescriptionText = descriptionText;
        this.seeMoreDescriptionButton = root.findViewById(R.id.product_detail_view_1);
        this.productInstallmentsLayout = paymentOptionsLayout;
        this.readMoreButton = root.findViewById(R.id.toggle);
        this.readMoreArrow = root.findViewById(R.id.arrow_icon);
        // Reuses the deliveryDateText argument, so shippingInfo.deliveryDateText and the outer
        // deliveryDateText field are one view.
        this.shippingInfo = new ShippingInfoBinding(deliveryDateText, root.findViewById(R.id.badge),
                root.findViewById(R.id.shipping_text));
        // Both are found by id and left unchecked; a layout without a progress view or header
        // leaves these null.
        this.loadingView = root.findViewById(R.id.progress_view);
        this.collapsingHeader = root.findViewById(R.id.header_layout);
        // Section fields are the carousels' root views, so showing a section means changing the
        // visibility of that carousel's root.
        this.alsoBoughtSection = boughtTogetherCarousel.root;
        this.personalSection = navigationCarousel.root;
        this.similarSection = similarCarousel.root;
        // Assigned last, though its field is declared earlier; the order of these final
        // assignments has no effect.
        this.sizeGuideButton = root.findViewById(R.id.size_guide_button);
    }

    /**
     * Returns the FrameLayout root for attaching the page.
     */
    public FrameLayout getRoot() {
        return root;
    }
}
