/*
 * Offers discount thresholds as a single-choice list and returns the choice to the caller.
 * onCreate reads the "descuentos" JSON array, and buildDescuentos turns each "V" value into a
 * threshold with no repeats. sortDescuentos then orders those thresholds, and the sorted array
 * replaces descuentos before populateRadioGroup builds one button per threshold. The order
 * matters, because populateRadioGroup reads the key "val", which exists only on the generated
 * objects. Checked changes go to a DiscountCheckedListener built with this activity, and
 * restablecer returns an empty discount.
 */
package com.melvirel.sanborns.ui.buscador.anteater.filtros;

import searchfilter.AddressSaveCallback;
import searchfilter.DiscountCheckedListener;
import searchfilter.DiscountComparator;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.binding2.RadioGroupBinding;

import androidx.appcompat.content.res.AppCompatResources;

import com.melvirel.sanborns.R;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

public final class BuscadorFiltrosDescuentoAnteaterActivity extends AppCompatActivity {

    public RadioGroupBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * The incoming selected threshold, such as "30", compared with each button's val to pre-check
     * it; it is "" when absent.
     */
    public String discount = "";
    /**
     * Holds the raw input at first; onCreate then replaces it with the sorted generated
     * thresholds.
     */
    public JSONArray descuentos = new JSONArray();
    public final JSONArray descuentosGenerados = new JSONArray();
    /**
     * Plain threshold strings already emitted, used only for the membership test in
     * buildDescuentos.
     */
    public final JSONArray valoresUnicos = new JSONArray();

    /**
     * Returns a new array and leaves the input as it is; the order comes entirely from
     * DiscountComparator wrapping an AddressSaveCallback.
     */
    public static JSONArray sortDescuentos(JSONArray descuentos) {
        try {
            JSONArray jSONArray = new JSONArray();
            ArrayList<JSONObject> arrayList = new ArrayList<>();
            int i = 0;
            for (int i2 = 0; i2 < descuentos.length(); i2++) {
                JSONObject jSONObject = descuentos.getJSONObject(i2);
                arrayList.add(jSONObject);
            }
            AddressSaveCallback order = new AddressSaveCallback();
            CollectionsKt.sortWith(arrayList, new DiscountComparator(order));
            // Copies back by index up to the input length, which equals the list size because
            // every element was added above.
            while (i < descuentos.length()) {
                JSONObject it = (JSONObject) arrayList.get(i);
                jSONArray.put(it);
                i++;
            }
            return jSONArray;

        } catch (Throwable th) {

            // An element that is not an object makes getJSONObject throw, and that is rethrown
            // unchecked.
            throw sneakyThrow(th);
        }
    }

    // Keeps the first digit of each discount followed by a zero, each value once.
    public final void buildDescuentos() {

        try {

            for (int i = 0; i < descuentos.length(); i++) {
                String d = descuentos.getJSONObject(i).getString("V");

                JSONObject valueObject = new JSONObject();

                // "0" and any one-character value are skipped, e.g. "5" adds nothing, while "35"
                // and "30" both map to "30" and only the first adds an entry.
                if (!d.equals("0") && d.length() > 1) {

                    String primerDigito = d.substring(0, 1);

                    Boolean existe = false;
                    for (int j = 0; j < valoresUnicos.length(); j++) {

                        String idFiltrado = valoresUnicos.getString(j);

                        // One match is enough to skip the value, so the scan stops there.
                        if (idFiltrado.equals(primerDigito + "0")) {

                            existe = true;
                            break;
                        }
                    }

                    if (!existe) {
                        valoresUnicos.put(primerDigito + "0");

                        valueObject.put("val", primerDigito + "0");


                        // Each generated object holds only "val", e.g. {"val":"30"}; valoresUnicos
                        // and descuentosGenerados grow together.
                        descuentosGenerados.put(valueObject);
                    }

                }
            }

        } catch (Throwable th) {

            throw sneakyThrow(th);
        }
    }

    public final void populateRadioGroup(RadioGroup radioGroup) {
        try {
            RadioButton radioButton;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            LinearLayout.LayoutParams layoutParams2 = layoutParams;
            layoutParams2.setMargins(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, 60);

            final Typeface fontMontserrat = ResourcesCompat.getFont(this, 2131230722);

            for (int i = 0; i < descuentos.length(); i++) {
                String name = "";

                String val = descuentos.getJSONObject(i).getString("val");

                radioButton = new RadioButton(this);
                radioButton.setButtonTintList(AppCompatResources.getColorStateList(this, 2131034935));
                name = "Descuento del " + val + "% o más";
                radioButton.setText(name);
                radioButton.setTextSize(2, 16.0f);
                radioButton.setTypeface(fontMontserrat);

                // Unlike on the category screen, the tag is the button's position in the sorted
                // list, not a value.
                radioButton.setTag(i);
                radioButton.setId(View.generateViewId());

                radioButton.setLayoutParams(layoutParams2);
                radioButton.setLayoutDirection(1);

                // Set before addView and before the listener is attached, so pre-checking does not
                // notify the listener.
                if (discount.equals(val) ) {
                    radioButton.setChecked(true);
                }

                // A button whose val is "0" is built but never added to the group.
                if(!val.equals("0")) {

                    radioGroup.addView(radioButton);
                }
            }

            RadioGroupBinding radioGroupLayoutBinding = binding;

            DiscountCheckedListener discountCheckedListener = new DiscountCheckedListener(this);

            radioGroupLayoutBinding.radioGroup.setOnCheckedChangeListener(discountCheckedListener);

        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void goBack(View view) {

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(2131492901, null, false);

        int i = R.id.imageBack;

        // Required views are looked up in turn, and i is updated before each lookup so the
        // exception below names the first missing view.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageBack)) != null) {

            i = R.id.radioGroup;

            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.radioGroup);

            if (radioGroup != null) {

                i = R.id.toolbar;

                if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {

                    binding = new RadioGroupBinding((LinearLayout) inflate, radioGroup);

                    setContentView(inflate);

                    try {

                        String descuentosJson = getIntent().getStringExtra("descuentos");
                        // A null or malformed extra throws here and leaves the list empty.
                        descuentos = new JSONArray(descuentosJson);

                        discount = getIntent().getStringExtra("discount");

                        if (discount == null) {
                            discount = "";
                        }

                        // Must run before the sort, which reads descuentosGenerados.
                        buildDescuentos();

                        // From here on, descuentos holds {"val": ...} objects, which is the shape
                        // populateRadioGroup expects.
                        descuentos = sortDescuentos(descuentosGenerados);

                        RadioGroupBinding radioGroupLayoutBinding = binding;
                        RadioGroup radioGroup2 = radioGroupLayoutBinding.radioGroup;

                        populateRadioGroup(radioGroup2);

                    } catch (Throwable th) {
                        // Errors while reading the extras are ignored.
                    }
                    return;
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void restablecer(View view) {

        // The discount is always cleared here; unlike on the category screen, no case keeps the
        // selection.
        discount = "";

        Intent intent2 = new Intent();
        intent2.putExtra("discount", discount);
        // -1 is RESULT_OK, so the caller treats the empty discount as a valid result.
        setResult(-1, intent2);
        finish();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates as it is;
        // the RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
