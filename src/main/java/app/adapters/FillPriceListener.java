/*
 * Row click handler that writes the plan's new cut balance into the amount field as String.valueOf
 * text, e.g. 1200.5. The text change then runs the PlaneAmountWatcher, which updates the checked
 * plan's amount and notifies the adapter's listener.
 */
package app.adapters;

import android.view.View;

import app.binding2.PlaneItemBinding;

import app.model.PaymentPlanModel;

public final class FillPriceListener implements View.OnClickListener {
   public final PlaneAdapter adapter;

   public final PlaneItemBinding binding;

   public final int position;

   public FillPriceListener(int position, PlaneAdapter adapter, PlaneItemBinding binding) {
      this.binding = binding;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      PlaneItemBinding binding = this.binding;
      PlaneAdapter adapter = this.adapter;
      double newBalance = ((PaymentPlanModel)adapter.planes.get(this.position)).getNewBalanceCutting();
      String formatted = String.valueOf(newBalance);
      binding.etAmount.setText(formatted);
   }
}
