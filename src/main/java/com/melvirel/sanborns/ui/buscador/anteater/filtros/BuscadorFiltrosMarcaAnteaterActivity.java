/*
 * Shows brands as a multi-choice checkbox list and returns the checked ones as JSON array text.
 * onCreate reads the "marcas" array and the previous selection "marca". removeDuplicateMarcas
 * keeps one entry per normalized "V" text, and populateCheckboxes adds a checkbox for each entry,
 * checking those whose text matches a saved brand regardless of case. aplicarFiltro reads the
 * checkboxes back from contentLayout and returns them only when at least one is checked, while
 * restablecer returns an empty string. Because the returned labels already have their characters
 * replaced, they match the displayed labels on the next visit.
 */
package com.melvirel.sanborns.ui.buscador.anteater.filtros;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.binding2.SimpleLinearBinding;

import androidx.appcompat.content.res.AppCompatResources;

import com.melvirel.sanborns.R;

import androidx.core.content.res.ResourcesCompat;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import androidx.viewbinding.ViewBindings;

public final class BuscadorFiltrosMarcaAnteaterActivity extends AppCompatActivity {

    public SimpleLinearBinding binding;
    /**
     * The previous selection as JSON array text of checkbox labels from an earlier aplicarFiltro,
     * or "" for none.
     */
    public String marca = "";
    public JSONArray marcas = new JSONArray();
    /**
     * Deduplicated source objects in first-seen order; since it is final, it is only appended to.
     */
    public final JSONArray marcasUnicas = new JSONArray();

    // Brands are compared trimmed, lower-cased and with spaces, dashes and parentheses turned into spaces.
    public final void removeDuplicateMarcas() {

        try {
            // Keeps the first original object for each normalized text, so of "Ab-Cd" and " ab cd"
            // only "Ab-Cd" survives, and its untouched "V" is what gets shown later.
            for (int i = 0; i < marcas.length(); i++) {

                String m = marcas.getJSONObject(i).getString("V");

                // This local marca hides the field of the same name, which still holds the saved
                // selection. Trimming happens before the replacement, so "ab-" normalizes to "ab "
                // and does not equal "ab".
                String marca = StringsKt.trim(m).toString().toLowerCase(Locale.ROOT);

                // 1. Define una expresión regular que coincida con los caracteres que deseas reemplazar
                String regex = "[\\s\\-()]";

                // 2. Compila el patrón regex
                Pattern pattern = Pattern.compile(regex);

                // 3. Obtén un matcher para la cadena de entrada
                Matcher matcher = pattern.matcher(marca);

                // 4. Reemplaza todas las coincidencias encontradas con el carácter deseado
                marca = matcher.replaceAll(" ");

                // The first object is appended here and then matched by the loop below, so it is
                // not added twice.
                if (marcasUnicas.length() == 0) {
                    marcasUnicas.put(marcas.getJSONObject(i));
                }

                Boolean existe = false;
                for (int j = 0; j < marcasUnicas.length(); j++) {

                    String mU = marcasUnicas.getJSONObject(j).getString("V");

                    String marcaUnica = StringsKt.trim(mU).toString().toLowerCase(Locale.ROOT);

                    // 1. Define una expresión regular que coincida con los caracteres que deseas reemplazar
                    String iRegex = "[\\s\\-()]";

                    // 2. Compila el patrón regex
                    Pattern iPattern = Pattern.compile(iRegex);

                    // 3. Obtén un matcher para la cadena de entrada
                    Matcher iMatcher = iPattern.matcher(marcaUnica);

                    // 4. Reemplaza todas las coincidencias encontradas con el carácter deseado
                    marcaUnica = iMatcher.replaceAll(" ");

                    // There is no break, so every kept entry is compared even after a match.
                    if (marcaUnica.equals(marca)) {

                        existe = true;
                    }
                }

                if (!existe) {

                    marcasUnicas.put(marcas.getJSONObject(i));
                }
            }


        } catch (Throwable th) {

            // A JSONException, such as from an entry without "V", reaches the caller unchecked.
            throw sneakyThrow(th);
        }
    }

