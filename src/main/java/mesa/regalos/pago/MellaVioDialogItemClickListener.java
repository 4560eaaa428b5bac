/*
 * Connects a list dialog on MellaVioFinalizar1Activity to its selection logic, holding both the
 * activity and the dialog it closes.
 */
package mesa.regalos.pago;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar1Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks an entry from the list dialog shown on MellaVioFinalizar1Activity.
 */
public final class MellaVioDialogItemClickListener implements AdapterView.OnItemClickListener {

   public final MellaVioFinalizar1Activity activity;
   public final Dialog dialog;


   public MellaVioDialogItemClickListener(MellaVioFinalizar1Activity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      MellaVioFinalizar1Activity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Dialog dialog = this.dialog;
      Intrinsics.checkNotNullParameter(dialog, "$dialogList");
      // selectItem receives the adapter position, so it must match the index of the list the
      // dialog shows; the dialog closes only after selectItem returns.
      activity.selectItem(position);
      dialog.dismiss();
   }
}
