/*
 * Binds the views of the personal-data credit layout to typed final fields, so callers reach each
 * child without casting or searching. Every inflate overload ends in the three-argument one, which
 * inflates the layout unattached, optionally adds it to the parent, and passes the root to bind.
 * bind looks up each required id under the root in a fixed order and wraps the included header in
 * a HeaderBinding. It then either returns a fully populated instance or throws for the first id it
 * cannot find. Several fields are looked up by the same id and so hold one shared view, which
 * means a change made through any of them shows on all of them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** First step of the credit application: personal data and address. */
public final class Credit1Binding {
    /**
     * bind casts the view it receives to LinearLayout, so a layout whose root is another type
     * fails with a ClassCastException rather than the missing-view exception.
     */
    public final LinearLayout root;
    public final TextView anoResidirText;
    public final TextView anoText;
    public final TextInputEditText apellidoMaterno;
    public final TextInputEditText apellidoPaterno;
    public final MaterialButton btnAction;
    public final MaterialButton btnAno;
    public final MaterialButton btnClear;
    /**
     * This field is typed as TextView, not MaterialButton. bind fetches credit_form_btn_colonia
     * into this field, coloniaText and coloniaInput, so the three fields are one view.
     */
    public final TextView btnColonia;
    public final MaterialButton btnMes;
    public final MaterialButton btnSearch;
    public final MaterialButton btnSelection;
    public final MaterialButton btnTitle;
    public final TextInputEditText calle;
    /**
     * Shares the credit_form_ciudad view with ciudadInput, so text set or read through either
     * field is the same text.
     */
    public final TextInputEditText ciudad;
    /**
     * Holds the same TextInputLayout as txtInputCp, because bind fetches credit_form_txt_input_cp
     * for both. An error or hint set through one appears when read through the other.
     */
    public final TextInputLayout codigoPostalLayout;
    /**
     * coloniaContainer, layoutCp and zoningContainer are all the credit_form_zoning view, so
     * changing the visibility of one changes what the other two report.
     */
    public final LinearLayout coloniaContainer;
    public final TextView coloniaText;
    public final TextInputEditText curp;
    public final TextView diaText;
    public final TextInputEditText edCp;
    public final TextInputEditText edFechaNacimiento;
    /**
     * Same view as estadoInput, since both are credit_form_estado.
     */
    public final TextInputEditText estado;
    /**
     * A nested binding built by HeaderBinding.bind from the included header view, not a view
     * itself.
     */
    public final HeaderBinding header;
    public final TextInputEditText idEstado;
    public final LinearLayout layoutColonia;
    public final LinearLayout layoutCp;
    public final LinearLayout layoutSexo;
    public final TextInputLayout lyFecha;
    public final TextView mesResidirText;
    public final TextView mesText;
    /**
     * Same view as municipioInput, since both are credit_form_municipio.
     */
    public final TextInputEditText municipio;
    public final TextInputEditText nombre;
    public final TextInputEditText numExterior;
    public final TextInputEditText numInterior;
    public final TextInputEditText referencia;
    public final ScrollView scrollView;
    public final TextInputEditText telefono;
    public final TextInputLayout tilApellidoMaterno;
    public final TextInputLayout tilApellidoPaterno;
    public final TextInputLayout tilCalle;
    public final TextInputLayout tilCiudad;
    public final TextInputLayout tilColonia;
    public final TextInputLayout tilCurp;
    public final TextInputLayout tilDetalle;
    public final TextInputLayout tilEstado;
    public final TextInputLayout tilExtra;
    public final TextInputLayout tilFechaNacimiento;
    public final TextInputLayout tilIdEstado;
    public final TextInputLayout tilLugarNacimiento;
    public final TextInputLayout tilMunicipio;
    public final TextInputLayout tilNombre;
    public final TextInputLayout tilNumExterior;
    public final TextInputLayout tilNumInterior;
    public final TextInputLayout tilTelefono;
    public final TextInputLayout tilTipoCalle;
    public final TextInputLayout tilTipoVivienda;
    public final TextView tipoViviendaText;
    public final TextView tituloText;
    public final TextView tvSexo;
    /**
     * A second reference to the credit_form_txt_input_cp layout, which codigoPostalLayout also
     * holds.
     */
    public final TextInputLayout txtInputCp;
    public final TextInputLayout txtInputEmail;
    public final TextInputEditText upperCaseInput;
    /**
     * The five fields from here to zoningContainer add no new views. Each reuses an id already
     * bound to an earlier field.
     */
    public final TextInputEditText ciudadInput;
    public final TextView coloniaInput;
    public final TextInputEditText estadoInput;
    public final TextInputEditText municipioInput;
    public final LinearLayout zoningContainer;

