/*
 * Keeps the state of a three-step credit application as plain strings, which each step reads and
 * writes through getters and setters and then passes on as one serializable object. No setter
 * checks or converts its argument, so whatever a step stores, null included, is what the next step
 * and the final send see. Several getters read a field under another name, so one field can answer
 * two names. Some fields have setters only. generateFolio does not fill the folio; a caller has to
 * pass its result to setFolio.
 */
package app.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The store-credit application, filled over the three steps of the form and passed between them as
 * the "formulario" extra, then sent whole. Step 1 holds the applicant and the home address
 * (fecha, mes and dia are the birth year, month and day), step 2 the job and income, step 3 the
 * yes/no answers and the fields built from the others (folio, clave, direccion, domicilio,
 * estadoAbreviacion). Every field starts empty.
 */
public final class CreditoFormulario implements Serializable {
    /**
     * Every field starts as an empty string rather than null, so a step that reads a field not yet
     * filled gets empty text. A setter can still put null back.
     */
    private String nombre = "";
    private String apellidoPaterno = "";
    private String apellidoMaterno = "";
    /**
     * Kept apart from fecha, mes and dia; no code here joins those three into this field or splits
     * it into them.
     */
    private String fechaNacimiento = "";
    private String curp = "";
    private String sexo = "";
    private String email = "";
    private String telefono = "";
    /**
     * Has a setter but no getTitulo; it is read back through getExtra.
     */
    private String titulo = "";
    /**
     * Read both by getFecha and by getTipoCalle, so the two names always return the same value.
     */
    private String fecha = "";
    private String mes = "";
    private String dia = "";
    private String calle = "";
    private String numeroExterior = "";
    private String numeroInterior = "";
    private String referencia = "";
    /**
     * Read by getColonia and getColoniaId alike. Both return this one field, so there is no
     * separate colonia id.
     */
    private String colonia = "";
    private String codigoPostal = "";
    private String ciudad = "";
    private String municipio = "";
    private String estado = "";
    private String idEstado = "";
    private String tipoVivienda = "";
    /**
     * Set through setAnoResidir and read back only through getLugarNacimiento.
     */
    private String anoResidir = "";
    /**
     * Set through setMesResidir and read back through getDetalle.
     */
    private String mesResidir = "";
    private String apellidos = "";
    private String ingresos = "";
    private String ingresosOtros = "";
    private String ocupacion = "";
    private String empresa = "";
    /**
     * This field and the next three employer fields have setters but no getters here. Their values
     * travel with the object when it is serialized.
     */
    private String coloniaEmpresa = "";
    private String anoResidirEmpresa = "";
    private String mesResidirEmpresa = "";
    private String tipoEmpresa = "";
    private String tarjeta = "";
    private String bancario = "";
    private String automotriz = "";
    private String numeroCliente = "";
    private String aceptaAviso = "";
    /**
     * Stays empty until setFolio is called, even after generateFolio has run.
     */
    private String folio = "";
    private String clave = "";
    private String direccion = "";
    private String domicilio = "";
    private String estadoAbreviacion = "";

    /** A new folio for this application: the date and time it is sent, to the millisecond. */
    public String generateFolio() {
        // Builds a new formatter on each call, so no formatter state is shared between threads.
        // The pattern gives 4+2+2+2+2+2+3 = 17 digits. Locale.US keeps them ASCII digits whatever
        // the device language, and the clock is read in the device's default time zone. Two calls
        // in the same millisecond return the same text.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    public String getNombre() {
        return nombre;
    }

