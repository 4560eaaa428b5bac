/*
 * Inflates a card item whose root is a CardView and binds the layout included under
 * R.id.included_layout by handing that view to ReviewDetailBinding.bind. Only the include's
 * presence is checked here, and the same CardView is stored as rootView, cardContent and rootCard.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

public final class CardIncludeBinding {
    public final CardView rootCard;
  public final CardView rootView;

  public final CardView cardContent;

  public final ReviewDetailBinding includedLayout;

  public CardIncludeBinding(CardView rootView, CardView cardContent,
      ReviewDetailBinding includedLayout) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.includedLayout = includedLayout;
        this.rootCard = rootView;
  }

  public static CardIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Not attached to parent; parent only provides layout parameters, and the caller adds
    // getRoot() to a container.
    View root = inflater.inflate(R.layout.item_card_include, parent, false);
    CardView cardContent = (CardView) root;
    View includedView = ViewBindings.findChildViewById(root, R.id.included_layout);
    if (includedView == null) {
      String resourceName = root.getResources().getResourceName(R.id.included_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    ReviewDetailBinding includedLayout = ReviewDetailBinding.bind(includedView);
    return new CardIncludeBinding(cardContent, cardContent, includedLayout);
  }

    public CardView getRoot() {
        return rootView;
    }
}
