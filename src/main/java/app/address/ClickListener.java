/*
 * Routes a view click, by kind, to one of two actions on its owner activity. Kind 0 treats the
 * owner as CrearDireccionActivity and shows a dialog listing its colonias, with taps handled by
 * CityItemClickListener. Any other kind treats the owner as UserHaveCreditActivity and calls
 * Navigator.Router.openLandingBeneficios.
 */
package app.address;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.binding2.ListViewBinding;
import app.deeplink.Navigator;

import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
   public final int kind;
   public final AppCompatActivity owner;

   /**
    * owner must match kind: a CrearDireccionActivity for 0 and a UserHaveCreditActivity for any
    * other value, or the cast in onClick throws ClassCastException.
    */
   public ClickListener(AppCompatActivity owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      AppCompatActivity owner = this.owner;
      switch (kind) {
         default:
            int DEFAULT_STATE = UserHaveCreditActivity.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter((UserHaveCreditActivity)owner, "this$0");
            Navigator.Router.openLandingBeneficios((UserHaveCreditActivity)owner);
            break;
         case 0:
            int DEFAULT_VIEW_TYPE = CrearDireccionActivity.DEFAULT_VIEW_TYPE;
            CrearDireccionActivity activity = (CrearDireccionActivity)owner;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            try {
               Dialog dialog = new Dialog(activity);
               ListViewBinding binding = ListViewBinding.inflate(LayoutInflater.from(activity));
               ListView listView = binding.listView;
               try {
                  dialog.requestWindowFeature(1);
                  dialog.setContentView(binding.root);
                  binding.emptyText.setText("Elige tu colonia");
                  // The adapter is built on activity.colonias itself, so its last row is the entry
                  // CityItemClickListener treats as manual input.
                  listView.setAdapter(new ArrayAdapter(activity, 17367043, 16908308, activity.colonias));
                  listView.setVerticalScrollBarEnabled(false);
                  // The listener is given this dialog so it can dismiss it after a tap.
                  listView.setOnItemClickListener(new CityItemClickListener(activity, dialog));
                  dialog.show();
                  return;
               }
               catch (Throwable cause) {
                  // Any failure while building or showing the dialog is printed and swallowed, so
                  // no picker appears and the click has no other effect.
                  cause.printStackTrace();
               }

            }
            catch (Throwable cause) {
               cause.printStackTrace();
            }
      }

   }
}
