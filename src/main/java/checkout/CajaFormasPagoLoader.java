/*
 * Turns the payment-method list response into rows on the payment screen. On status ordinal 0 with
 * code 200, it parses the body's "data" array and appends each entry as a ColoniaItem to the view
 * model's paymentMethods. It then hides the loading view, shows the content view and points
 * formasPagoAdapter at that list. On ordinal 1 it opens the session-close screen for 401, and
 * otherwise opens the general error screen and finishes this activity. Any other status or code
 * returns Unit.INSTANCE with nothing changed.
 */
package checkout;

import app.ui.adapter.ItemAdapter;

import android.content.Intent;

import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoViewModel;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import databinding.CajaFormasPagoBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.ColoniaItem;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CajaFormasPagoLoader extends Lambda implements Function1 {
    public final CajaFormasPagoActivity activity;

    public CajaFormasPagoLoader(CajaFormasPagoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiResult result = (ApiResult) obj;
            // The switch handles ordinals 0 and 1 only; any other status falls through to the
            // final return.
            int ordinal = result.status.ordinal();
            CajaFormasPagoActivity activity = this.activity;
            int code = result.code;
            switch (ordinal) {
                case 0:
                    // A success with a code other than 200, a null body, or a body without "data"
                    // leaves the loading view showing.
                    if (code == 200) {
                        ResponseBody response = (ResponseBody) result.data;
                        if (response != null) {
                            JSONObject object = JsonParser.toJsonObject(response.string());
                            if (object.has("data")) {
                                JSONArray jsonArray = object.getJSONArray("data");
                                Intrinsics.checkNotNull(jsonArray);
                                // The list is read through the view model delegate both here and
                                // at the adapter hand-off, so both refer to the same
                                // paymentMethods.
                                CajaFormasPagoViewModel viewModel = (CajaFormasPagoViewModel) activity.formasPagoViewModelDelegate.getValue();
                                int length = jsonArray.length();

                                // Each item needs the keys idFormadePago, formadePago and logo,
                                // and the id must parse as an int. A JSONException or
                                // NumberFormatException stops the loop, keeps the items already
                                // appended, and leaves the loading view showing.
                                for (int index = 0; index < length; ++index) {
                                    JSONObject item = jsonArray.getJSONObject(index);
                                    String id = item.getString("idFormadePago");
                                    String name = item.getString("formadePago");
                                    String logo = item.getString("logo");
                                    Intrinsics.checkNotNull(id);
                                    Intrinsics.checkNotNull(name);
                                    String logoUrl = "https://resources.shop.example/" + logo;
                                    ColoniaItem paymentMethod = new ColoniaItem(8, id, name, logoUrl);
                                    // The payment method with id 4 is left out of the list
                                    if (Integer.parseInt(id) != 4) {
                                        // Entries are appended and the list is never cleared
                                        // first, so a second successful result adds every method
                                        // again.
                                        viewModel.paymentMethods.add(paymentMethod);
                                    }
                                }

                                CajaFormasPagoBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // 8 is View.GONE and 0 is View.VISIBLE, so the loading view is
                                // hidden before the content is shown.
                                binding.loadingView.setVisibility(8);
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                binding.contentView.setVisibility(0);
                                ItemAdapter adapter = activity.formasPagoAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("formasPagoAdapter");
                                    throw null;
                                }

                                ArrayList<ColoniaItem> list = ((CajaFormasPagoViewModel) activity.formasPagoViewModelDelegate.getValue()).paymentMethods;
                                Intrinsics.checkNotNullParameter(list, "list");
                                // The adapter takes the view model's list itself, not a copy, so
                                // notifyDataSetChanged redraws from it.
                                adapter.items = list;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;

                case 1:
                    if (code == 401) {
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        // For 401 the session-close screen is started, but this activity is not
                        // finished here.
                        Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                        intent.setFlags(268468224);
                        activity.startActivity(intent);
                        return Unit.INSTANCE;
                    }

                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Intent intent = new Intent(activity, GeneralErrorActivity.class);
                    intent.putExtra("condition", true);
                    activity.startActivity(intent);
                    // Finishing removes the payment screen, so leaving the error screen does not
                    // return to it.
                    activity.finish();
                    return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Lets JSON and I/O exceptions leave invoke, which declares none, without being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
