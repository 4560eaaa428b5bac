/*
 * Click handler for the pay button. At click time it reads the binding's current security code
 * text and forwards it, with the card's token, to the adapter's CardActionListener through
 * onPayConfirmed. Because the text is read on click, not at construction, it reflects the last
 * thing typed.
 */
package app.adapters;

import android.view.View;

import app.binding2.FormDialogBinding;

import app.model.CreditCardModel;

public final class CardPayListener implements View.OnClickListener {
   public final CreditCardAdapter adapter;
   public final FormDialogBinding binding;
   public final CreditCardModel card;

   public CardPayListener(CreditCardAdapter adapter, FormDialogBinding binding, CreditCardModel card) {
      this.adapter = adapter;
      this.binding = binding;
      this.card = card;
   }

   @Override
   public final void onClick(View view) {
      CreditCardAdapter adapter = this.adapter;
      FormDialogBinding binding = this.binding;
      CreditCardModel card = this.card;
      String code = String.valueOf(binding.etCvv.getText());
      String token = card.getToken();
      CreditCardAdapter.CardActionListener listener = adapter.listener;
      listener.onPayConfirmed(code, token);
   }
}
