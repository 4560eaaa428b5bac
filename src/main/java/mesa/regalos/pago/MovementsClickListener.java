/*
 * Serves two activities with one click listener, casting the stored host according to kind. The
 * non-zero path rebuilds a CardInfo from the selected card's two fields and passes it to
 * CreditoMovimientosActivity in the "card" extra.
 */
package mesa.regalos.pago;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoMovimientosActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar2Activity;

import java.util.ArrayList;

import app.model.CardInfo;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Kind 0 closes MellaVioFinalizar2Activity. Any other kind opens CreditoMovimientosActivity for
 * the selected card of a UserHaveCreditActivity host.
 */
public final class MovementsClickListener implements View.OnClickListener {

   /**
    * Chosen at construction and never changed, so a given instance performs the same action on
    * every click.
    */
   public final int kind;
   public final AppCompatActivity host;


   public MovementsClickListener(AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.host = activity;
   }

   @Override
   public final void onClick(View view) {
      AppCompatActivity host = this.host;
      switch(this.kind) {
      case 0: {
         Activity activity = (MellaVioFinalizar2Activity)host;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.finish();
         return;
      }
      default: {
         UserHaveCreditActivity activity = (UserHaveCreditActivity)host;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // listCards must be assigned before the click, or the Kotlin uninitialized-property
         // exception is thrown; the field is checked again before the second read.
         ArrayList<CardInfo> cards = activity.listCards;
         if(cards == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listCards");
            throw null;
         }

         // selectedCardIndex must be a valid index into listCards, otherwise get throws
         // IndexOutOfBoundsException.
         String name = cards.get(activity.selectedCardIndex).getNoInternet();
         ArrayList<CardInfo> sameCards = activity.listCards;
         if(sameCards == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listCards");
            throw null;
         }

         String id = sameCards.get(activity.selectedCardIndex).getCardEnding();
         // The new card takes getNoInternet() as its first argument and getCardEnding() as its
         // second, so only those two values reach the movements screen.
         CardInfo card = new CardInfo(name, id);
         Intent intent = new Intent(activity, CreditoMovimientosActivity.class);
         intent.putExtra("card", card);
         activity.startActivity(intent);
         return;
      }
      }
   }
}