    public final void populateCheckboxes(LinearLayout layout){
        try {
            CheckBox checkbox;

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            LinearLayout.LayoutParams layoutParams2 = layoutParams;
            layoutParams2.setMargins(0, 0, 0, 60);

            final Typeface fontMontserrat = ResourcesCompat.getFont(this, 2131230722);


            // An empty field becomes "[]", so no box is pre-checked; text that is not a JSON array
            // throws and ends in onCreate's catch, which logs it.
            JSONArray marcaRegreso = new JSONArray(marca.equals("") ? "[]" : marca);


            for (int m = 0; m < marcasUnicas.length(); m++) {

                // The label only gets the character replacement, with no trimming or lower-casing,
                // so "Ab-Cd" shows as "Ab Cd".
                String marcaText =  marcasUnicas.getJSONObject(m).getString("V");
                // 1. Define una expresión regular que coincida con los caracteres que deseas reemplazar
                String mRegex = "[\\s\\-()]";

                // 2. Compila el patrón regex
                Pattern mPattern = Pattern.compile(mRegex);

                // 3. Obtén un matcher para la cadena de entrada
                Matcher mMatcher = mPattern.matcher(marcaText);

                // 4. Reemplaza todas las coincidencias encontradas con el carácter deseado
                marcaText = mMatcher.replaceAll(" ");

                checkbox = new CheckBox(this);
                checkbox.setButtonTintList(AppCompatResources.getColorStateList(this, 2131034935));
                // This label is also the value aplicarFiltro returns for the box.
                checkbox.setText(marcaText);
                checkbox.setTextSize(2, 16.0f);
                checkbox.setTypeface(fontMontserrat);
                checkbox.setLayoutParams(layoutParams2);
                checkbox.setLayoutDirection(1);

                for (int mR = 0; mR < marcaRegreso.length(); mR++) {
                    String marcaR = marcaRegreso.get(mR).toString();

                    // Saved entries are compared regardless of case, e.g. a saved "ab cd" checks
                    // the box shown as "Ab Cd".
                    if(marcaR.toLowerCase(Locale.ROOT).equals(marcaText.toLowerCase(Locale.ROOT)))
                    {
                        checkbox.setChecked(true);
                    }
                }

                // Boxes are added in marcasUnicas order, so aplicarFiltro returns the checked
                // brands in that order.
                layout.addView(checkbox);
            }

        }catch (Throwable th) {

            throw sneakyThrow(th);
        }
    }

    public final void aplicarFiltro(View view) {
        SimpleLinearBinding simpleLinearBinding = binding;
        ViewGroup layoutCheckbox = simpleLinearBinding.contentLayout;
        JSONArray marcaArray = new JSONArray();
        int childCount = layoutCheckbox.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = layoutCheckbox.getChildAt(i);
            // Only CheckBox children count; any other view in the layout is skipped.
            if (childAt instanceof CheckBox) {
                if (((CheckBox) childAt).isChecked()) {
                    marcaArray.put(((CheckBox) childAt).getText());
                }
            }
        }

        // With nothing checked, no result is set and the screen stays open; clearing goes through
        // restablecer instead.
        if (marcaArray.length() > 0) {
            String marcaMoshiJson = marcaArray.toString();
            marca = marcaMoshiJson;
            Intent intent2 = new Intent();
            // Sent back in the same JSON array form that populateCheckboxes parses from the
            // "marca" extra on the next visit.
            intent2.putExtra("marca", marca);
            setResult(-1, intent2);
            finish();
        }
    }

    public final void goBack(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131492902, null, false);
        int i = R.id.imageBack;
        // Required views are looked up in turn, and i names the one being checked; linearLayout2
        // must exist but is not kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageBack)) != null) {
            i = R.id.layoutCheckbox;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutCheckbox);
            if (linearLayout != null) {
                i = R.id.linearLayout2;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout2)) != null) {
                    i = R.id.toolbar;
                    if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                        binding = new SimpleLinearBinding((LinearLayout) inflate, linearLayout);
                        setContentView((LinearLayout) inflate);
                        try {
                            String marcasJson = getIntent().getStringExtra("marcas");
                            // A null or malformed extra throws here; the catch below only logs it,
                            // which leaves the list empty.
                            marcas = new JSONArray(marcasJson);

                            marca = getIntent().getStringExtra("marca");
                            String str = marca;

                            if (str == null) {
                                str = "";
                            }
                            marca = str;

                            // With no brands, nothing is deduplicated or shown.
                            if (marcas.length() > 0) {
                                removeDuplicateMarcas();

                                SimpleLinearBinding simpleLinearBinding = binding;

                                LinearLayout contentLayout = simpleLinearBinding.contentLayout;

                                populateCheckboxes(contentLayout);
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                        return;
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void restablecer(View view) {

        // An empty string, which populateCheckboxes reads as no selection on the next visit.
        marca = "";

        Intent intent2 = new Intent();
        intent2.putExtra("marca", marca);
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
