/*
 * RecyclerView adapter that shows a list of credit movements as rows of title, subtitle, money
 * amount and formatted date. Binding looks up the row's views, fills them from the CreditMovement
 * at that position and chooses the amount's sign and colour from its status. It installs no click
 * handlers. The items list is the caller's own, kept without copying.
 */
package app.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.model.CreditMovement;

import androidx.viewbinding.ViewBindings;

public final class TransactionAdapter extends RecyclerView.Adapter {
   public final ArrayList<CreditMovement> items;

   public TransactionAdapter(ArrayList<CreditMovement> items) {
      super();
      this.items = items;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(2131493199, parent, false);
      return (RecyclerView.ViewHolder)(new TransactionAdapter.TransactionViewHolder(view));
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
      final TransactionAdapter.TransactionViewHolder viewHolder = (TransactionAdapter.TransactionViewHolder)holder;
      Object item = this.items.get(position);
      CreditMovement transaction = (CreditMovement)item;
      View itemView = viewHolder.itemView;
      // resId follows the lookup in progress, so the exception at the end names the first view not
      // found.
      View found = ViewBindings.findChildViewById(itemView, 2131297670);
      int resId = 2131297670;
      TextView tvAmount;
      if(found != null) {
         tvAmount = (TextView)found;
         resId = 2131297709;
         found = ViewBindings.findChildViewById(itemView, 2131297709);
         if(found != null) {
            TextView tvDate = (TextView)found;
            resId = 2131297714;
            found = ViewBindings.findChildViewById(itemView, 2131297714);
            if(found != null) {
               TextView tvSubtitle = (TextView)found;
               resId = 2131297886;
               found = ViewBindings.findChildViewById(itemView, 2131297886);
               if(found != null) {
                  TextView tvTitle = (TextView)found;
                  resId = 2131298067;
                  if((found = ViewBindings.findChildViewById(itemView, 2131298067)) != null) {
                     ConstraintLayout rootLayout = (ConstraintLayout)itemView;
                     tvTitle.setText(transaction.getDescription());
                     // 0 is View.VISIBLE and 8 is View.GONE, so a movement that is not a title
                     // drops the title line from layout.
                     tvTitle.setVisibility(transaction.isTitle()?0:8);
                     tvSubtitle.setText(transaction.getTransactionDescription());
                     // Objects.equals accepts a null status, which then takes the charge branch.
                     if(Objects.equals(transaction.getStatus(), "abono")) {
                        Object[] payment = new Object[1];
                        // Abono rows show the absolute value after a plus, e.g. -500.0 displays as
                        // + $500.00 in an English locale.
                        double abs = Math.abs(transaction.getAmount());
                        payment[0] = abs;
                        tvAmount.setText(String.format("+ $%,.2f", Arrays.copyOf(payment, 1)));
                        tvAmount.setTextColor(Color.parseColor("#009966"));
                     } else {
                        Object[] charge = new Object[1];
                        // Other statuses keep the sign, so -20.5 shows as $-20.50.
                        double amountVal = transaction.getAmount();
                        charge[0] = Double.valueOf(amountVal);
                        tvAmount.setText(String.format("$%,.2f", Arrays.copyOf(charge, 1)));
                        tvAmount.setTextColor(Color.parseColor("#000000"));
                     }

                     // The first digit is dropped; the rest is a yyMMdd date
                     String dateText = String.valueOf(transaction.getDateActivity()).substring(1);
                     // yy resolves two-digit years into 2000 to 2099. Text that does not form a
                     // valid six-digit date throws DateTimeParseException, as does a value with
                     // fewer than seven characters after String.valueOf.
                     DateTimeFormatter inputFormat = DateTimeFormatter.ofPattern("yyMMdd");
                     LocalDate date = LocalDate.parse(dateText, inputFormat);
                     // The full month name comes from the default locale, giving day, month name
                     // and four-digit year.
                     dateText = DateTimeFormatter.ofPattern("dd MMMM yyyy").format(date);
                     tvDate.setText(dateText);
                     return;
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null.
      String resourceName = itemView.getResources().getResourceName(resId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final class TransactionViewHolder extends RecyclerView.ViewHolder {
      public TransactionViewHolder(View view) {
         super(view);
      }
   }
}
