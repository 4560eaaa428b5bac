package app.model;

import java.io.Serializable;
import java.util.Objects;

import json.JsonField;

/**
 * Modelo que representa una dirección registrada por el usuario.
 */
public final class AddressModel implements Serializable {

    /**
     * Identificador de la dirección.
     */
    @JsonField("id")
    private final String id;

    /**
     * Nombre o alias asociado a la dirección.
     */
    @JsonField("nombre")
    private final String name;

    /**
     * País al que pertenece la dirección.
     */
    @JsonField("pais")
    private final String country;

    /**
     * Estado o provincia correspondiente a la dirección.
     */
    @JsonField("estado")
    private final String state;

    /**
     * Ciudad donde se encuentra la dirección.
     */
    @JsonField("ciudad")
    private final String city;

    /**
     * Colonia o sector asociado a la dirección.
     */
    @JsonField("colonia")
    private final String neighborhood;

    /**
     * Calle de la dirección.
     */
    @JsonField("calle")
    private final String street;

    /**
     * Código postal correspondiente a la dirección.
     */
    @JsonField("codigoPostal")
    private final String postalCode;

    /**
     * Número exterior del domicilio.
     */
    @JsonField("numeroExterior")
    private final String exteriorNumber;

    /**
     * Número interior del domicilio.
     */
    @JsonField("numeroInterior")
    private final String interiorNumber;

    /**
     * Teléfono asociado a la dirección.
     */
    @JsonField("telefono")
    private final String phone;

    /**
     * Entre calles como referencia adicional.
     */
    @JsonField("entreCalles")
    private final String betweenStreets;

    /**
     * Referencias adicionales para identificar la dirección.
     */
    @JsonField("referencias")
    private final String references;

    /**
     * Municipio donde se ubica la dirección.
     */
    @JsonField("municipio")
    private final String municipality;

    /**
     * Información de accesibilidad de la dirección.
     */
    @JsonField("accesibilidad")
    private final String accessibility;

    /**
     * Texto de la dirección.
     */
    @JsonField("direccion")
    private final String address;

    /**
     * Identificador del widget relacionado.
     */
    @JsonField("widget")
    private final String widget;

    /**
     * Indicador viewComing; siempre se inicializa en 0.
     */
    @JsonField("viewComing")
    private final int viewComing;

    /**
     * Indica si la dirección está activa o no.
     */
    @JsonField("activate")
    private boolean activate;

