/*
 * Builds a list of three periods ending at the activity's current month and shows it in a list
 * dialog labelled Periodo. Each period is a ColoniaItem whose key joins the year and a two-digit
 * month. Picking a row hands off to PeriodItemClickListener, which reloads movements and closes
 * the dialog. January and February are written out by hand because their window reaches into the
 * previous year, while later months use a countdown loop.
 */
package app.credit.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoMovimientosActivity;

import java.util.ArrayList;

import app.binding2.ListViewBinding;

import app.model.ColoniaItem;

import app.ui.adapter.SimpleListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodSelectorClickListener implements View.OnClickListener {
    
    public final CreditoMovimientosActivity activity;
    
    public PeriodSelectorClickListener(CreditoMovimientosActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        int defaultIndex = CreditoMovimientosActivity.DEFAULT_INDEX;
        CreditoMovimientosActivity holder = activity;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ArrayList stack = new ArrayList();
        int temp = holder.month;
        // Offers the current period and the two before it, crossing into the previous year when needed
        if (temp == 1) {
            String depth = String.valueOf(holder.year);
            // For example, with year 2024 the keys are "202401", "202312" and "202311".
            stack.add(new ColoniaItem(12, depth + "01", "Actual (" + holder.year + "-01)", (String) null));
            String n = String.valueOf(holder.year - 1);
            stack.add(new ColoniaItem(12, n + "12", "Anterior (" + (holder.year - 1) + "-12)", (String) null));
            String url = String.valueOf(holder.year - 1);
            stack.add(new ColoniaItem(12, url + "11", "Previo al anterior (" + (holder.year - 1) + "-11)", (String) null));
        } else if (temp == 2) {
            String post = String.valueOf(holder.year);
            // For example, with year 2024 the keys are "202402", "202401" and "202312".
            stack.add(new ColoniaItem(12, post + "02", "Actual (" + holder.year + "-02)", (String) null));
            String query = String.valueOf(holder.year);
            stack.add(new ColoniaItem(12, query + "01", "Anterior (" + holder.year + "-01)", (String) null));
            String length = String.valueOf(holder.year - 1);
            stack.add(new ColoniaItem(12, length + "12", "Previo al anterior (" + (holder.year - 1) + "-12)", (String) null));
        } else {
            // field is the oldest month in the window. For month 7 the loop emits 07, 06 and 05.
            int field = holder.month - 2;
            // This guard always holds because field is temp minus 2.
            if (field <= temp) {
                int i = 0;
                while (true) {
                    // i counts passes to pick the label: 0 gives Actual, 1 gives Anterior and 2
                    // gives Previo al anterior.
                    String title = i != 1 ? (i != 2 ? "Actual" : "Previo al anterior") : "Anterior";
                    ++i;
                    String text;
                    // Months below 10 get a leading zero, so 9 becomes "09" and the month part
                    // always has two digits.
                    if (temp < 10) {
                        text = "0" + temp;
                    } else {
                        text = String.valueOf(temp);
                    }
                    stack.add(new ColoniaItem(12, holder.year + text, title + " (" + holder.year + "-" + text + ')', (String) null));
                    // The loop stops at the oldest month, so exactly three entries are added.
                    if (temp == field) {
                        break;
                    }
                    --temp;
                }
            }
        }
        
        ListViewBinding view = ListViewBinding.inflate(LayoutInflater.from(holder));
        Dialog dialog = new Dialog(holder);
        // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no system title bar and the
        // Periodo text stands in for one.
        dialog.requestWindowFeature(1);
        View root = view.root;
        dialog.setContentView(root);
        view.emptyText.setText("Periodo");
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SimpleListAdapter adapter = new SimpleListAdapter(context, stack, -1);
        ListView listViewReference = view.listView;
        listViewReference.setAdapter(adapter);
        // The same list and dialog go to the item listener, so it can map the clicked index and
        // dismiss the dialog.
        listViewReference.setOnItemClickListener(new PeriodItemClickListener(stack, holder, dialog));
        dialog.show();
    }
}
