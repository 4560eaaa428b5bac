/*
 * Click listener that, depending on kind, asks the user to confirm deleting the account, passes a
 * fixed web address to Navigator.openUrl, or shows a picker of the last three statement months.
 * Kind 0 hands a question with Aceptar and Cancelar buttons to PopupDialogs.showDialog. Kind 1
 * opens the address through the navigator companion. Every other kind builds a list of ColoniaItem
 * entries, shows it in a dialog with no title, and sends item clicks to
 * EstadoDeCuentaItemClickListener. The target must match the kind, because each branch casts it.
 */
package app.ui.account;

import app.address2.PopupDialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;
import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaActivity;

import java.util.ArrayList;

import app.binding2.ListViewBinding;

import app.credit.callbacks.EstadoDeCuentaItemClickListener;

import app.deeplink.Navigator;

import app.model.ColoniaItem;

import app.ui.adapter.SimpleListAdapter;

import androidx.appcompat.app.AppCompatActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public DialogClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity target = this.target;
        switch (kind) {
            case 0:
                {
                    EliminarCuentaActivity activity = (EliminarCuentaActivity) target;
                    // The same activity is passed as the first argument and again after the 0; the
                    // trailing numbers are passed through to PopupDialogs as given.
                    PopupDialogs.showDialog(activity, "", "\u00bfEstas seguro que deseas eliminar tu cuenta?", "Aceptar",
                            "Cancelar", 0, activity, null, 328);
                    return;
                }
            case 1:
                {
                    UserDontHaveCreditActivity activity = (UserDontHaveCreditActivity) target;
                    Navigator.Companion.openUrl(Navigator.COMPANION, activity,
                            "https://www.shop.example/credito/descuento-primera-compra", false, null, false, 60);
                    return;
                }
            default:
                {
                    CreditoEstadoDeCuentaActivity activity = (CreditoEstadoDeCuentaActivity) target;
                    // The last three months, going back into the previous year when needed
                    ArrayList list = new ArrayList<>();
                    int month = activity.currentMonth;
                    // January and February need months from the previous year, so their entries
                    // are written out by hand. With currentYear Y and month 1, the list holds
                    // Enero Y, Diciembre Y-1 and Noviembre Y-1, with ids 1, 12 and 11.
                    if (month == 1) {
                        String name = "Enero " + activity.currentYear;
                        // Each entry's id is the month number as text, and the item listener gets
                        // this same list, so a tapped position maps back to its month.
                        list.add(new ColoniaItem(12, "1", name, null));
                        String name1 = "Diciembre " + (activity.currentYear - 1);
                        list.add(new ColoniaItem(12, "12", name1, null));
                        String name2 = "Noviembre " + (activity.currentYear - 1);
                        list.add(new ColoniaItem(12, "11", name2, null));
                    } else if (month == 2) {
                        String name = "Febrero " + activity.currentYear;
                        list.add(new ColoniaItem(12, "2", name, null));
                        String name1 = "Enero " + activity.currentYear;
                        list.add(new ColoniaItem(12, "1", name1, null));
                        String name2 = "Diciembre " + (activity.currentYear - 1);
                        list.add(new ColoniaItem(12, "12", name2, null));
                    } else {
                        // From March on, the loop counts down from the current month to two months
                        // earlier, all in the current year. For month 5 it adds Mayo, Abril and
                        // Marzo with ids 5, 4 and 3, and it stops when month equals lastMonth.
                        int lastMonth = month - 2;
                        if (lastMonth <= month) {
                            while (true) {
                                String monthName;
                                // Any value not from 1 to 11 maps to Diciembre, which is how month
                                // 12 is named.
                                switch (month) {
                                    case 1:
                                        monthName = "Enero";
                                        break;
                                    case 2:
                                        monthName = "Febrero";
                                        break;
                                    case 3:
                                        monthName = "Marzo";
                                        break;
                                    case 4:
                                        monthName = "Abril";
                                        break;
                                    case 5:
                                        monthName = "Mayo";
                                        break;
                                    case 6:
                                        monthName = "Junio";
                                        break;
                                    case 7:
                                        monthName = "Julio";
                                        break;
                                    case 8:
                                        monthName = "Agosto";
                                        break;
                                    case 9:
                                        monthName = "Septiembre";
                                        break;
                                    case 10:
                                        monthName = "Octubre";
                                        break;
                                    case 11:
                                        monthName = "Noviembre";
                                        break;
                                    default:
                                        monthName = "Diciembre";
                                        break;
                                }
                                String id = String.valueOf(month);
                                String name = monthName + " " + activity.currentYear;
                                list.add(new ColoniaItem(12, id, name, null));
                                if (month == lastMonth) {
                                    break;
                                }
                                month--;
                            }
                        }
                    }
                    ListViewBinding binding = ListViewBinding.inflate(LayoutInflater.from(activity));
                    Dialog dialog = new Dialog(activity);
                    // The no-title feature must be requested before setContentView, because
                    // Android rejects window feature requests once content is set.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View root = binding.root;
                    dialog.setContentView(root);
                    // The emptyText view is given the fixed label Periodo.
                    binding.emptyText.setText("Periodo");
                    Context context = root.getContext();
                    // The adapter and the click listener share the same list object, so the
                    // listener's positions match the rows shown; the -1 is passed through as
                    // given.
                    SimpleListAdapter adapter = new SimpleListAdapter(context, list, -1);
                    ListView listView = binding.listView;
                    listView.setAdapter(adapter);
                    // The listener also gets the activity and the dialog, so one pick can act on
                    // both of them.
                    listView.setOnItemClickListener(new EstadoDeCuentaItemClickListener(list, activity, dialog));
                    dialog.show();
                    return;
                }
        }
    }
}