    /**
     * Constructor principal del modelo de dirección.
     *
     * @param id Identificador principal.
     * @param name Nombre o alias de la dirección.
     * @param country País.
     * @param state Estado o provincia.
     * @param city Ciudad.
     * @param neighborhood Colonia o sector.
     * @param street Calle.
     * @param postalCode Código postal.
     * @param exteriorNumber Número exterior.
     * @param interiorNumber Número interior.
     * @param phone Teléfono asociado.
     * @param betweenStreets Referencias de cruce de calles.
     * @param references Referencias adicionales.
     * @param municipality Municipio o localidad.
     * @param accessibility Información de accesibilidad.
     * @param address Texto de la dirección.
     * @param widget Identificador del widget utilizado.
     * @param activate Estado de activación.
     * @param mask Máscara de bits; cada bit activo usa el valor por omisión del campo correspondiente.
     */
    public AddressModel(
            String id,
            String name,
            String country,
            String state,
            String city,
            String neighborhood,
            String street,
            String postalCode,
            String exteriorNumber,
            String interiorNumber,
            String phone,
            String betweenStreets,
            String references,
            String municipality,
            String accessibility,
            String address,
            String widget,
            boolean activate,
            int mask
    ) {
        // Each set bit replaces its argument with the field default before validation. Bits follow
        // declaration order: 0x1 id, 0x2 name, 0x4 country, up to 0x8000 address and 0x10000
        // widget. For example, mask 0x10001 gives id "" and widget "direccionCaja", and every
        // other string argument must be non-null.
        if ((mask & 0x1) != 0) id = "";
        if ((mask & 0x2) != 0) name = "";
        if ((mask & 0x4) != 0) country = "";
        if ((mask & 0x8) != 0) state = "";
        if ((mask & 0x10) != 0) city = "";
        if ((mask & 0x20) != 0) neighborhood = "";
        if ((mask & 0x40) != 0) street = "";
        if ((mask & 0x80) != 0) postalCode = "";
        if ((mask & 0x100) != 0) exteriorNumber = "";
        if ((mask & 0x200) != 0) interiorNumber = "";
        if ((mask & 0x400) != 0) phone = "";
        if ((mask & 0x800) != 0) betweenStreets = "";
        if ((mask & 0x1000) != 0) references = "";
        if ((mask & 0x2000) != 0) municipality = "";
        if ((mask & 0x4000) != 0) accessibility = "";
        if ((mask & 0x8000) != 0) address = "";
        // Unlike the other text fields, widget defaults to "direccionCaja" rather than an empty
        // string.
        if ((mask & 0x10000) != 0) widget = "direccionCaja";

        // These checks run after the defaults. A null argument is accepted only where its mask bit
        // is set. Otherwise NullPointerException is thrown with the JSON key as message, e.g.
        // "nombre".
        Objects.requireNonNull(id, "id");
        Objects.requireNonNull(name, "nombre");
        Objects.requireNonNull(country, "pais");
        Objects.requireNonNull(state, "estado");
        Objects.requireNonNull(city, "ciudad");
        Objects.requireNonNull(neighborhood, "colonia");
        Objects.requireNonNull(street, "calle");
        Objects.requireNonNull(postalCode, "codigoPostal");
        Objects.requireNonNull(exteriorNumber, "numeroExterior");
        Objects.requireNonNull(interiorNumber, "numeroInterior");
        Objects.requireNonNull(phone, "telefono");
        Objects.requireNonNull(betweenStreets, "entreCalles");
        Objects.requireNonNull(references, "referencias");
        Objects.requireNonNull(municipality, "municipio");
        Objects.requireNonNull(accessibility, "accesibilidad");
        Objects.requireNonNull(address, "direccion");
        Objects.requireNonNull(widget, "widget");

        // Bit 0x40000 forces activate to false. No field reads bit 0x20000.
        if ((mask & 0x40000) != 0) activate = false;

        // From here on every string field holds either the caller's non-null value or its default.
        this.id = id;
        this.name = name;
        this.country = country;
        this.state = state;
        this.city = city;
        this.neighborhood = neighborhood;
        this.street = street;
        this.postalCode = postalCode;
        this.exteriorNumber = exteriorNumber;
        this.interiorNumber = interiorNumber;
        this.phone = phone;
        this.betweenStreets = betweenStreets;
        this.references = references;
        this.municipality = municipality;
        this.accessibility = accessibility;
        this.address = address;
        this.widget = widget;
        // viewComing is never taken from the caller. Every instance built here holds 0, so the
        // field never tells two instances apart in equals or hashCode.
        this.viewComing = 0;
        this.activate = activate;
    }

    /**
     * Constructor por defecto; todos los campos toman su valor por omisión.
     */
    public AddressModel() {
        // 524287 is 0x7FFFF, with bits 0 through 18 all set. Every null argument is therefore
        // replaced before the null checks: all text fields become "", widget becomes
        // "direccionCaja" and activate becomes false.
        this(
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, 524287
        );
    }

    /**
     * Obtiene la información de accesibilidad.
     */
    public final String getAccessibility() {
        return accessibility;
    }

    /**
     * Indica si la dirección está activa.
     */
    public final boolean isActivate() {
        return activate;
    }

    /** The same flag under the name the address-list screen writes (with setActivate). */
    public final boolean getActivate() {
        return activate;
    }

    /**
     * Obtiene la calle.
     */
    public final String getStreet() {
        return street;
    }

    /**
     * Obtiene la ciudad.
     */
    public final String getCity() {
        return city;
    }

    /**
     * Obtiene el código postal.
     */
    public final String getPostalCode() {
        return postalCode;
    }

