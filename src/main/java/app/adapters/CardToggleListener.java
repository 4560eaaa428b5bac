/*
 * Radio button click handler that shows the binding's panel while rbSelect is checked and hides it
 * otherwise.
 */
package app.adapters;

import android.view.View;

import app.binding2.FormDialogBinding;

public final class CardToggleListener implements View.OnClickListener {
   public final FormDialogBinding binding;

   public CardToggleListener(FormDialogBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      FormDialogBinding binding = this.binding;
      // 0 and 8 are View.VISIBLE and View.GONE. GONE also removes the panel from layout, not just
      // from sight.
      byte visibility;
      if(binding.rbSelect.isChecked()) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      binding.panel.setVisibility(visibility);
   }
}
