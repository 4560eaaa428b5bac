/*
 * A Gson-mapped postal address whose Java fields are filled from the Spanish JSON keys named in
 * the @SerializedName annotations. Construction sets every string to "" and id to "0", and fields
 * absent from the JSON keep those defaults. Eight fields can be changed later through setters, and
 * the rest are read through getters or only in equals, hashCode and toString. Identity is value
 * based: equals and hashCode cover the same seventeen fields, and latitude and longitude are left
 * out of both and out of toString.
 */
package app.model;

import hashing.ObjectHashCombiner;
import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Address implements Serializable {
    /**
     * Gson builds an object through the no-arg constructor when one exists. That routes every
     * parsed Address through the defaults set below before the JSON values are written over them.
     */
    public Address() {
        this(0);
    }

    public Address(int mask) {
        // Strings start as "" rather than null because hashCode dereferences accessibility and
        // phone directly and the getters hand the values straight to callers. id alone starts as
        // "0".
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

    /**
     * The annotation values are the JSON keys. A Java field can be renamed freely, but changing an
     * annotation value stops that field from being read from the service's JSON.
     */
    @SerializedName("accesibilidad")
    private final String accessibility;
    @SerializedName("calle")
    private final String street;
    /**
     * city, stateCode, postalCode, neighborhood, addressLine, state, municipality, exteriorNumber
     * and interiorNumber are non-final. All of them except stateCode have a setter below.
     */
    @SerializedName("ciudad")
    private String city;
    @SerializedName("codigoEstado")
    private String stateCode;
    @SerializedName("codigoPostal")
    private String postalCode;
    @SerializedName("colonia")
    private String neighborhood;
    @SerializedName("direccion")
    private String addressLine;
    @SerializedName("entreCalles")
    private final String betweenStreets;
    @SerializedName("estado")
    private String state;
    @SerializedName("id")
    private final String id;
    @SerializedName("municipio")
    private String municipality;
    @SerializedName("nombre")
    private final String name;
    @SerializedName("numeroExterior")
    private String exteriorNumber;
    @SerializedName("numeroInterior")
    private String interiorNumber;
    @SerializedName("pais")
    private final String country;
    @SerializedName("referencias")
    private final String references;
    @SerializedName("telefono")
    private final String phone;

    // The map point of the address, when the service sends one ("" otherwise); the card forms
    // send it on as "latitude,longitude".
    @SerializedName("latitud")
    private String latitude = "";

    @SerializedName("longitud")
    private String longitude = "";

    /**
     * The two coordinates take no part in equals or hashCode. Two addresses that differ only in
     * their map point therefore compare equal and land in the same hash bucket.
     */
    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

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
     * The seventeen fields are checked in declaration order, stopping at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals, so "Casa"
     * and "casa" differ.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Address)) {
            return false;
        } else {
            Address other = (Address) o;
            if (!Intrinsics.areEqual(this.accessibility, other.accessibility)) {
                return false;
            } else if (!Intrinsics.areEqual(this.street, other.street)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, other.city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stateCode, other.stateCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.postalCode, other.postalCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.neighborhood, other.neighborhood)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addressLine, other.addressLine)) {
                return false;
            } else if (!Intrinsics.areEqual(this.betweenStreets, other.betweenStreets)) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, other.state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.municipality, other.municipality)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.exteriorNumber, other.exteriorNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.interiorNumber, other.interiorNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.country, other.country)) {
                return false;
            } else if (!Intrinsics.areEqual(this.references, other.references)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.phone, other.phone);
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

    /** The name the customer gave this address ("Casa", "Oficina"), shown as its alias. */
    public final String getAlias() {
        return this.name;
    }

    /** The postal code, under the name the confirm-payment screen reads. */
    public final String getZipCode() {
        return this.postalCode;
    }

    @Override
    public final int hashCode() {
        // The hash starts from accessibility.hashCode() * 31 and folds street through references,
        // fifteen fields in declaration order, through ObjectHashCombiner.combine with multiplier
        // 31. phone.hashCode() is added last. accessibility and phone are dereferenced directly
        // and must be non-null. A field added to equals must be added here too, or equal objects
        // could hash differently.
        return this.phone.hashCode() + ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(this.accessibility.hashCode() * 31, this.street, 31), this.city, 31), this.stateCode, 31), this.postalCode, 31), this.neighborhood, 31), this.addressLine, 31), this.betweenStreets, 31), this.state, 31), this.id, 31), this.municipality, 31), this.name, 31), this.exteriorNumber, 31), this.interiorNumber, 31), this.country, 31), this.references, 31);
    }

    public final String getExteriorNumber() {
        return this.exteriorNumber;
    }

    public final String getInteriorNumber() {
        return this.interiorNumber;
    }

    /**
     * Each setter passes the new value to Intrinsics.checkNotNullParameter before storing it. The changed field takes part in
     * equals and hashCode.
     */
    public final void setCity(String address) {
        // checkNotNullParameter throws on a null argument, so the field keeps its old value in
        // that case. "<set-?>" is only the parameter name reported in the exception.
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.city = address;
    }

    /**
     * Each setter changes a field that feeds hashCode. An Address changed after being put in a
     * HashSet or used as a HashMap key can no longer be found there.
     */
    public final void setPostalCode(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.postalCode = address;
    }

    public final void setNeighborhood(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.neighborhood = address;
    }

    public final void setAddressLine(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.addressLine = address;
    }

    public final void setState(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.state = address;
    }

    public final void setMunicipality(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.municipality = address;
    }

    public final void setExteriorNumber(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.exteriorNumber = address;
    }

    public final void setInteriorNumber(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.interiorNumber = address;
    }

    @Override
    public final String toString() {
        // Fields are appended in the same order as equals, each labelled with its JSON key, and
        // the coordinates are omitted. ToStringHelper.finish appends phone and the closing ')'
        // (char 41).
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
