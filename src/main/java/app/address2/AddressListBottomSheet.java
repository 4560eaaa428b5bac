/*
 * Shows the saved addresses as a list in a bottom sheet. onCreateView inflates the layout and
 * checks that the close button, the recycler view and the title exist. It then turns each JSON
 * address into an AddressModel row of type 1 and appends one final row of type 2 with no model. It
 * passes the rows, the selected id and the listener to an AddressAdapter. The no-argument
 * constructor leaves every field null; onCreate then dismisses the sheet and onCreateView returns
 * null before touching addresses.
 */
package app.address2;

import app.clicklisteners2.AyudaClickListener;
import app.model.AddressModel;
import app.ui.adapter.AddressAdapter;
import events.BottomSheetEventListener;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AddressListBottomSheet extends BottomSheetDialogFragment {

    /**
     * Also handed to the AddressAdapter; it is null only through the no-argument constructor, and
     * the lifecycle methods take that null as the signal to close.
     */
    public final BottomSheetEventListener listener;
    /**
     * Each entry must hold every key the loop reads; getString throws JSONException for a missing
     * key, and rethrow passes that out of onCreateView unchanged.
     */
    public final JSONArray addresses;
    /**
     * Forwarded to the adapter as is.
     */
    public final String selectedId;

    public AddressListBottomSheet(BottomSheetEventListener interfaceBottomSheetDialog, JSONArray jsonArray, String selectedId) {
        super();
        Intrinsics.checkNotNullParameter(interfaceBottomSheetDialog, "interfaceBottomSheetDialog");
        this.listener = interfaceBottomSheetDialog;
        this.addresses = jsonArray;
        this.selectedId = selectedId;
    }

    /** The sheet as the system rebuilds it after a restart: with no listener to answer, it closes. */
    public AddressListBottomSheet() {
        this.listener = null;
        this.addresses = null;
        this.selectedId = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, 2132017445);
        // dismissAllowingStateLoss closes the sheet even when the host's state is already saved,
        // where a plain dismiss would throw.
        if (this.listener == null) dismissAllowingStateLoss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Returning no view leaves nothing to show while the dismissal queued in onCreate closes
        // the sheet.
        if (this.listener == null) return null;
        try {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            LayoutInflater from = LayoutInflater.from(this.requireContext());
            // Inflated with no parent and not attached; the dialog attaches the returned root
            // itself.
            View inflate = from.inflate(2131493008, (ViewGroup) null, false);
            LinearLayout root = (LinearLayout) inflate;
            // i always holds the id being looked up, so the exception at the end names the first
            // view that is missing.
            int i = R.id.n_closeAddressBtn;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.n_closeAddressBtn);

            if (constraintLayout != null) {
                i = R.id.n_addressesRV;
                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.n_addressesRV);
                if (recyclerView != null) {
                    i = R.id.selectDirectionTtitle;
                    TextView textView = ViewBindings.findChildViewById(inflate, R.id.selectDirectionTtitle);
                    if (textView != null) {
                        constraintLayout.setOnClickListener(new AyudaClickListener(2, this));

                        JSONArray items = new JSONArray();

                        // addresses must be non-null whenever a listener was given, since the
                        // null-listener guard above is the only one.
                        for (int _i = 0; _i < this.addresses.length(); _i++) {
                            JSONObject addr = this.addresses.getJSONObject(_i);
                            JSONObject item = new JSONObject();
                            String id = addr.getString("id");
                            String nmb = addr.getString("nombre");
                            String cuntry = addr.getString("pais");
                            String state = addr.getString("estado");
                            String city = addr.getString("ciudad");
                            String col = addr.getString("colonia");
                            String street = addr.getString("calle");
                            String postalCode = addr.getString("codigoPostal");
                            String noExt = addr.getString("numeroExterior");
                            String noInt = addr.getString("numeroInterior");
                            String tel2 = addr.getString("telefono");
                            String between = addr.getString("entreCalles");
                            String observations = addr.getString("referencias");
                            String deleg = addr.getString("municipio");
                            String access = addr.getString("accesibilidad");
                            String dir = addr.getString("direccion");
                            // An empty calle falls back to the whole direccion text: calle "" with
                            // direccion "Av. Centro 10" gives the street "Av. Centro 10".
                            if (Intrinsics.areEqual(street, "")) {
                                street = dir;
                            }

                            Intrinsics.checkNotNull(id);
                            Intrinsics.checkNotNull(nmb);
                            Intrinsics.checkNotNull(cuntry);
                            Intrinsics.checkNotNull(state);
                            Intrinsics.checkNotNull(city);
                            Intrinsics.checkNotNull(col);
                            Intrinsics.checkNotNull(street);
                            Intrinsics.checkNotNull(postalCode);
                            Intrinsics.checkNotNull(noExt);
                            Intrinsics.checkNotNull(noInt);
                            Intrinsics.checkNotNull(tel2);
                            Intrinsics.checkNotNull(between);
                            Intrinsics.checkNotNull(observations);
                            Intrinsics.checkNotNull(deleg);
                            Intrinsics.checkNotNull(access);
                            Intrinsics.checkNotNull(dir);

                            AddressModel address = new AddressModel(id, nmb, cuntry, state, city, col,
                                    street, postalCode, noExt, noInt, tel2,
                                    between, observations, deleg, access, dir, null, false, 458752);

                            // The adapter tells rows apart by "type"; only type-1 rows carry a
                            // "model".
                            item.put("type", 1);
                            item.put("model", address);
                            items.put(item);
                        }
                        // One type-2 row follows all addresses, so even an empty array yields a
                        // single row.
                        JSONObject newAddr = new JSONObject();
                        newAddr.put("type", 2);
                        items.put(newAddr);
                        AddressAdapter adapter = new AddressAdapter(this.requireContext(), items, this.selectedId, this.listener);
                        recyclerView.setAdapter(adapter);
                        return root;
                    }
                }
            }
            // Reached when any of the three required views is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked JSON exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
