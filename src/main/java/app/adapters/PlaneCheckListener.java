/*
 * Checkbox click handler for a plan row. It copies the checkbox state into the plan, sets the
 * plan's amount and notifies PlaneListener.onAmountChanged in both cases. Checking attaches the
 * three row fill listeners and takes the amount from the field; unchecking stores 0.
 */
package app.adapters;

import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import app.binding2.PlaneItemBinding;

import app.model.PaymentPlanModel;

public final class PlaneCheckListener implements View.OnClickListener {
   public final PlaneAdapter adapter;

   public final int position;

   public final PlaneItemBinding binding;

   public PlaneCheckListener(int position, PlaneAdapter adapter, PlaneItemBinding binding) {
      this.adapter = adapter;
      this.position = position;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      PlaneAdapter adapter = this.adapter;
      PlaneItemBinding binding = this.binding;
      ArrayList<PaymentPlanModel> planList = adapter.planes;
      int pos = this.position;
      ((PaymentPlanModel)planList.get(pos)).setChecked(binding.cbPlan.isChecked());
      if(((PaymentPlanModel)planList.get(pos)).isChecked()) {
         // Row listeners are attached here rather than at bind time, so the rows fill the amount
         // only after the checkbox has been clicked to checked.
         FillDefaultAmountListener defaultListener = new FillDefaultAmountListener(pos, adapter, binding);
         binding.minimumPaymentRow.setOnClickListener(defaultListener);
         FillPriceListener priceListener = new FillPriceListener(pos, adapter, binding);
         binding.newBalanceRow.setOnClickListener(priceListener);
         FillTaxListener taxListener = new FillTaxListener(pos, adapter, binding);
         binding.balanceRow.setOnClickListener(taxListener);
         PaymentPlanModel payment = (PaymentPlanModel)planList.get(pos);
         EditText et = binding.etAmount;
         // Non-empty text is parsed, e.g. 99.5 stores 99.5, while empty text falls back to the
         // minimum payment. A lone dot throws NumberFormatException here.
         double amount = String.valueOf(et.getText()).length() > 0 ? Double.parseDouble(String.valueOf(et.getText())) : ((PaymentPlanModel)planList.get(pos)).getMinimumPayment();
         payment.setAmount(amount);
         adapter.listener.onAmountChanged();
      } else {
         PaymentPlanModel payment = (PaymentPlanModel)planList.get(pos);
         payment.setAmount(0.0D);
         PlaneAdapter.PlaneListener listener1 = adapter.listener;
         listener1.onAmountChanged();
      }

   }
}
