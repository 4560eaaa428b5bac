/*
 * Shows the categories passed in as a JSON string extra as a single-choice list and returns the
 * choice to the calling screen. onCreate binds the layout and reads the extras, then removes
 * categories whose "id" was already seen. It then fills the radio group and checks the button
 * whose tag matches the incoming idCategory. Checked changes go to a CategoryCheckedListener built
 * with this activity. restablecer sends back idCategory and nameCategoria and closes, while goBack
 * closes without setting a result.
 */
package com.melvirel.sanborns.ui.buscador.anteater.filtros;

import searchfilter.CategoryCheckedListener;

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

import app.binding2.RadioGroupLayoutBinding;

import androidx.appcompat.content.res.AppCompatResources;

import com.melvirel.sanborns.R;

import androidx.core.content.res.ResourcesCompat;

import org.json.JSONArray;

import androidx.viewbinding.ViewBindings;

public final class BuscadorFiltrosCategoriaAnteaterActivity extends AppCompatActivity {

    public RadioGroupLayoutBinding binding;
    /**
     * Read from the "viewComing" extra, and 0 when the extra is absent; restablecer keeps the
     * current selection only when this is 1.
     */
    public int viewComing;
    public static final int DEFAULT_VALUE = 0;
    /**
     * The category id to pre-check; it is never null after onCreate, because a missing extra
     * becomes "".
     */
    public String idCategory = "";
    public String nameCategoria = "";
    public JSONArray categorias = new JSONArray();
    /**
     * Filled from categorias in first-seen order and read by populateRadioGroup; since it is
     * final, it is only appended to and never replaced.
     */
    public final JSONArray categoriasFiltradas = new JSONArray();

    /**
     * Keeps the first object for each "id" with a nested scan, so ids "3", "5", "3" yield the
     * first two objects only.
     */
    public final void removeDuplicateCategories() {
        try {

            for (int i = 0; i < categorias.length(); i++) {
                String id = categorias.getJSONObject(i).getString("id");

                // The first object is appended here and then found by the inner loop below, so it
                // is not appended a second time.
                if (categoriasFiltradas.length() == 0) {
                    categoriasFiltradas.put(categorias.getJSONObject(i));
                }

                Boolean existe = false;
                for (int j = 0; j < categoriasFiltradas.length(); j++) {
                    String idFiltrado = categoriasFiltradas.getJSONObject(j).getString("id");

                    if (idFiltrado.equals(id)) {
                        existe = true;
                    }
                }

                if (!existe) {
                    categoriasFiltradas.put(categorias.getJSONObject(i));
                }
            }

        } catch (Throwable th) {

            // Any JSONException, such as from an object without "id", reaches the caller
            // unchecked.
            throw sneakyThrow(th);
        }
    }

    public final void populateRadioGroup(RadioGroup radioGroup) {
        try {
            RadioButton radioButton;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            LinearLayout.LayoutParams layoutParams2 = layoutParams;
            // One params object is shared by every button: full width, wrapped height and a
            // 60-pixel bottom margin.
            layoutParams2.setMargins(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, 60);

            final Typeface fontMontserrat = ResourcesCompat.getFont(this, 2131230722);

            for (int i = 0; i < categoriasFiltradas.length(); i++) {
                String name = "";
                String padre = "";

                String id = categoriasFiltradas.getJSONObject(i).getString("id");
                name = categoriasFiltradas.getJSONObject(i).getString("name");

                // org.json returns the text "null" for a JSON null, so such a parent is treated as
                // no parent.
                if (categoriasFiltradas.getJSONObject(i).getString("padre").equals("null")) {

                    padre = "";
                } else {

                    padre = categoriasFiltradas.getJSONObject(i).getString("padre");
                }

                radioButton = new RadioButton(this);
                radioButton.setButtonTintList(AppCompatResources.getColorStateList(this, 2131034935));

                if (!padre.equals("")) {
                    // A child category is labelled with its parent first, e.g. padre "A" and name
                    // "B" give "A - B".
                    name = padre + " - " + name;
                }

                radioButton.setText(name);
                // The tag carries the category id, so a checked button can be mapped back to its
                // category.
                radioButton.setTag(id);
                // Unit 2 is scaled pixels; layout direction 1 is right-to-left, which puts the
                // radio circle after the text.
                radioButton.setTextSize(2, 16.0f);
                radioButton.setTypeface(fontMontserrat);
                radioButton.setLayoutParams(layoutParams2);
                radioButton.setLayoutDirection(1);

                // RadioGroup tracks its checked child by view id, so each button needs a distinct
                // one.
                radioButton.setId(View.generateViewId());

                // Precargar check
                if (id.equals(idCategory)) {
                    // Set before addView, so the group takes it as its initial check; the listener
                    // is attached only after the loop, so this pre-check does not notify it.
                    radioButton.setChecked(true);
                }

                radioGroup.addView(radioButton);
            }

            RadioGroupLayoutBinding radioGroupLayoutBinding = binding;

            CategoryCheckedListener categoryCheckedListener = new CategoryCheckedListener(this);

            radioGroupLayoutBinding.radioGroup.setOnCheckedChangeListener(categoryCheckedListener);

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

        View inflate = getLayoutInflater().inflate(2131492900, null, false);

        int i = R.id.imageBack;

        // Required views are looked up in turn, and i is updated before each lookup so the
        // exception below names the first missing view.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageBack)) != null) {

            i = R.id.radioGroup;

            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.radioGroup);

            if (radioGroup != null) {

                i = R.id.toolbar;

                if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {

                    binding = new RadioGroupLayoutBinding((LinearLayout) inflate, radioGroup);

                    setContentView(inflate);

                    try {

                        viewComing = getIntent().getIntExtra("viewComing", DEFAULT_VALUE);
                        idCategory = getIntent().getStringExtra("idCategory");

                        if (idCategory == null) {

                            idCategory = "";
                        }

                        String categoriasJson = getIntent().getStringExtra("categorias");
                        // A null or malformed extra throws here; the catch below only logs it,
                        // which leaves the list empty.
                        categorias = new JSONArray(categoriasJson);

                        if (categorias.length() > 0) {

                            // A single category needs no duplicate check and is copied directly.
                            if (categorias.length() > 1) {
                                removeDuplicateCategories();
                            } else {
                                categoriasFiltradas.put(categorias.getJSONObject(0));
                            }

                            RadioGroupLayoutBinding radioGroupLayoutBinding = binding;

                            RadioGroup radioGroup2 = radioGroupLayoutBinding.radioGroup;

                            populateRadioGroup(radioGroup2);
                        }

                    } catch (Throwable th) {

                        th.printStackTrace();
                    }
                    // Returns before the throw below, which is reached only when a required view
                    // is missing.
                    return;
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void restablecer(View view) {

        // When viewComing is 1, the current id and name are sent back unchanged; otherwise both
        // are cleared first.
        if (viewComing != 1) {
            idCategory = "";
            nameCategoria = "";
        }

        Intent intent2 = new Intent();
        intent2.putExtra("idCategory", idCategory);
        intent2.putExtra("nameCategoria", nameCategoria);
        // -1 is RESULT_OK, so the caller gets a valid result even after a reset.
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
