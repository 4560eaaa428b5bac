/*
 * Enables or disables the pay button as the security code field is edited. It compares the field's
 * length with the length expected for the bound card's brand. On each text change it reads the
 * binding's etCvv rather than the callback's arguments, and only onTextChanged does any work.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

import app.binding2.FormDialogBinding;

import app.model.CreditCardModel;

public final class CardNumberWatcher implements TextWatcher {
   public final FormDialogBinding binding;
   public final CreditCardModel card;

   public CardNumberWatcher(FormDialogBinding binding, CreditCardModel card) {
      this.binding = binding;
      this.card = card;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      FormDialogBinding binding = this.binding;
      CharSequence text = binding.etCvv.getText();
      // Empty text returns without touching btnPay, so the button keeps whatever enabled state it
      // had before.
      if(text != null && text.length() != 0) {
         int length = binding.etCvv.length();
         boolean amexComplete = false;
         boolean otherComplete = false;
         String brand = this.card.getBrand();
         Locale locale = Locale.ROOT;
         // Brand is lower-cased with Locale.ROOT so the amex match ignores case and the device
         // locale, e.g. AMEX also takes this branch.
         String lowerBrand = brand.toLowerCase(locale);
         String amexBrand = "amex";
         // Amex codes have 4 digits, other brands 3
         if(lowerBrand.equals(amexBrand)) {
            byte expectedLength = 4;
            if(length == expectedLength) {
               amexComplete = true;
            }

            // The button is enabled only on an exact length match, e.g. on a non-amex card 3
            // characters enable it while 2 or 4 disable it.
            binding.btnPay.setEnabled(amexComplete);
         } else {
            byte expectedLength = 3;
            if(length == expectedLength) {
               otherComplete = true;
            }

            binding.btnPay.setEnabled(otherComplete);
         }

      }
   }
}
