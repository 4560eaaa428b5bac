/*
 * RecyclerView adapter for payment plans; each row has a checkbox, three amount rows with labels
 * and an editable payment amount. Binding fills the texts from the plan list, then reinstalls a
 * PlaneAmountWatcher and a PlaneCheckListener for the row's position. Those handlers write amount
 * and checked state back into the shared planes list and call PlaneListener.onAmountChanged. The
 * three fill listeners for the amount rows are attached later by PlaneCheckListener, not during
 * binding.
 */
package app.adapters;

import app.caja.tarjeta.MultiActionClickListener;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding2.PlaneItemBinding;

import app.model.PaymentPlanModel;

import androidx.viewbinding.ViewBindings;

public final class PlaneAdapter extends RecyclerView.Adapter {
   /**
    * Notified after any handler writes a new amount or checked state into a plan.
    */
   public final PlaneAdapter.PlaneListener listener;
   /**
    * Read and mutated by every handler through this public field. Its indexes must still match the
    * positions the rows were bound with.
    */
   public final ArrayList<PaymentPlanModel> planes;

   public PlaneAdapter(ArrayList<PaymentPlanModel> listPlanes, PlaneListener listener) {
      super();
      this.planes = listPlanes;
      this.listener = listener;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Not attached to parent here, because RecyclerView attaches the row itself.
      View view = inflater.inflate(2131493200, parent, false);
      return (RecyclerView.ViewHolder)(new PlaneAdapter.PlaneViewHolder(view));
   }

   @Override
   public final int getItemCount() {
      return this.planes.size();
   }

