/*
 * Array adapter that renders each PaymentItem as one HTML-styled line: its getMensualidad text in
 * bold, followed by its getPago amount in MXN.
 */
package app.payment;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melvirel.sanborns.R;

import java.util.Arrays;
import java.util.List;

import app.model.PaymentItem;

import kotlin.jvm.internal.Intrinsics;

public final class CardPickerAdapter extends ArrayAdapter<PaymentItem> {
    public CardPickerAdapter(Context context, int resource, List<PaymentItem> objects) { super(context, resource, objects); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PaymentItem item = getItem(position);

        // A fresh row is inflated on every call and convertView is ignored, so nothing from a
        // recycled row carries over.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_payment_select, parent, false);

        // A null item yields an empty label and a price of 1.0E7.
        String name = item != null ? item.getMensualidad() : null;
        if (name == null) {
            name = "";
        }
        double price = item != null ? item.getPago() : 1.0E7d;

        Intrinsics.checkNotNull(view);

        TextView productItem = (TextView) view.findViewById(R.id.itemPayment);

        if (productItem != null) {
            // Example: name "3" and price 1234.5 give "<b>3x</b> $1,234.50<small>MXN</small>". The
            // grouping and decimal marks follow the default locale.
            String cade = "<b>" + name + "x</b> " + String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(price)}, 1)) + "<small>MXN</small>";
            productItem.setText(Html.fromHtml(cade, 0));
        }

        if (productItem != null) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 15sp.
            productItem.setTextSize(2, 15.0f);
        }
        return view;
    }
}
