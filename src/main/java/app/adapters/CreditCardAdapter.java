/*
 * RecyclerView adapter that lists saved credit cards and routes every per-row action to one
 * CardActionListener supplied by the caller. Each bind looks up the row's child views, bundles
 * them in a FormDialogBinding and fills brand, masked number, name, expiry and logo. It then wires
 * fresh toggle, security-code watcher, pay, edit and delete handlers. Those handler classes read
 * this adapter's public listener field, so the listener and the cards list are state shared
 * between the adapter and its handlers.
 */
package app.adapters;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import app.binding2.FormDialogBinding;

import app.model.CreditCardModel;

import androidx.viewbinding.ViewBindings;

public final class CreditCardAdapter extends RecyclerView.Adapter {
   /**
    * Receives the edit, pay and delete events. The row handlers reach it directly through this
    * public field.
    */
   public final CreditCardAdapter.CardActionListener listener;
   /**
    * The caller's list itself is stored, not a copy. Changes made to it elsewhere show up here
    * only after the caller sends the usual RecyclerView change notifications.
    */
   public final List<CreditCardModel> cards;

   public CreditCardAdapter(ArrayList listCreditoCard, CardActionListener listener) {
      super();
      this.cards = listCreditoCard;
      this.listener = listener;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView attaches the row itself; parent is still passed
      // so the row's layout params are resolved against it.
      View view = inflater.inflate(2131493198, parent, false);
      return (RecyclerView.ViewHolder)(new CreditCardAdapter.CardViewHolder(view));
   }

   @Override
   public final int getItemCount() {
      return this.cards.size();
   }

   @Override
   public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
      final CreditCardAdapter.CardViewHolder viewHolder = (CreditCardAdapter.CardViewHolder)holder;
      CreditCardModel card = (CreditCardModel)this.cards.get(position);
      View itemView = viewHolder.itemView;
      // missingId always holds the ID of the lookup in progress. When a lookup returns null, the
      // chain falls through and the exception names that first absent view.
      int missingId = 2131296412;
      View found = ViewBindings.findChildViewById(itemView, 2131296412);
      if(found != null) {
         MaterialButton btnEdit = (MaterialButton)found;
         missingId = 2131296416;
         found = ViewBindings.findChildViewById(itemView, 2131296416);
         if(found != null) {
            MaterialButton btnDelete = (MaterialButton)found;
            missingId = 2131296430;
            found = ViewBindings.findChildViewById(itemView, 2131296430);
            if(found != null) {
               MaterialButton btn = (MaterialButton)found;
               missingId = 2131296700;
               found = ViewBindings.findChildViewById(itemView, 2131296700);
               if(found != null) {
                  TextInputEditText et = (TextInputEditText)found;
                  missingId = 2131296746;
                  found = ViewBindings.findChildViewById(itemView, 2131296746);
                  if(found != null) {
                     missingId = 2131296900;
                     found = ViewBindings.findChildViewById(itemView, 2131296900);
                     if(found != null) {
                        ImageView ivType = (ImageView)found;
                        missingId = 2131297058;
                        found = ViewBindings.findChildViewById(itemView, 2131297058);
                        if(found != null) {
                           ConstraintLayout panel = (ConstraintLayout)found;
                           missingId = 2131297385;
                           found = ViewBindings.findChildViewById(itemView, 2131297385);
                           if(found != null) {
                              RadioButton rb = (RadioButton)found;
                              missingId = 2131297686;
                              found = ViewBindings.findChildViewById(itemView, 2131297686);
                              if(found != null) {
                                 TextView tvExpiry = (TextView)found;
                                 missingId = 2131297769;
                                 found = ViewBindings.findChildViewById(itemView, 2131297769);
                                 if(found != null) {
                                    TextView tvCard = (TextView)found;
                                    missingId = 2131297793;
                                    found = ViewBindings.findChildViewById(itemView, 2131297793);
                                    if(found != null) {
                                       TextView tvName = (TextView)found;
                                       missingId = 2131297939;
                                       found = ViewBindings.findChildViewById(itemView, 2131297939);
                                       if(found != null) {
                                          CardView cardRoot = (CardView)itemView;
                                          FormDialogBinding binding = new FormDialogBinding(btnEdit, btnDelete, btn, et, ivType, panel, rb, tvExpiry, tvCard, tvName);
                                          // Masked label of brand and termination, e.g. brand visa
                                          // with termination 1234 reads visa **** 1234.
                                          tvCard.setText(card.getBrand() + " **** " + card.getTermination());
                                          tvName.setText(card.getName());
                                          // String concatenation, so with month 7 and year 27 the
                                          // label reads Vence 7/27; the slash is a char appended
                                          // as text.
                                          tvExpiry.setText("Vence " + card.getExpirationMonth() + '/' + card.getExpirationYear());
                                          String brand = card.getBrand();
                                          // Default logo for any brand not listed. The switch
                                          // matches exact strings, so case must agree, e.g. Visa
                                          // falls back to this default.
                                          int res = 2131165604;
                                          switch(brand) {
                                          case "mastercard":
                                             res = 2131165523;
                                             break;
                                          case "amex":
                                             res = 2131165401;
                                             break;
                                          case "visa":
                                             res = 2131165616;
                                             break;
                                          case "sanborns":
                                             res = 2131165603;
                                             break;
                                          }

                                          ivType.setImageResource(res);
                                          // The radio button only toggles the panel; the panel
                                          // starts hidden below, so the security code and pay
                                          // button stay out of view until it is checked.
                                          CardToggleListener toggle = new CardToggleListener(binding);
                                          rb.setOnClickListener(toggle);
                                          CardNumberWatcher numberWatcher = new CardNumberWatcher(binding, card);
                                          // The previous watcher is kept in the field's tag.
                                          // Removing it first stops a reused holder from running a
                                          // watcher bound to the card it showed before.
                                          Object oldWatcher = et.getTag();
                                          if(oldWatcher instanceof TextWatcher) {
                                             et.removeTextChangedListener((TextWatcher)oldWatcher);
                                          }
                                          // Recording the new watcher in the tag lets the next
                                          // bind of this holder find and remove it.
                                          et.addTextChangedListener(numberWatcher);
                                          et.setTag(numberWatcher);
                                          // These resets clear state a reused holder may carry
                                          // from another card: the field is emptied, the radio
                                          // button unchecked and the panel hidden.
                                          et.setText("");
                                          rb.setChecked(false);
                                          panel.setVisibility(View.GONE);
                                          // Pay, edit and delete handlers each capture this card,
                                          // and where needed this position, at bind time.
                                          CardPayListener payListener = new CardPayListener(this, binding, card);
                                          btn.setOnClickListener(payListener);
                                          CardSelectListener selectListener = new CardSelectListener(this, card, position);
                                          btnEdit.setOnClickListener(selectListener);
                                          CardDeleteListener deleteListener = new CardDeleteListener(this, card, position);
                                          btnDelete.setOnClickListener(deleteListener);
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

      // Reached only when a lookup returned null. getResourceName turns missingId into a readable
      // resource name for the exception message.
      String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   /**
    * Supplied to the constructor. Every row action wired by this adapter ends in exactly one of
    * these calls.
    */
   public interface CardActionListener {
      void onCardEdit(int position, String brand, String token);

      void onPayConfirmed(String code, String token);

      void onCardDelete(CreditCardModel card);
   }

   /**
    * The holder keeps only the row view; child views are looked up again on every bind.
    */
   public final class CardViewHolder extends RecyclerView.ViewHolder {
      public CardViewHolder(View view) {
         super(view);
      }
   }
}