    /**
     * Stores each argument as given, with no null or type checks; bind is the path that ensures
     * every field is non-null. Adding a view means adding a field, a parameter here, an
     * assignment, a lookup in bind and an argument in bind's constructor call, all in matching
     * positions.
     */
    public Credit1Binding(LinearLayout root, TextView anoResidirText, TextView anoText, TextInputEditText apellidoMaterno, TextInputEditText apellidoPaterno, MaterialButton btnAction, MaterialButton btnAno, MaterialButton btnClear, TextView btnColonia, MaterialButton btnMes, MaterialButton btnSearch, MaterialButton btnSelection, MaterialButton btnTitle, TextInputEditText calle, TextInputEditText ciudad, TextInputLayout codigoPostalLayout, LinearLayout coloniaContainer, TextView coloniaText, TextInputEditText curp, TextView diaText, TextInputEditText edCp, TextInputEditText edFechaNacimiento, TextInputEditText estado, HeaderBinding header, TextInputEditText idEstado, LinearLayout layoutColonia, LinearLayout layoutCp, LinearLayout layoutSexo, TextInputLayout lyFecha, TextView mesResidirText, TextView mesText, TextInputEditText municipio, TextInputEditText nombre, TextInputEditText numExterior, TextInputEditText numInterior, TextInputEditText referencia, ScrollView scrollView, TextInputEditText telefono, TextInputLayout tilApellidoMaterno, TextInputLayout tilApellidoPaterno, TextInputLayout tilCalle, TextInputLayout tilCiudad, TextInputLayout tilColonia, TextInputLayout tilCurp, TextInputLayout tilDetalle, TextInputLayout tilEstado, TextInputLayout tilExtra, TextInputLayout tilFechaNacimiento, TextInputLayout tilIdEstado, TextInputLayout tilLugarNacimiento, TextInputLayout tilMunicipio, TextInputLayout tilNombre, TextInputLayout tilNumExterior, TextInputLayout tilNumInterior, TextInputLayout tilTelefono, TextInputLayout tilTipoCalle, TextInputLayout tilTipoVivienda, TextView tipoViviendaText, TextView tituloText, TextView tvSexo, TextInputLayout txtInputCp, TextInputLayout txtInputEmail, TextInputEditText upperCaseInput, TextInputEditText ciudadInput, TextView coloniaInput, TextInputEditText estadoInput, TextInputEditText municipioInput, LinearLayout zoningContainer) {
        // These are plain reference copies into final fields, so a binding cannot be repointed to
        // other views after construction.
        this.root = root;
        this.anoResidirText = anoResidirText;
        this.anoText = anoText;
        this.apellidoMaterno = apellidoMaterno;
        this.apellidoPaterno = apellidoPaterno;
        this.btnAction = btnAction;
        this.btnAno = btnAno;
        this.btnClear = btnClear;
        this.btnColonia = btnColonia;
        this.btnMes = btnMes;
        this.btnSearch = btnSearch;
        this.btnSelection = btnSelection;
        this.btnTitle = btnTitle;
        this.calle = calle;
        this.ciudad = ciudad;
        this.codigoPostalLayout = codigoPostalLayout;
        this.coloniaContainer = coloniaContainer;
        this.coloniaText = coloniaText;
        this.curp = curp;
        this.diaText = diaText;
        this.edCp = edCp;
        this.edFechaNacimiento = edFechaNacimiento;
        this.estado = estado;
        this.header = header;
        this.idEstado = idEstado;
        this.layoutColonia = layoutColonia;
        this.layoutCp = layoutCp;
        this.layoutSexo = layoutSexo;
        this.lyFecha = lyFecha;
        this.mesResidirText = mesResidirText;
        this.mesText = mesText;
        this.municipio = municipio;
        this.nombre = nombre;
        this.numExterior = numExterior;
        this.numInterior = numInterior;
        this.referencia = referencia;
        this.scrollView = scrollView;
        this.telefono = telefono;
        this.tilApellidoMaterno = tilApellidoMaterno;
        this.tilApellidoPaterno = tilApellidoPaterno;
        this.tilCalle = tilCalle;
        this.tilCiudad = tilCiudad;
        this.tilColonia = tilColonia;
        this.tilCurp = tilCurp;
        this.tilDetalle = tilDetalle;
        this.tilEstado = tilEstado;
        this.tilExtra = tilExtra;
        this.tilFechaNacimiento = tilFechaNacimiento;
        this.tilIdEstado = tilIdEstado;
        this.tilLugarNacimiento = tilLugarNacimiento;
        this.tilMunicipio = tilMunicipio;
        this.tilNombre = tilNombre;
        this.tilNumExterior = tilNumExterior;
        this.tilNumInterior = tilNumInterior;
        this.tilTelefono = tilTelefono;
        this.tilTipoCalle = tilTipoCalle;
        this.tilTipoVivienda = tilTipoVivienda;
        this.tipoViviendaText = tipoViviendaText;
        this.tituloText = tituloText;
        this.tvSexo = tvSexo;
        this.txtInputCp = txtInputCp;
        this.txtInputEmail = txtInputEmail;
        this.upperCaseInput = upperCaseInput;
        this.ciudadInput = ciudadInput;
        this.coloniaInput = coloniaInput;
        this.estadoInput = estadoInput;
        this.municipioInput = municipioInput;
        this.zoningContainer = zoningContainer;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static Credit1Binding inflate(LayoutInflater inflater) {
        // A null parent inflates the layout without parent layout params and attaches nothing.
        return inflate(inflater, null, false);
    }

    public static Credit1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent, which is what bind and its root cast expect. Attaching, if asked for,
        // is done below by hand.
        View view = inflater.inflate(R.layout.activity_credit_form_personal, parent, false);
        // With attachToParent true, the parent must be non-null. Otherwise addView is called on
        // null and throws a NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind receives the freshly inflated root whether or not it was attached, since addView
        // does not change which view is the layout root.
        return bind(view);
    }

