package app.model;

import hashing.ObjectHashCombiner;
import java.io.Serializable;
import lb.b_2;
import text.ToStringHelper;
import ud.l_2;

/**
 * Eight fields have setters. stateCode is also non-final but has no setter, and the rest are
 * final. Every mutable field feeds equals and hashCode, so an Address changed while it is a
 * HashMap key or a HashSet element can no longer be found there.
 */
public final class Address implements Serializable {
    public Address() {
        this(0);
    }

    /**
     * The mask is ignored. Every field starts as "" except id, which starts as "0".
     */
    public Address(int mask) {
        this.accessibility = "";
        this.street = "";
        this.city = "";
        this.stateCode = "";
        this.postalCode = "";
        this.neighborhood = "";
        this.addressLine = "";
        this.betweenStreets = "";
        this.state = "";
        this.id = "0";
        this.municipality = "";
        this.name = "";
        this.exteriorNumber = "";
        this.interiorNumber = "";
        this.country = "";
        this.references = "";
        this.phone = "";
    }

    @b_2("accesibilidad")
    private final String accessibility;
    @b_2("calle")
    private final String street;
    @b_2("ciudad")
    private String city;
    @b_2("codigoEstado")
    private String stateCode;
    @b_2("codigoPostal")
    private String postalCode;
    @b_2("colonia")
    private String neighborhood;
    @b_2("direccion")
    private String addressLine;
    @b_2("entreCalles")
    private final String betweenStreets;
    @b_2("estado")
    private String state;
    @b_2("id")
    private final String id;
    @b_2("municipio")
    private String municipality;
    @b_2("nombre")
    private final String name;
    @b_2("numeroExterior")
    private String exteriorNumber;
    @b_2("numeroInterior")
    private String interiorNumber;
    @b_2("pais")
    private final String country;
    @b_2("referencias")
    private final String references;
    @b_2("telefono")
    private final String phone;

    public final String getStreet() {
        return this.street;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getNeighborhood() {
        return this.neighborhood;
    }

    public final String getAddressLine() {
        return this.addressLine;
    }

    /**
     * Compares all seventeen fields in declaration order. When a field is added, keep this list
     * and hashCode in step, or equal objects may hash differently.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Address)) {
            return false;
        } else {
            Address other = (Address) o;
            if (!l_2.a(this.accessibility, other.accessibility)) {
                return false;
            } else if (!l_2.a(this.street, other.street)) {
                return false;
            } else if (!l_2.a(this.city, other.city)) {
                return false;
            } else if (!l_2.a(this.stateCode, other.stateCode)) {
                return false;
            } else if (!l_2.a(this.postalCode, other.postalCode)) {
                return false;
            } else if (!l_2.a(this.neighborhood, other.neighborhood)) {
                return false;
            } else if (!l_2.a(this.addressLine, other.addressLine)) {
                return false;
            } else if (!l_2.a(this.betweenStreets, other.betweenStreets)) {
                return false;
            } else if (!l_2.a(this.state, other.state)) {
                return false;
            } else if (!l_2.a(this.id, other.id)) {
                return false;
            } else if (!l_2.a(this.municipality, other.municipality)) {
                return false;
            } else if (!l_2.a(this.name, other.name)) {
                return false;
            } else if (!l_2.a(this.exteriorNumber, other.exteriorNumber)) {
                return false;
            } else if (!l_2.a(this.interiorNumber, other.interiorNumber)) {
                return false;
            } else if (!l_2.a(this.country, other.country)) {
                return false;
            } else if (!l_2.a(this.references, other.references)) {
                return false;
            } else {
                return l_2.a(this.phone, other.phone);
            }
        }
    }

    public final String getState() {
        return this.state;
    }

    public final String getMunicipality() {
        return this.municipality;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Starts from accessibility's hash times 31, folds street through references in declaration
     * order with 31, then adds phone's hash. accessibility and phone are dereferenced directly and
     * must be non-null.
     */
    @Override
    public final int hashCode() {
        return this.phone.hashCode() + ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(this.accessibility.hashCode() * 31, this.street, 31), this.city, 31), this.stateCode, 31), this.postalCode, 31), this.neighborhood, 31), this.addressLine, 31), this.betweenStreets, 31), this.state, 31), this.id, 31), this.municipality, 31), this.name, 31), this.exteriorNumber, 31), this.interiorNumber, 31), this.country, 31), this.references, 31);
    }

    public final String getExteriorNumber() {
        return this.exteriorNumber;
    }

    public final String getInteriorNumber() {
        return this.interiorNumber;
    }

    /**
     * Each setter passes the new value to l_2.f before storing it. The changed field takes part in
     * equals and hashCode.
     */
    public final void setCity(String address) {
        l_2.f(address, "<set-?>");
        this.city = address;
    }

    public final void setPostalCode(String address) {
        l_2.f(address, "<set-?>");
        this.postalCode = address;
    }

    public final void setNeighborhood(String address) {
        l_2.f(address, "<set-?>");
        this.neighborhood = address;
    }

    public final void setAddressLine(String address) {
        l_2.f(address, "<set-?>");
        this.addressLine = address;
    }

    public final void setState(String address) {
        l_2.f(address, "<set-?>");
        this.state = address;
    }

    public final void setMunicipality(String address) {
        l_2.f(address, "<set-?>");
        this.municipality = address;
    }

    public final void setExteriorNumber(String address) {
        l_2.f(address, "<set-?>");
        this.exteriorNumber = address;
    }

    public final void setInteriorNumber(String address) {
        l_2.f(address, "<set-?>");
        this.interiorNumber = address;
    }

    /**
     * The labels use the keys from the field annotations, not the Java field names. The text ends
     * with ')'.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CajaDireccionModel(accesibilidad=");
        builder.append(this.accessibility);
        builder.append(", calle=");
        builder.append(this.street);
        builder.append(", ciudad=");
        builder.append(this.city);
        builder.append(", codigoEstado=");
        builder.append(this.stateCode);
        builder.append(", codigoPostal=");
        builder.append(this.postalCode);
        builder.append(", colonia=");
        builder.append(this.neighborhood);
        builder.append(", direccion=");
        builder.append(this.addressLine);
        builder.append(", entreCalles=");
        builder.append(this.betweenStreets);
        builder.append(", estado=");
        builder.append(this.state);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", municipio=");
        builder.append(this.municipality);
        builder.append(", nombre=");
        builder.append(this.name);
        builder.append(", numeroExterior=");
        builder.append(this.exteriorNumber);
        builder.append(", numeroInterior=");
        builder.append(this.interiorNumber);
        builder.append(", pais=");
        builder.append(this.country);
        builder.append(", referencias=");
        builder.append(this.references);
        builder.append(", telefono=");
        return ToStringHelper.finish(builder, this.phone, (char) 41);
    }
}
