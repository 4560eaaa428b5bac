/*
 * Holds a card root, its content CardView and a nested ReviewDetailBinding, all set once by the
 * constructor. card and content are second names for cardContent and includedLayout, and getRoot
 * returns rootCard.
 */
package app.binding2;

import androidx.cardview.widget.CardView;

public final class CardPairBinding {
    public final CardView card;
    public final ReviewDetailBinding content;
  public final CardView rootCard;

  public final CardView cardContent;

  public final ReviewDetailBinding includedLayout;

  public CardPairBinding(CardView rootCard, CardView cardContent,
      ReviewDetailBinding includedLayout) {
    this.rootCard = rootCard;
    this.cardContent = cardContent;
    this.includedLayout = includedLayout;
        this.card = cardContent;
        this.content = includedLayout;
  }

    public CardView getRoot() {
        return rootCard;
    }
}
