package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click on an option row that carries a JSON payload. kind 0: a month plan of
 * {@link PaypalMesesAdapter}; the payload ({"model": the selected plan}) goes to the adapter's
 * listener as "setMensualidadPaypal", which sets the plan. kind 1: a size row of
 * MellaVioAddProductSizeActivity; the row is marked as chosen and the size is selected on the
 * screen. owner must be the adapter or the screen that kind names, or the cast throws.
 */
public final class PaypalMesesClickListener implements View.OnClickListener {
    /** Id of a size row's text view, whose tag is the row's position. */
    private static final int SIZE_TEXT_ID = 2131297875;
    /** Id of a size row's clickable layout. */
    private static final int SIZE_ROW_ID = 2131297066;
    /** Background of the chosen size row. */
    private static final int SELECTED_BACKGROUND = 2131165711;
    /** Text colour of the chosen size row. */
    private static final int SELECTED_TEXT_COLOR = 2131034978;

    public final Object owner;
    public final JSONObject payload;
    public final int kind;

    public PaypalMesesClickListener(Object owner, JSONObject payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            PaypalMesesAdapter adapter = (PaypalMesesAdapter) owner;
            adapter.listener.send("setMensualidadPaypal", payload);
            return;
        }
        MellaVioAddProductSizeActivity activity = (MellaVioAddProductSizeActivity) owner;
        TextView text = view.findViewById(SIZE_TEXT_ID);
        // Only one size row stays marked: the rows beside this one lose the mark and take the
        // unmarked text colour.
        View row = (View) view.getParent();
        if (row != null && row.getParent() instanceof ViewGroup && text != null) {
            ViewGroup container = (ViewGroup) row.getParent();
            int selectedColor = ContextCompat.getColor(activity, SELECTED_TEXT_COLOR);
            int plainColor = text.getCurrentTextColor();
            for (int i = 0; plainColor == selectedColor && i < container.getChildCount(); i++) {
                TextView candidate = container.getChildAt(i).findViewById(SIZE_TEXT_ID);
                if (candidate != null) {
                    plainColor = candidate.getCurrentTextColor();
                }
            }
            for (int i = 0; i < container.getChildCount(); i++) {
                View other = container.getChildAt(i);
                View otherRow = other.findViewById(SIZE_ROW_ID);
                if (otherRow != null) {
                    otherRow.setBackground(null);
                }
                TextView otherText = other.findViewById(SIZE_TEXT_ID);
                if (otherText != null) {
                    otherText.setTextColor(plainColor);
                }
            }
        }
        view.setBackground(ContextCompat.getDrawable(activity, SELECTED_BACKGROUND));
        if (text != null) {
            text.setTextColor(ContextCompat.getColor(activity, SELECTED_TEXT_COLOR));
        }
        try {
            activity.selectSize(positionOf(activity, text));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row's position: its tag, or else the place of the payload in the colour's sizes. */
    private int positionOf(MellaVioAddProductSizeActivity activity, TextView text) throws JSONException {
        if (text != null && text.getTag() instanceof Integer) {
            return (Integer) text.getTag();
        }
        JSONArray sizes = activity.getViewModel().sizeOptionsJson.get(activity.getColorIndex());
        for (int i = 0; i < sizes.length(); i++) {
            if (sizes.getJSONObject(i).toString().equals(payload.toString())) {
                return i;
            }
        }
        return 0;
    }
}
