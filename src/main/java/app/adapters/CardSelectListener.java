/*
 * Click handler for a card's edit button. It forwards the row position fixed at construction, plus
 * the card's brand and token, to the adapter's CardActionListener through onCardEdit.
 */
package app.adapters;

import android.view.View;

import app.model.CreditCardModel;

public final class CardSelectListener implements View.OnClickListener {
   public final CreditCardAdapter adapter;
   public final CreditCardModel card;

   /**
    * Position captured when the row was bound. It is not updated here if items are later inserted
    * or removed ahead of this row.
    */
   public final int position;

   public CardSelectListener(CreditCardAdapter adapter, CreditCardModel card, int position) {
      this.adapter = adapter;
      this.card = card;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      CreditCardAdapter adapter = this.adapter;
      CreditCardModel card = this.card;
      String brand = card.getBrand();
      String token = card.getToken();
      CreditCardAdapter.CardActionListener listener = adapter.listener;
      int pos = this.position;
      listener.onCardEdit(pos, brand, token);
   }
}