    /**
     * This two-argument form never attaches; the parent only supplies layout params to the
     * inflated root.
     */
    public static Credit1Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Precondition: view is the root of a layout that contains every id below, whether it came
     * from inflate or was inflated elsewhere. Lookups run in a fixed order, and each is checked
     * before the next. The result is all-or-nothing, so no partially filled binding is ever
     * returned.
     */
    public static Credit1Binding bind(View view) {
        // id is declared outside the labeled block so that the throw after the block can read the
        // last id tried.
        int id;
        // The labeled block serves as an early exit: any failed lookup breaks out to the throw. At
        // that point id still holds the id that failed, and the message names it.
        missingId: {
            id = R.id.credit_form_ano_residir_text;
            // ViewBindings.findChildViewById searches the children of view, not view itself. It
            // returns null when view is not a ViewGroup, in which case bind fails here on this
            // first id.
            TextView anoResidirText = ViewBindings.findChildViewById(view, id);
            if (anoResidirText == null) {
                break missingId;
            }
            id = R.id.credit_form_ano_text;
            TextView anoText = ViewBindings.findChildViewById(view, id);
            if (anoText == null) {
                break missingId;
            }
            id = R.id.credit_form_apellido_materno;
            TextInputEditText apellidoMaterno = ViewBindings.findChildViewById(view, id);
            if (apellidoMaterno == null) {
                break missingId;
            }
            id = R.id.credit_form_apellido_paterno;
            TextInputEditText apellidoPaterno = ViewBindings.findChildViewById(view, id);
            if (apellidoPaterno == null) {
                break missingId;
            }
            id = R.id.credit_form_btn_action;
            // The generic lookup casts its result to the variable's type, MaterialButton here. A
            // view of another class under this id throws ClassCastException instead of breaking to
            // the missing-view exception.
            MaterialButton btnAction = ViewBindings.findChildViewById(view, id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.credit_form_btn_ano;
            MaterialButton btnAno = ViewBindings.findChildViewById(view, id);
            if (btnAno == null) {
                break missingId;
            }
            id = R.id.credit_form_btn_clear;
            MaterialButton btnClear = ViewBindings.findChildViewById(view, id);
            if (btnClear == null) {
                break missingId;
            }
            id = R.id.credit_form_btn_colonia;
            TextView btnColonia = ViewBindings.findChildViewById(view, id);
            if (btnColonia == null) {
                break missingId;
            }
            id = R.id.credit_form_btn_mes;
            MaterialButton btnMes = ViewBindings.findChildViewById(view, id);
            if (btnMes == null) {
                break missingId;
            }
            id = R.id.credit_form_btn_search;
            MaterialButton btnSearch = ViewBindings.findChildViewById(view, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.credit_form_btn_selection;
            MaterialButton btnSelection = ViewBindings.findChildViewById(view, id);
            if (btnSelection == null) {
                break missingId;
            }
            id = R.id.credit_form_btn_title;
            MaterialButton btnTitle = ViewBindings.findChildViewById(view, id);
            if (btnTitle == null) {
                break missingId;
            }
            id = R.id.credit_form_calle;
            TextInputEditText calle = ViewBindings.findChildViewById(view, id);
            if (calle == null) {
                break missingId;
            }
            id = R.id.credit_form_ciudad;
            TextInputEditText ciudad = ViewBindings.findChildViewById(view, id);
            if (ciudad == null) {
                break missingId;
            }
            // The postal-code layout that next() marks too (txtInputCp).
            id = R.id.credit_form_txt_input_cp;
            TextInputLayout codigoPostalLayout = ViewBindings.findChildViewById(view, id);
            if (codigoPostalLayout == null) {
                break missingId;
            }
            // The block that a postal-code lookup fills and shows (the same view as zoningContainer).
            id = R.id.credit_form_zoning;
            LinearLayout coloniaContainer = ViewBindings.findChildViewById(view, id);
            if (coloniaContainer == null) {
                break missingId;
            }
            // The colonia button shows the picked colonia, which collectFormData reads back from it.
            id = R.id.credit_form_btn_colonia;
            // This check cannot fail, because the lookup for btnColonia above already proved the
            // id is present and the same view comes back.
            TextView coloniaText = ViewBindings.findChildViewById(view, id);
            if (coloniaText == null) {
                break missingId;
            }
            // If this lookup fails, id already equals credit_form_curp and the break skips every
            // later lookup. The exception names this id even when later ones, such as
            // credit_form_dia_text, are also missing.
            id = R.id.credit_form_curp;
            TextInputEditText curp = ViewBindings.findChildViewById(view, id);
            if (curp == null) {
                break missingId;
            }
            id = R.id.credit_form_dia_text;
            TextView diaText = ViewBindings.findChildViewById(view, id);
            if (diaText == null) {
                break missingId;
            }
            id = R.id.credit_form_ed_cp;
            TextInputEditText edCp = ViewBindings.findChildViewById(view, id);
            if (edCp == null) {
                break missingId;
            }
            id = R.id.credit_form_ed_fecha_nacimiento;
            TextInputEditText edFechaNacimiento = ViewBindings.findChildViewById(view, id);
            if (edFechaNacimiento == null) {
                break missingId;
            }
            id = R.id.credit_form_estado;
            TextInputEditText estado = ViewBindings.findChildViewById(view, id);
            if (estado == null) {
                break missingId;
            }
            id = R.id.credit_form_header;
            // The header is fetched as a plain View and handed to HeaderBinding.bind. A missing
            // header id is reported by this method; anything that call rejects is raised from the
            // call itself.
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // The header binding is built as soon as the header is found, before the later
            // lookups. If this call throws, no later id is checked.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.credit_form_id_estado;
            TextInputEditText idEstado = ViewBindings.findChildViewById(view, id);
            if (idEstado == null) {
                break missingId;
            }
            id = R.id.credit_form_layout_colonia;
            LinearLayout layoutColonia = ViewBindings.findChildViewById(view, id);
            if (layoutColonia == null) {
                break missingId;
            }
            // next() reads its visibility to tell whether the typed postal code was looked up.
            id = R.id.credit_form_zoning;
            // This is the second of three lookups of credit_form_zoning. Reading its visibility
            // sees whatever was set through coloniaContainer or zoningContainer.
            LinearLayout layoutCp = ViewBindings.findChildViewById(view, id);
            if (layoutCp == null) {
                break missingId;
            }
            id = R.id.credit_form_layout_sexo;
            LinearLayout layoutSexo = ViewBindings.findChildViewById(view, id);
            if (layoutSexo == null) {
                break missingId;
            }
            id = R.id.credit_form_ly_fecha;
            TextInputLayout lyFecha = ViewBindings.findChildViewById(view, id);
            if (lyFecha == null) {
                break missingId;
            }
            id = R.id.credit_form_mes_residir_text;
            TextView mesResidirText = ViewBindings.findChildViewById(view, id);
            if (mesResidirText == null) {
                break missingId;
            }
            id = R.id.credit_form_mes_text;
            TextView mesText = ViewBindings.findChildViewById(view, id);
            if (mesText == null) {
                break missingId;
            }
            id = R.id.credit_form_municipio;
            TextInputEditText municipio = ViewBindings.findChildViewById(view, id);
            if (municipio == null) {
                break missingId;
            }
            id = R.id.credit_form_nombre;
            TextInputEditText nombre = ViewBindings.findChildViewById(view, id);
            if (nombre == null) {
                break missingId;
            }
            id = R.id.credit_form_num_exterior;
            TextInputEditText numExterior = ViewBindings.findChildViewById(view, id);
            if (numExterior == null) {
                break missingId;
            }
            id = R.id.credit_form_num_interior;
            TextInputEditText numInterior = ViewBindings.findChildViewById(view, id);
            if (numInterior == null) {
                break missingId;
            }
            id = R.id.credit_form_referencia;
            TextInputEditText referencia = ViewBindings.findChildViewById(view, id);
            if (referencia == null) {
                break missingId;
            }
            id = R.id.credit_form_scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.credit_form_telefono;
            TextInputEditText telefono = ViewBindings.findChildViewById(view, id);
            if (telefono == null) {
                break missingId;
            }
            id = R.id.credit_form_til_apellido_materno;
            TextInputLayout tilApellidoMaterno = ViewBindings.findChildViewById(view, id);
            if (tilApellidoMaterno == null) {
                break missingId;
            }
            id = R.id.credit_form_til_apellido_paterno;
            TextInputLayout tilApellidoPaterno = ViewBindings.findChildViewById(view, id);
            if (tilApellidoPaterno == null) {
                break missingId;
            }
            id = R.id.credit_form_til_calle;
            TextInputLayout tilCalle = ViewBindings.findChildViewById(view, id);
            if (tilCalle == null) {
                break missingId;
            }
            id = R.id.credit_form_til_ciudad;
            TextInputLayout tilCiudad = ViewBindings.findChildViewById(view, id);
            if (tilCiudad == null) {
                break missingId;
            }
            id = R.id.credit_form_til_colonia;
            TextInputLayout tilColonia = ViewBindings.findChildViewById(view, id);
            if (tilColonia == null) {
                break missingId;
            }
            id = R.id.credit_form_til_curp;
            TextInputLayout tilCurp = ViewBindings.findChildViewById(view, id);
            if (tilCurp == null) {
                break missingId;
            }
            id = R.id.credit_form_til_detalle;
            TextInputLayout tilDetalle = ViewBindings.findChildViewById(view, id);
            if (tilDetalle == null) {
                break missingId;
            }
            id = R.id.credit_form_til_estado;
            TextInputLayout tilEstado = ViewBindings.findChildViewById(view, id);
            if (tilEstado == null) {
                break missingId;
            }
            id = R.id.credit_form_til_extra;
            TextInputLayout tilExtra = ViewBindings.findChildViewById(view, id);
            if (tilExtra == null) {
                break missingId;
            }
            id = R.id.credit_form_til_fecha_nacimiento;
            TextInputLayout tilFechaNacimiento = ViewBindings.findChildViewById(view, id);
            if (tilFechaNacimiento == null) {
                break missingId;
            }
            id = R.id.credit_form_til_id_estado;
            TextInputLayout tilIdEstado = ViewBindings.findChildViewById(view, id);
            if (tilIdEstado == null) {
                break missingId;
            }
            id = R.id.credit_form_til_lugar_nacimiento;
            TextInputLayout tilLugarNacimiento = ViewBindings.findChildViewById(view, id);
            if (tilLugarNacimiento == null) {
                break missingId;
            }
            id = R.id.credit_form_til_municipio;
            TextInputLayout tilMunicipio = ViewBindings.findChildViewById(view, id);
            if (tilMunicipio == null) {
                break missingId;
            }
            id = R.id.credit_form_til_nombre;
            TextInputLayout tilNombre = ViewBindings.findChildViewById(view, id);
            if (tilNombre == null) {
                break missingId;
            }
            id = R.id.credit_form_til_num_exterior;
            TextInputLayout tilNumExterior = ViewBindings.findChildViewById(view, id);
            if (tilNumExterior == null) {
                break missingId;
            }
            id = R.id.credit_form_til_num_interior;
            TextInputLayout tilNumInterior = ViewBindings.findChildViewById(view, id);
            if (tilNumInterior == null) {
                break missingId;
            }
            id = R.id.credit_form_til_telefono;
            TextInputLayout tilTelefono = ViewBindings.findChildViewById(view, id);
            if (tilTelefono == null) {
                break missingId;
            }
            id = R.id.credit_form_til_tipo_calle;
            TextInputLayout tilTipoCalle = ViewBindings.findChildViewById(view, id);
            if (tilTipoCalle == null) {
                break missingId;
            }
            id = R.id.credit_form_til_tipo_vivienda;
            TextInputLayout tilTipoVivienda = ViewBindings.findChildViewById(view, id);
            if (tilTipoVivienda == null) {
                break missingId;
            }
            id = R.id.credit_form_tipo_vivienda_text;
            TextView tipoViviendaText = ViewBindings.findChildViewById(view, id);
            if (tipoViviendaText == null) {
                break missingId;
            }
            id = R.id.credit_form_titulo_text;
            TextView tituloText = ViewBindings.findChildViewById(view, id);
            if (tituloText == null) {
                break missingId;
            }
            id = R.id.credit_form_tv_sexo;
            TextView tvSexo = ViewBindings.findChildViewById(view, id);
            if (tvSexo == null) {
                break missingId;
            }
            id = R.id.credit_form_txt_input_cp;
            // Repeats the credit_form_txt_input_cp lookup made for codigoPostalLayout. It returns
            // the same layout and cannot fail here.
            TextInputLayout txtInputCp = ViewBindings.findChildViewById(view, id);
            if (txtInputCp == null) {
                break missingId;
            }
            id = R.id.credit_form_txt_input_email;
            TextInputLayout txtInputEmail = ViewBindings.findChildViewById(view, id);
            if (txtInputEmail == null) {
                break missingId;
            }
            id = R.id.credit_form_upper_case_input;
            TextInputEditText upperCaseInput = ViewBindings.findChildViewById(view, id);
            if (upperCaseInput == null) {
                break missingId;
            }
            // The fields that a postal-code lookup fills are the ones collectFormData reads.
            id = R.id.credit_form_ciudad;
            // Repeats the credit_form_ciudad lookup, so ciudad and ciudadInput receive the same
            // EditText and this check cannot fail.
            TextInputEditText ciudadInput = ViewBindings.findChildViewById(view, id);
            if (ciudadInput == null) {
                break missingId;
            }
            id = R.id.credit_form_btn_colonia;
            // The third lookup of credit_form_btn_colonia, giving coloniaInput the same view as
            // btnColonia and coloniaText.
            TextView coloniaInput = ViewBindings.findChildViewById(view, id);
            if (coloniaInput == null) {
                break missingId;
            }
            id = R.id.credit_form_estado;
            // Repeats the credit_form_estado lookup, so estado and estadoInput end up as one
            // EditText.
            TextInputEditText estadoInput = ViewBindings.findChildViewById(view, id);
            if (estadoInput == null) {
                break missingId;
            }
            id = R.id.credit_form_municipio;
            // Repeats the credit_form_municipio lookup, so municipio and municipioInput end up as
            // one EditText.
            TextInputEditText municipioInput = ViewBindings.findChildViewById(view, id);
            if (municipioInput == null) {
                break missingId;
            }
            id = R.id.credit_form_zoning;
            // The third lookup of credit_form_zoning, after coloniaContainer and layoutCp; all
            // three end up as one LinearLayout.
            LinearLayout zoningContainer = ViewBindings.findChildViewById(view, id);
            if (zoningContainer == null) {
                break missingId;
            }
            // Arguments are passed by position, and many share a type. A swapped pair of
            // TextInputLayout or TextInputEditText arguments still compiles but binds fields to
            // the wrong views, so keep this list in the constructor's order.
            return new Credit1Binding((LinearLayout) view, anoResidirText, anoText, apellidoMaterno, apellidoPaterno, btnAction, btnAno, btnClear, btnColonia, btnMes, btnSearch, btnSelection, btnTitle, calle, ciudad, codigoPostalLayout, coloniaContainer, coloniaText, curp, diaText, edCp, edFechaNacimiento, estado, header, idEstado, layoutColonia, layoutCp, layoutSexo, lyFecha, mesResidirText, mesText, municipio, nombre, numExterior, numInterior, referencia, scrollView, telefono, tilApellidoMaterno, tilApellidoPaterno, tilCalle, tilCiudad, tilColonia, tilCurp, tilDetalle, tilEstado, tilExtra, tilFechaNacimiento, tilIdEstado, tilLugarNacimiento, tilMunicipio, tilNombre, tilNumExterior, tilNumInterior, tilTelefono, tilTipoCalle, tilTipoVivienda, tipoViviendaText, tituloText, tvSexo, txtInputCp, txtInputEmail, upperCaseInput, ciudadInput, coloniaInput, estadoInput, municipioInput, zoningContainer);
        }
        // This line is reached only through a break, since the one path that completes the block
        // returns inside it. getResourceName turns the failed numeric id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
