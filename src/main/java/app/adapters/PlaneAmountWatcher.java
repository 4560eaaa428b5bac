/*
 * Text watcher on a plan row's amount field. It keeps the plan's amount in the shared planes list
 * in step with what is typed, then calls PlaneListener.onAmountChanged. It acts only while the
 * plan at its captured position is checked, so edits to an unchecked plan leave the list
 * untouched. Text typed by the user and text set by the fill listeners both pass through it.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import java.util.ArrayList;

import app.binding2.PlaneItemBinding;

import app.model.PaymentPlanModel;

public final class PlaneAmountWatcher implements TextWatcher {
   public final PlaneAdapter adapter;

   public final int position;

   public final PlaneItemBinding binding;

   public PlaneAmountWatcher(int position, PlaneAdapter adapter, PlaneItemBinding binding) {
      this.adapter = adapter;
      this.position = position;
      this.binding = binding;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      PlaneAdapter adapter = this.adapter;
      ArrayList<PaymentPlanModel> planList = adapter.planes;
      int pos = this.position;
      // An unchecked plan keeps the amount it has, which PlaneCheckListener sets to 0 on uncheck;
      // the listener is not called in that case either.
      if(((PaymentPlanModel)planList.get(pos)).isChecked()) {
         double currentAmount = ((PaymentPlanModel)planList.get(pos)).getAmount();
         StringBuilder logMessage = new StringBuilder();
         logMessage.append("amount[");
         logMessage.append(currentAmount);
         logMessage.append("] -> et[");
         PlaneItemBinding binding = this.binding;
         EditText et = binding.etAmount;
         logMessage.append(et.getText());
         logMessage.append(']');
         // On every change to a checked plan, the stored amount is logged next to the current
         // field text.
         Log.i("MMG ", logMessage.toString());
         int length = String.valueOf(et.getText()).length();
         boolean isZero = length == 0;
         String amountStr = String.valueOf(et.getText());
         boolean isDot = amountStr.equals(".");
         PaymentPlanModel plan;
         // Empty text and a lone dot cannot be parsed, so both are stored as 0, e.g. deleting the
         // last digit stores 0.0. Other text parseDouble rejects, such as -, throws
         // NumberFormatException out of this callback.
         if(!isZero && !isDot) {
            // The write is skipped when the parsed value already equals the stored amount, but the
            // listener below is still notified.
            if(((PaymentPlanModel)planList.get(pos)).getAmount() != Double.parseDouble(String.valueOf(et.getText()))) {
               plan = (PaymentPlanModel)planList.get(pos);
               String payStr = String.valueOf(et.getText());
               double payAmount = Double.parseDouble(payStr);
               plan.setAmount(payAmount);
            }
         } else {
            plan = (PaymentPlanModel)planList.get(pos);
            plan.setAmount(0.0D);
         }

         PlaneAdapter.PlaneListener listener1 = adapter.listener;
         listener1.onAmountChanged();
      }

   }
}