    /**
     * Compara si dos instancias son iguales.
     */
    @Override
    public final boolean equals(Object other) {
        // Compares every field, including the mutable activate flag and the constant viewComing.
        if (this == other) return true;
        if (!(other instanceof AddressModel)) return false;

        AddressModel that = (AddressModel) other;

        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(country, that.country)) return false;
        if (!Objects.equals(state, that.state)) return false;
        if (!Objects.equals(city, that.city)) return false;
        if (!Objects.equals(neighborhood, that.neighborhood)) return false;
        if (!Objects.equals(street, that.street)) return false;
        if (!Objects.equals(postalCode, that.postalCode)) return false;
        if (!Objects.equals(exteriorNumber, that.exteriorNumber)) return false;
        if (!Objects.equals(interiorNumber, that.interiorNumber)) return false;
        if (!Objects.equals(phone, that.phone)) return false;
        if (!Objects.equals(betweenStreets, that.betweenStreets)) return false;
        if (!Objects.equals(references, that.references)) return false;
        if (!Objects.equals(municipality, that.municipality)) return false;
        if (!Objects.equals(accessibility, that.accessibility)) return false;
        if (!Objects.equals(address, that.address)) return false;
        if (!Objects.equals(widget, that.widget)) return false;
        if (viewComing != that.viewComing) return false;

        return activate == that.activate;
    }

    /**
     * Obtiene la colonia.
     */
    public final String getNeighborhood() {
        return neighborhood;
    }

    /**
     * Obtiene las calles de referencia.
     */
    public final String getBetweenStreets() {
        return betweenStreets;
    }

    /**
     * Obtiene el estado.
     */
    public final String getState() {
        return state;
    }

    /**
     * Calcula el código hash del objeto.
     */
    @Override
    public final int hashCode() {
        // The constructor guarantees non-null strings, so each hashCode is called without a guard.
        // Field order matches equals.
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + country.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + city.hashCode();
        result = 31 * result + neighborhood.hashCode();
        result = 31 * result + street.hashCode();
        result = 31 * result + postalCode.hashCode();
        result = 31 * result + exteriorNumber.hashCode();
        result = 31 * result + interiorNumber.hashCode();
        result = 31 * result + phone.hashCode();
        result = 31 * result + betweenStreets.hashCode();
        result = 31 * result + references.hashCode();
        result = 31 * result + municipality.hashCode();
        result = 31 * result + accessibility.hashCode();
        result = 31 * result + address.hashCode();
        result = 31 * result + widget.hashCode();
        result = 31 * result + Integer.hashCode(viewComing);
        // activate is part of the hash. After setActivate the hash changes, so an instance must
        // not be changed while held in a HashSet or used as a HashMap key.
        result = 31 * result + (activate ? 1 : 0);
        return result;
    }

    /**
     * Obtiene el identificador de la dirección.
     */
    public final String getId() {
        return id;
    }

    /**
     * Obtiene el nombre asociado a la dirección.
     */
    public final String getName() {
        return name;
    }

    /**
     * Obtiene el número exterior.
     */
    public final String getExteriorNumber() {
        return exteriorNumber;
    }

    /**
     * Obtiene el número interior.
     */
    public final String getInteriorNumber() {
        return interiorNumber;
    }

    /**
     * Obtiene las referencias adicionales.
     */
    public final String getReferences() {
        return references;
    }

    /**
     * Obtiene el teléfono asociado.
     */
    public final String getPhone() {
        return phone;
    }

    /**
     * Obtiene el identificador del widget.
     */
    public final String getWidget() {
        return widget;
    }

    /**
     * Actualiza el estado de activación.
     */
    public final void setActivate(boolean activate) {
        // The only mutator. All other fields are final.
        this.activate = activate;
    }

    /**
     * Devuelve una representación en texto del modelo.
     */
    @Override
    public final String toString() {
        // Labels use the JSON keys, e.g. "nombre", "pais" and "codigoPostal", not the Java field
        // names.
        return "DireccionesModel(" +
                "id=" + id + ", " +
                "nombre=" + name + ", " +
                "pais=" + country + ", " +
                "estado=" + state + ", " +
                "ciudad=" + city + ", " +
                "colonia=" + neighborhood + ", " +
                "calle=" + street + ", " +
                "codigoPostal=" + postalCode + ", " +
                "numeroExterior=" + exteriorNumber + ", " +
                "numeroInterior=" + interiorNumber + ", " +
                "telefono=" + phone + ", " +
                "entreCalles=" + betweenStreets + ", " +
                "referencias=" + references + ", " +
                "municipio=" + municipality + ", " +
                "accesibilidad=" + accessibility + ", " +
                "direccion=" + address + ", " +
                "widget=" + widget + ", " +
                "viewComing=" + viewComing + ", " +
                "activate=" + activate +
                ')';
    }
}
