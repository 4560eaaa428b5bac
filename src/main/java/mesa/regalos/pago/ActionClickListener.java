/*
 * Shares one click-listener class among three activities, storing the host as a plain
 * AppCompatActivity and casting it in onClick according to the kind. The first two kinds just
 * finish their host. The third reads the host's credit summary and card list: it either routes
 * through Navigator.Router to the card payment screen or, with no summary, writes a Crashlytics
 * custom key.
 */
package mesa.regalos.pago;

import android.app.Activity;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar1Activity;

import java.util.ArrayList;

import app.model.CardInfo;
import app.model.CreditSummaryModel;

import app.deeplink.Navigator;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Kind 0 closes MellaVioFinalizar1Activity and kind 1 closes CajaTarjetaCreditoAddActivity. Any
 * other kind handles the pay button on UserHaveCreditActivity. The host must match the kind or the
 * cast fails.
 */
public final class ActionClickListener implements View.OnClickListener {

   /**
    * Fixed at construction; only 0 and 1 have their own branch, and every other value takes the
    * credit branch.
    */
   public final int kind;
   public final AppCompatActivity host;


   public ActionClickListener(AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.host = activity;
   }

   @Override
   public final void onClick(View view) {
      AppCompatActivity host = this.host;
      switch(this.kind) {
      case 0: {
         Activity activity = (MellaVioFinalizar1Activity)host;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.finish();
         return;
      }
      case 1: {
         Activity activity = (CajaTarjetaCreditoAddActivity)host;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.finish();
         return;
      }
      default: {
         UserHaveCreditActivity activity = (UserHaveCreditActivity)host;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // Read from the host at click time, so a summary loaded after the listener was created is
         // still used.
         CreditSummaryModel summary = activity.resumenCredito;
         // Without a credit summary nothing opens; instead the selected card is passed to setCustomKey(). For
         // example, id "77" gives "PagarBottom: 77".
         if(summary != null) {
            Navigator.Router.openPagarTarjeta(activity, summary);
         } else {
            FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
            StringBuilder builder = new StringBuilder("PagarBottom: ");
            ArrayList<CardInfo> cards = activity.listCards;
            if(cards == null) {
               // listCards is read only on the Crashlytics path; if it was never assigned, the
               // click throws instead of recording the key.
               Intrinsics.throwUninitializedPropertyAccessException("listCards");
               throw null;
            }

            // selectedCardIndex must lie within the card list, or get throws
            // IndexOutOfBoundsException.
            reporter.setCustomKey("general_error", builder.append(cards.get(activity.selectedCardIndex).getCardEnding()).toString());
         }

         return;
      }
      }
   }
}
