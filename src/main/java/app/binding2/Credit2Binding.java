/*
 * Holds the views of the job-and-address credit step as one set of fixed references. It has no
 * inflate or bind method of its own, so whoever builds it must resolve every view first and pass
 * them to the constructor in the order of its parameters. Its last ten final fields are not
 * separate views but second names for views already passed in, so writing through either name
 * changes the same widget. Only correoView can be reassigned, and it starts as null until the
 * screen sets it.
 */
package app.binding2;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Second step of the credit application: job and address. */
public final class Credit2Binding {
    /**
     * The top-level layout, handed back unchanged by getRoot.
     */
    public final LinearLayout root;
    public final TextInputEditText btnYears;
    public final TextInputEditText inputNumExt;
    public final TextInputEditText inputCalle;
    public final TextInputEditText edCp;
    public final TextInputEditText inputNombre;
    public final TextInputEditText inputEmpresa;
    public final TextInputEditText inputTelefono;
    public final TextInputEditText inputMunicipio;
    public final TextInputEditText edIngresosOtros;
    public final TextInputEditText inputOcupacion;
    public final TextInputEditText btnMonths;
    public final TextInputEditText inputEstado;
    public final TextInputEditText inputReferencia;
    public final TextInputEditText inputNumInt;
    public final TextInputEditText btnOcupacion;
    public final TextInputEditText inputColonia;
    public final TextInputEditText inputApellidos;
    public final TextInputEditText inputIngresos;
    public final TextInputEditText btnEmpresa;
    public final TextView colonyNote;
    public final LinearLayout cpNote;
    public final ScrollView scrollView;
    public final HeaderBinding headerInclude;
    public final TextInputLayout txtInputNumExt;
    public final TextInputLayout txtInputEstado;
    public final TextInputLayout txtInputIngresosOtros;
    public final TextInputLayout txtInputCp;
    public final TextInputLayout txtInputNombre;
    public final TextInputLayout txtInputOcupacion;
    public final TextInputLayout txtInputIngresos;
    public final TextInputLayout txtInputEmpresa;
    public final TextInputLayout txtInputNumInt;
    public final TextInputLayout txtInputReferencia;
    public final TextInputLayout txtInputMunicipio;
    public final TextInputLayout txtInputCalle;
    public final TextInputLayout txtInputTelefono;
    public final TextInputLayout txtInputApellidos;
    public final TextInputEditText coloniaText;
    public final TextInputLayout cpLayout;
    public final TextView coloniaLayout;
    public final TextInputEditText ocupacionText;
    public final TextInputEditText tipoEmpresaText;
    public final TextInputEditText anoResidirText;
    public final TextInputEditText mesResidirText;
    public final TextInputEditText estadoInput;
    public final TextInputEditText municipioInput;
    public final TextInputEditText coloniaInput;
    /** The view that shows while the other-income field holds text (FieldTextHandler); set by the screen. */
    public View correoView;

    /**
     * Takes 38 views and stores each one as given, with no lookup and no null check, so a null
     * argument stays null in its field. Most parameters share the type TextInputEditText or
     * TextInputLayout, so two swapped arguments still compile but bind each field to the other's
     * widget; callers must keep exactly this order.
     */
    public Credit2Binding(LinearLayout root, TextInputEditText btnYears, TextInputEditText inputNumExt, TextInputEditText inputCalle, TextInputEditText edCp, TextInputEditText inputNombre, TextInputEditText inputEmpresa, TextInputEditText inputTelefono, TextInputEditText inputMunicipio, TextInputEditText edIngresosOtros, TextInputEditText inputOcupacion, TextInputEditText btnMonths, TextInputEditText inputEstado, TextInputEditText inputReferencia, TextInputEditText inputNumInt, TextInputEditText btnOcupacion, TextInputEditText inputColonia, TextInputEditText inputApellidos, TextInputEditText inputIngresos, TextInputEditText btnEmpresa, TextView colonyNote, LinearLayout cpNote, ScrollView scrollView, HeaderBinding headerInclude, TextInputLayout txtInputNumExt, TextInputLayout txtInputEstado, TextInputLayout txtInputIngresosOtros, TextInputLayout txtInputCp, TextInputLayout txtInputNombre, TextInputLayout txtInputOcupacion, TextInputLayout txtInputIngresos, TextInputLayout txtInputEmpresa, TextInputLayout txtInputNumInt, TextInputLayout txtInputReferencia, TextInputLayout txtInputMunicipio, TextInputLayout txtInputCalle, TextInputLayout txtInputTelefono, TextInputLayout txtInputApellidos) {
        this.root = root;
        this.btnYears = btnYears;
        this.inputNumExt = inputNumExt;
        this.inputCalle = inputCalle;
        this.edCp = edCp;
        this.inputNombre = inputNombre;
        this.inputEmpresa = inputEmpresa;
        this.inputTelefono = inputTelefono;
        this.inputMunicipio = inputMunicipio;
        this.edIngresosOtros = edIngresosOtros;
        this.inputOcupacion = inputOcupacion;
        this.btnMonths = btnMonths;
        this.inputEstado = inputEstado;
        this.inputReferencia = inputReferencia;
        this.inputNumInt = inputNumInt;
        this.btnOcupacion = btnOcupacion;
        this.inputColonia = inputColonia;
        this.inputApellidos = inputApellidos;
        this.inputIngresos = inputIngresos;
        this.btnEmpresa = btnEmpresa;
        this.colonyNote = colonyNote;
        this.cpNote = cpNote;
        this.scrollView = scrollView;
        this.headerInclude = headerInclude;
        this.txtInputNumExt = txtInputNumExt;
        this.txtInputEstado = txtInputEstado;
        this.txtInputIngresosOtros = txtInputIngresosOtros;
        this.txtInputCp = txtInputCp;
        this.txtInputNombre = txtInputNombre;
        this.txtInputOcupacion = txtInputOcupacion;
        this.txtInputIngresos = txtInputIngresos;
        this.txtInputEmpresa = txtInputEmpresa;
        this.txtInputNumInt = txtInputNumInt;
        this.txtInputReferencia = txtInputReferencia;
        this.txtInputMunicipio = txtInputMunicipio;
        this.txtInputCalle = txtInputCalle;
        this.txtInputTelefono = txtInputTelefono;
        this.txtInputApellidos = txtInputApellidos;
        // The alias assignments start here: coloniaText and coloniaInput both point at
        // inputColonia, so three names reach one field. cpLayout is txtInputCp, and coloniaLayout
        // is the TextView colonyNote.
        this.coloniaText = inputColonia;
        this.cpLayout = txtInputCp;
        this.coloniaLayout = colonyNote;
        // ocupacionText is inputOcupacion rather than btnOcupacion, and tipoEmpresaText is
        // btnEmpresa rather than inputEmpresa. A change meant for one of these widgets must go
        // through the right pair of names.
        this.ocupacionText = inputOcupacion;
        this.tipoEmpresaText = btnEmpresa;
        // anoResidirText and mesResidirText reach the same widgets as btnYears and btnMonths.
        this.anoResidirText = btnYears;
        this.mesResidirText = btnMonths;
        // estadoInput and municipioInput reach inputEstado and inputMunicipio, so a listener set
        // through either name is set on one view.
        this.estadoInput = inputEstado;
        this.municipioInput = inputMunicipio;
        this.coloniaInput = inputColonia;
    }

    /**
     * Returns the layout given as root; the aliases play no part here.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
