/*
 * Click handler for a card's delete button. On click it passes the card given at construction to
 * the adapter's shared CardActionListener through onCardDelete, and does nothing else.
 */
package app.adapters;

import android.view.View;

import app.model.CreditCardModel;

public final class CardDeleteListener implements View.OnClickListener {
   public final CreditCardAdapter adapter;
   public final CreditCardModel card;

   public CardDeleteListener(CreditCardAdapter adapter, CreditCardModel card, int position) {
      this.adapter = adapter;
      this.card = card;
   }

   @Override
   public final void onClick(View view) {
      CreditCardAdapter adapter = this.adapter;
      CreditCardModel card = this.card;
      CreditCardAdapter.CardActionListener listener = adapter.listener;
      listener.onCardDelete(card);
   }
}
