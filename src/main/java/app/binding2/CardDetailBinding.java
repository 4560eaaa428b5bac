/*
 * Inflates a card item whose root is a CardView and assembles a ReviewDetailBinding for the layout
 * included under R.id.included_layout. It looks up each required child of that include itself, in
 * a fixed order. A lookup that returns null leaves the labeled block early, and the ID held in id
 * at that moment becomes a resource name in the NullPointerException message. On success one
 * CardView fills both rootCard and cardContent, and cardView and productCard are second names for
 * cardContent and detailsInclude.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class CardDetailBinding {
    /**
     * Second name for cardContent, assigned from the same constructor argument, so both fields
     * hold one object.
     */
    public final CardView cardView;
    public final ReviewDetailBinding productCard;
  /**
   * Returned by getRoot. Inflate passes the inflated root for both this and cardContent, so the
   * two are the same view when built that way.
   */
  public final CardView rootCard;

  public final CardView cardContent;

  public final ReviewDetailBinding detailsInclude;

  /**
   * Stores the arguments as given, with no null checks, and copies cardContent and detailsInclude
   * into their alias fields.
   */
  public CardDetailBinding(CardView rootCard, CardView cardContent,
      ReviewDetailBinding detailsInclude) {
    this.rootCard = rootCard;
    this.cardContent = cardContent;
    this.detailsInclude = detailsInclude;
        this.cardView = cardContent;
        this.productCard = detailsInclude;
  }

  public static CardDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and may be null; the caller
    // must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.item_card_detail, parent, false);
    // The layout's root must be a CardView, or a ClassCastException is thrown before any child is
    // checked.
    CardView cardContent = (CardView) root;
    View detailsView = ViewBindings.findChildViewById(root, R.id.included_layout);
    // A missing include is reported here and named through the root's resources, since there is no
    // include view to search inside.
    if (detailsView == null) {
      String resourceName = root.getResources().getResourceName(R.id.included_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Holds the ID currently being checked, so the code after the block names exactly the absent
    // view. For example, if title, subtitle and thumb exist but badge does not, the break happens
    // with id equal to R.id.badge and the message names badge.
    int id;
    missingId: {
      // Required inside the included layout, but not kept in the binding.
      id = R.id.detail_container;
      if ((ConstraintLayout) ViewBindings.findChildViewById(detailsView, R.id.detail_container) == null) {
        break missingId;
      }

      id = R.id.detail_title;
      // Each lookup searches inside detailsView rather than the card root. A null passes the cast
      // and is caught by the check below, while a view of another class under this ID throws
      // ClassCastException instead.
      TextView title = (TextView) ViewBindings.findChildViewById(detailsView, R.id.detail_title);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(detailsView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = (ImageView) ViewBindings.findChildViewById(detailsView, R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(detailsView, R.id.badge);
      if (badge == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) ViewBindings.findChildViewById(detailsView, R.id.photo);
      if (photo == null) {
        break missingId;
      }

      id = R.id.detail_header_divider;
      View detailHeaderDivider = ViewBindings.findChildViewById(detailsView, R.id.detail_header_divider);
      if (detailHeaderDivider == null) {
        break missingId;
      }

      id = R.id.detail_meta_divider;
      View detailMetaDivider = ViewBindings.findChildViewById(detailsView, R.id.detail_meta_divider);
      if (detailMetaDivider == null) {
        break missingId;
      }

      id = R.id.detail_body_divider;
      View detailBodyDivider = ViewBindings.findChildViewById(detailsView, R.id.detail_body_divider);
      if (detailBodyDivider == null) {
        break missingId;
      }

      id = R.id.row_one;
      LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(detailsView, R.id.row_one);
      if (rowOne == null) {
        break missingId;
      }

      // Required inside the included layout, but not kept in the binding.
      id = R.id.row_group;
      if ((LinearLayout) ViewBindings.findChildViewById(detailsView, R.id.row_group) == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(detailsView, R.id.row_two);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.row_three;
      LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(detailsView, R.id.row_three);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.row_four;
      LinearLayout rowFour = (LinearLayout) ViewBindings.findChildViewById(detailsView, R.id.row_four);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.row_five;
      LinearLayout rowFive = (LinearLayout) ViewBindings.findChildViewById(detailsView, R.id.row_five);
      if (rowFive == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(detailsView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = (RatingBar) ViewBindings.findChildViewById(detailsView, R.id.rating);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_count;
      TextView ratingCount = (TextView) ViewBindings.findChildViewById(detailsView, R.id.rating_count);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(detailsView, R.id.author);
      if (author == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(detailsView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(detailsView, R.id.summary);
      if (summary == null) {
        break missingId;
      }

      // The included layout's root must be a ConstraintLayout.
      ConstraintLayout detailsRoot = (ConstraintLayout) detailsView;
      // These 19 views must match ReviewDetailBinding's constructor order. Many share a
      // type (eleven TextViews, five rows), so a swap still compiles.
      ReviewDetailBinding detailsInclude = new ReviewDetailBinding(title, subtitle,
          thumb, badge, photo, detailHeaderDivider, detailMetaDivider, detailBodyDivider, rowOne,
          rowTwo, rowThree, rowFour, rowFive, price, rating, ratingCount, author, date, summary);
      // Reached only after every check above found its view, so no child handed to
      // ReviewDetailBinding is null on this path.
      return new CardDetailBinding(cardContent, cardContent, detailsInclude);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // failed ID for the message.
    String resourceName = detailsView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

    /**
     * Returns rootCard, the view to place into a container, since inflate never attaches it.
     */
    public CardView getRoot() {
        return rootCard;
    }
}