    /**
     * Stores the argument as given; like every setter here, it does not trim it, check it or
     * reject null.
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellidoPaterno() {
        return apellidoPaterno;
    }

    public void setApellidoPaterno(String apellidoPaterno) {
        this.apellidoPaterno = apellidoPaterno;
    }

    public String getApellidoMaterno() {
        return apellidoMaterno;
    }

    public void setApellidoMaterno(String apellidoMaterno) {
        this.apellidoMaterno = apellidoMaterno;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public String getCurp() {
        return curp;
    }

    public void setCurp(String curp) {
        this.curp = curp;
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    /** Step 1 checks the years at the home (anoResidir) under this name. */
    public String getLugarNacimiento() {
        return anoResidir;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getDia() {
        return dia;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public String getCalle() {
        return calle;
    }

    public void setCalle(String calle) {
        this.calle = calle;
    }

    /** Step 1 checks the birth year (fecha) under this name, with the date's other required fields. */
    public String getTipoCalle() {
        return fecha;
    }

    public String getNumeroExterior() {
        return numeroExterior;
    }

    public void setNumeroExterior(String numeroExterior) {
        this.numeroExterior = numeroExterior;
    }

    public String getNumeroInterior() {
        return numeroInterior;
    }

    public void setNumeroInterior(String numeroInterior) {
        this.numeroInterior = numeroInterior;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getColonia() {
        return colonia;
    }

    public void setColonia(String colonia) {
        this.colonia = colonia;
    }

    /** Step 1 checks the picked colonia under this name. */
    public String getColoniaId() {
        return colonia;
    }

    public String getCodigoPostal() {
        return codigoPostal;
    }

    public void setCodigoPostal(String codigoPostal) {
        this.codigoPostal = codigoPostal;
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getEstado() {
        return estado;
    }

    /**
     * Set separately from idEstado. Nothing here keeps the name and the id in step, so a step that
     * changes one has to change the other.
     */
    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getIdEstado() {
        return idEstado;
    }

    public void setIdEstado(String idEstado) {
        this.idEstado = idEstado;
    }

    public String getTipoVivienda() {
        return tipoVivienda;
    }

    public void setTipoVivienda(String tipoVivienda) {
        this.tipoVivienda = tipoVivienda;
    }

    public void setAnoResidir(String anoResidir) {
        this.anoResidir = anoResidir;
    }

    public void setMesResidir(String mesResidir) {
        this.mesResidir = mesResidir;
    }

    /** Step 1 checks the months at the home (mesResidir) under this name. */
    public String getDetalle() {
        return mesResidir;
    }

    /** Step 1 checks the picked title (titulo) under this name. */
    public String getExtra() {
        return titulo;
    }

    /**
     * Kept apart from apellidoPaterno and apellidoMaterno; no code here builds it from them.
     */
    public String getApellidos() {
        return apellidos;
    }

    public void setApellidos(String apellidos) {
        this.apellidos = apellidos;
    }

    public String getIngresos() {
        return ingresos;
    }

    public void setIngresos(String ingresos) {
        this.ingresos = ingresos;
    }

    public String getIngresosOtros() {
        return ingresosOtros;
    }

    public void setIngresosOtros(String ingresosOtros) {
        this.ingresosOtros = ingresosOtros;
    }

    public String getOcupacion() {
        return ocupacion;
    }

    public void setOcupacion(String ocupacion) {
        this.ocupacion = ocupacion;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setColoniaEmpresa(String coloniaEmpresa) {
        this.coloniaEmpresa = coloniaEmpresa;
    }

    public void setAnoResidirEmpresa(String anoResidirEmpresa) {
        this.anoResidirEmpresa = anoResidirEmpresa;
    }

    public void setMesResidirEmpresa(String mesResidirEmpresa) {
        this.mesResidirEmpresa = mesResidirEmpresa;
    }

    public void setTipoEmpresa(String tipoEmpresa) {
        this.tipoEmpresa = tipoEmpresa;
    }

    public String getTarjeta() {
        return tarjeta;
    }

    public void setTarjeta(String tarjeta) {
        this.tarjeta = tarjeta;
    }

    public String getBancario() {
        return bancario;
    }

    public void setBancario(String bancario) {
        this.bancario = bancario;
    }

    public String getAutomotriz() {
        return automotriz;
    }

    public void setAutomotriz(String automotriz) {
        this.automotriz = automotriz;
    }

    public String getNumeroCliente() {
        return numeroCliente;
    }

    public void setNumeroCliente(String numeroCliente) {
        this.numeroCliente = numeroCliente;
    }

    public String getAceptaAviso() {
        return aceptaAviso;
    }

    public void setAceptaAviso(String aceptaAviso) {
        this.aceptaAviso = aceptaAviso;
    }

    public String getFolio() {
        return folio;
    }

    /**
     * Overwrites any earlier folio. Pass generateFolio's result here to get a fresh one, since
     * that method does not store it.
     */
    public void setFolio(String folio) {
        this.folio = folio;
    }

    public String getClave() {
        return clave;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    public String getDireccion() {
        return direccion;
    }

    /**
     * Stored as given; the joining of the address parts into this text happens in the caller, not
     * in this class.
     */
    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getDomicilio() {
        return domicilio;
    }

    public void setDomicilio(String domicilio) {
        this.domicilio = domicilio;
    }

    public String getEstadoAbreviacion() {
        return estadoAbreviacion;
    }

    /**
     * Stored as given, with no check that it matches estado or idEstado.
     */
    public void setEstadoAbreviacion(String estadoAbreviacion) {
        this.estadoAbreviacion = estadoAbreviacion;
    }
}
