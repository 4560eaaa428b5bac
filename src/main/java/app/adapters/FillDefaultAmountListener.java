/*
 * Row click handler that copies the plan's minimum payment into the amount field. String.valueOf
 * gives plain decimal text such as 250.0. Setting the text fires the row's PlaneAmountWatcher,
 * which stores the value when the plan is checked.
 */
package app.adapters;

import android.view.View;

import app.binding2.PlaneItemBinding;

import app.model.PaymentPlanModel;

public final class FillDefaultAmountListener implements View.OnClickListener {
   public final PlaneAdapter adapter;
   public final PlaneItemBinding binding;

   public final int position;

   public FillDefaultAmountListener(int position, PlaneAdapter adapter, PlaneItemBinding binding) {
      this.binding = binding;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      PlaneItemBinding binding = this.binding;
      PlaneAdapter adapter = this.adapter;
      double v = ((PaymentPlanModel)adapter.planes.get(this.position)).getMinimumPayment();
      String formatted = String.valueOf(v);
      binding.etAmount.setText(formatted);
   }
}
