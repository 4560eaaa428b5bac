/*
 * Serves two screens with one click handler, chosen by an action code. Action 0 opens a
 * neighborhood picker dialog on CajaTarjetaCreditoDireccionAddActivity, listing the activity's
 * addresses and wiring AddressItemClickListener to apply a tap. Any other code opens a help page
 * in a web view from UserHaveCreditActivity. The activity passed in must match the branch, because
 * each branch casts it to its own type and a mismatch fails with ClassCastException.
 */
package app.caja.tarjeta;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;

import java.util.ArrayList;

import app.ui.adapter.SimpleListAdapter;
import app.binding2.ListViewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.model.ColoniaItem;
import app.deeplink.Navigator;

public final class AddressPickerClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    /**
     * Arguments arrive as activity then action, the reverse of the field order, so callers must
     * keep that order.
     */
    public AddressPickerClickListener(AppCompatActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity baseActivity = this.activity;
        switch (this.action) {
            case 0:
                int defaultState = CajaTarjetaCreditoDireccionAddActivity.DEFAULT_STATE;
                CajaTarjetaCreditoDireccionAddActivity cajaTarjetaCreditoDireccionAddActivity = (CajaTarjetaCreditoDireccionAddActivity) baseActivity;
                Intrinsics.checkNotNullParameter(cajaTarjetaCreditoDireccionAddActivity, "this$0");
                String string = cajaTarjetaCreditoDireccionAddActivity.getString(R.string.code_sepomex__modal_message_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ArrayList<ColoniaItem> arrayList = cajaTarjetaCreditoDireccionAddActivity.addresses;
                // A new binding and Dialog are built on every click, so each tap opens a fresh
                // list rather than reusing an earlier dialog.
                ListViewBinding listViewBinding = ListViewBinding.inflate(LayoutInflater.from(cajaTarjetaCreditoDireccionAddActivity));
                Dialog dialog = new Dialog(cajaTarjetaCreditoDireccionAddActivity);
                // The window feature is requested before setContentView, because Android rejects
                // feature requests once content has been set.
                dialog.requestWindowFeature(1);
                View root = listViewBinding.root;
                dialog.setContentView(root);
                listViewBinding.title.setText(string);
                Context context = root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                SimpleListAdapter simpleListAdapter = new SimpleListAdapter(context, arrayList, -1);
                ListView listView = listViewBinding.listView;
                listView.setAdapter(simpleListAdapter);
                // The same list reference goes to the adapter and to the item listener, so
                // positions line up. The listener also gets the dialog so it can dismiss it after
                // a pick.
                listView.setOnItemClickListener(new AddressItemClickListener(arrayList, cajaTarjetaCreditoDireccionAddActivity, dialog));
                dialog.show();
                return;
            default:
                int creditDefaultState = UserHaveCreditActivity.DEFAULT_STATE;
                UserHaveCreditActivity userHaveCreditActivity = (UserHaveCreditActivity) baseActivity;
                Intrinsics.checkNotNullParameter(userHaveCreditActivity, "this$0");
                // Routes through the Navigator router to the in-app web view, using the credit
                // activity as the launching context.
                Navigator.Router.openWebView$default(Navigator.router, userHaveCreditActivity, "https://www.tienda.example/c/preguntas-frecuentes/", false, null, false, 60);
                return;
        }
    }
}
