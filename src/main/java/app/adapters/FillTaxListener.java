/*
 * Row click handler that puts the plan's cut balance into the amount field, using String.valueOf
 * text such as 980.0. Through the PlaneAmountWatcher on that field, the value reaches the plan's
 * amount whenever the plan is checked.
 */
package app.adapters;

import android.view.View;

import app.binding2.PlaneItemBinding;

import app.model.PaymentPlanModel;

public final class FillTaxListener implements View.OnClickListener {
   public final PlaneAdapter adapter;
   public final PlaneItemBinding binding;

   public final int position;

   public FillTaxListener(int position, PlaneAdapter adapter, PlaneItemBinding binding) {
      this.binding = binding;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      PlaneItemBinding binding = this.binding;
      PlaneAdapter adapter = this.adapter;
      double balance = ((PaymentPlanModel)adapter.planes.get(this.position)).getBalanceCutting();
      String formatted = String.valueOf(balance);
      binding.etAmount.setText(formatted);
   }
}