   @Override
   public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
      PlaneAdapter.PlaneViewHolder viewHolder = (PlaneAdapter.PlaneViewHolder)holder;
      // RecyclerView will not pool this holder for reuse, so its views and handlers stay with the
      // plan they were bound for; a rebind of the same holder can still happen, which is why the
      // watcher removal below is kept.
      viewHolder.setIsRecyclable(false);
      final View itemView = viewHolder.itemView;
      // checkId tracks the lookup in progress, so when one fails the exception below names the
      // first missing view.
      int checkId = 2131296494;
      View found = ViewBindings.findChildViewById(itemView, 2131296494);
      if(found != null) {
         CheckBox cbPlan = (CheckBox)found;
         checkId = 2131296701;
         found = ViewBindings.findChildViewById(itemView, 2131296701);
         if(found != null) {
            TextInputEditText etAmount = (TextInputEditText)found;
            checkId = 2131296745;
            found = ViewBindings.findChildViewById(itemView, 2131296745);
            if(found != null) {
               checkId = 2131296748;
               found = ViewBindings.findChildViewById(itemView, 2131296748);
               if(found != null) {
                  checkId = 2131296883;
                  found = ViewBindings.findChildViewById(itemView, 2131296883);
                  if(found != null) {
                     ImageView ivInfo = (ImageView)found;
                     checkId = 2131297116;
                     found = ViewBindings.findChildViewById(itemView, 2131297116);
                     if(found != null) {
                        ConstraintLayout payRow2 = (ConstraintLayout)found;
                        ConstraintLayout rootLayout = (ConstraintLayout)itemView;
                        checkId = 2131297123;
                        found = ViewBindings.findChildViewById(itemView, 2131297123);
                        if(found != null) {
                           ConstraintLayout payRow3 = (ConstraintLayout)found;
                           checkId = 2131297140;
                           found = ViewBindings.findChildViewById(itemView, 2131297140);
                           if(found != null) {
                              ConstraintLayout planRow1 = (ConstraintLayout)found;
                              checkId = 2131297141;
                              found = ViewBindings.findChildViewById(itemView, 2131297141);
                              if(found != null) {
                                 ConstraintLayout planRow2 = (ConstraintLayout)found;
                                 checkId = 2131297811;
                                 found = ViewBindings.findChildViewById(itemView, 2131297811);
                                 if(found != null) {
                                    TextView tvAmountCut = (TextView)found;
                                    checkId = 2131297812;
                                    found = ViewBindings.findChildViewById(itemView, 2131297812);
                                    if(found != null) {
                                       TextView tvAmountCutLabel = (TextView)found;
                                       checkId = 2131297846;
                                       found = ViewBindings.findChildViewById(itemView, 2131297846);
                                       if(found != null) {
                                          TextView tvNewBalanceCut = (TextView)found;
                                          checkId = 2131297847;
                                          found = ViewBindings.findChildViewById(itemView, 2131297847);
                                          if(found != null) {
                                             TextView tvNewBalanceCutLabel = (TextView)found;
                                             checkId = 2131297849;
                                             found = ViewBindings.findChildViewById(itemView, 2131297849);
                                             if(found != null) {
                                                TextView tvPriceCut = (TextView)found;
                                                checkId = 2131297850;
                                                found = ViewBindings.findChildViewById(itemView, 2131297850);
                                                if(found != null) {
                                                   TextView tvPriceCutLabel = (TextView)found;
                                                   checkId = 2131297958;
                                                   found = ViewBindings.findChildViewById(itemView, 2131297958);
                                                   if(found != null) {
                                                      TextInputLayout etAmountLayout = (TextInputLayout)found;
                                                      checkId = 2131298066;
                                                      found = ViewBindings.findChildViewById(itemView, 2131298066);
                                                      if(found != null) {
                                                         // Bundles the found views; every handler created
                                                         // below reaches the row's views only through this
                                                         // binding.
                                                         PlaneItemBinding binding = new PlaneItemBinding(cbPlan, etAmount, ivInfo, payRow2, payRow3, planRow1, planRow2, tvAmountCut, tvNewBalanceCut, tvPriceCut);
                                                         // One-element arrays serve as the varargs for
                                                         // String.format; Arrays.copyOf passes a copy of
                                                         // each.
                                                         Object[] price = new Object[1];
                                                         Object[] cutoff = new Object[1];
                                                         Object[] minPay = new Object[1];
                                                         final PlaneAdapter adapter = this;
                                                         ArrayList<PaymentPlanModel> planList = this.planes;
                                                         String amountStr = ((PaymentPlanModel)planList.get(position)).getPlanName();
                                                         cbPlan.setText(amountStr);
                                                         boolean checked = ((PaymentPlanModel)planList.get(position)).isChecked();
                                                         cbPlan.setChecked(checked);
                                                         Double value = Double.valueOf(((PaymentPlanModel)planList.get(position)).getNewBalanceCutting());
                                                         price[0] = value;
                                                         // $%,.2f gives two decimals with grouping in the
                                                         // default locale, e.g. 1234.5 shows as $1,234.50 in
                                                         // an English locale.
                                                         String formatted = String.format("$%,.2f", Arrays.copyOf(price, 1));
                                                         tvNewBalanceCut.setText(formatted);
                                                         value = Double.valueOf(((PaymentPlanModel)planList.get(position)).getBalanceCutting());
                                                         cutoff[0] = value;
                                                         formatted = String.format("$%,.2f", Arrays.copyOf(cutoff, 1));
                                                         tvPriceCut.setText(formatted);
                                                         value = Double.valueOf(((PaymentPlanModel)planList.get(position)).getMinimumPayment());
                                                         minPay[0] = value;
                                                         formatted = String.format("$%,.2f", Arrays.copyOf(minPay, 1));
                                                         tvAmountCut.setText(formatted);
                                                         // An amount of zero shows the minimum payment instead
                                                         String amountText = String.valueOf(((PaymentPlanModel)planList.get(position)).getAmount() == 0.0D?((PaymentPlanModel)planList.get(position)).getMinimumPayment():((PaymentPlanModel)planList.get(position)).getAmount());
                                                         // The watcher from an earlier bind is removed before
                                                         // setText so filling the field does not run it.
                                                         // Otherwise a stored amount of 0, shown as the
                                                         // minimum payment, would be written back into a
                                                         // checked plan as that payment.
                                                         if(etAmount.getTag() instanceof TextWatcher) {
                                                            etAmount.removeTextChangedListener((TextWatcher)etAmount.getTag());
                                                         }
                                                         // String.valueOf on a double gives text such as
                                                         // 150.0, which the watcher can later parse back with
                                                         // Double.parseDouble.
                                                         etAmount.setText(amountText);
                                                         // The info icon gets a MultiActionClickListener
                                                         // built with the binding.
                                                         MultiActionClickListener infoClick = new MultiActionClickListener(2, binding);
                                                         ivInfo.setOnClickListener(infoClick);
                                                         // The new watcher is added only after setText, so
                                                         // the initial text does not trigger it. The tag
                                                         // records it for removal on the next bind.
                                                         PlaneAmountWatcher amountWatcher = new PlaneAmountWatcher(position, adapter, binding);
                                                         etAmount.addTextChangedListener(amountWatcher);
                                                         etAmount.setTag(amountWatcher);
                                                         // Checkbox clicks sync the checked state to the plan
                                                         // and, on checking, attach the amount row fill
                                                         // listeners.
                                                         PlaneCheckListener checkListener = new PlaneCheckListener(position, adapter, binding);
                                                         cbPlan.setOnClickListener(checkListener);
                                                         return;
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the ID into a readable
      // name for the message.
      String resourceName = itemView.getResources().getResourceName(checkId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final class PlaneViewHolder extends RecyclerView.ViewHolder {
      public PlaneViewHolder(View view) {
         super(view);
      }
   }

   /**
    * The callback carries no values; the changed amounts exist only in the planes list.
    */
   public interface PlaneListener {
      void onAmountChanged();
   }
}
