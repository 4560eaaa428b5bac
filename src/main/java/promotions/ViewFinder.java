package promotions;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding2.SimpleRowBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the promotion rows of the product page and of the payment-methods sheet into a column.
 * With large set (the sheet) rows are 16sp and the installment heading is 17sp bold; otherwise the
 * row layout's own style is kept.
 */
public final class ViewFinder {

    /** One row with the promotion's name. */
    public static void addSimplePromotion(Context context, LinearLayout layout, String name, boolean large) {
        layout.addView((LinearLayout) row(context, name, large).root);
    }

    /**
     * A heading with the promotion's name, then one row per best plan, read like the monthly
     * payments of the same payment method ({months, price}): "12 Meses de $1,250.00*".
     */
    public static void addInstallmentPromotion(Context context, LinearLayout layout, String name, JSONArray bestPlans, boolean large) throws JSONException {
        SimpleRowBinding heading = row(context, name, large);
        if (large) {
            TextView label = (TextView) heading.label;
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
            label.setTypeface(label.getTypeface(), Typeface.BOLD);
        }
        layout.addView((LinearLayout) heading.root);
        for (int i = 0; i < bestPlans.length(); i++) {
            JSONObject plan = bestPlans.getJSONObject(i);
            String months = plan.getString("months");
            // Only exactly "1" is singular, as in the other installment rows.
            String monthName = months.equals("1") ? "Mes" : "Meses";
            String amount = String.format("$%,.2f", Double.parseDouble(plan.getString("price")));
            layout.addView((LinearLayout) row(context, months + " " + monthName + " de " + amount + "*", large).root);
        }
    }

    private static SimpleRowBinding row(Context context, String text, boolean large) {
        SimpleRowBinding binding = SimpleRowBinding.inflate(LayoutInflater.from(context));
        TextView label = (TextView) binding.label;
        label.setText(text);
        if (large) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        }
        return binding;
    }
}
