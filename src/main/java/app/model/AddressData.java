/*
 * Holds one delivery address with every field final, so values are fixed at construction and a
 * different address means a new instance. Gson reads and writes the fields through the keys of
 * their SerializedName.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The delivery address chosen for a gift table: the "address" of {@link LorreFenModel}, sent with
 * the address keys of the backend when the table is created. Every field starts empty.
 */
public final class AddressData implements Serializable {

    @SerializedName("id")
    private final String id;

    @SerializedName("nombre")
    private final String name;

    @SerializedName("calle")
    private final String street;

    @SerializedName("numeroExterior")
    private final String exteriorNumber;

    @SerializedName("numeroInterior")
    private final String interiorNumber;

    @SerializedName("colonia")
    private final String neighborhood;

    @SerializedName("codigoPostal")
    private final String postalCode;

    @SerializedName("estado")
    private final String state;

    @SerializedName("ciudad")
    private final String city;

    @SerializedName("referencias")
    private final String references;

    @SerializedName("entreCalles")
    private final String betweenStreets;

    @SerializedName("telefono")
    private final String phone;

    /**
     * Passes twelve empty strings in the order the full constructor lists its parameters, so a
     * blank address has no null fields.
     */
    public AddressData() {
        this("", "", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Stores the arguments as given, with no trimming or null checks. The order matters: all
     * twelve are Strings, so a swapped pair still compiles.
     */
    public AddressData(String id, String name, String street, String exteriorNumber, String interiorNumber,
                       String neighborhood, String postalCode, String state, String city, String references,
                       String betweenStreets, String phone) {
        this.id = id;
        this.name = name;
        this.street = street;
        this.exteriorNumber = exteriorNumber;
        this.interiorNumber = interiorNumber;
        this.neighborhood = neighborhood;
        this.postalCode = postalCode;
        this.state = state;
        this.city = city;
        this.references = references;
        this.betweenStreets = betweenStreets;
        this.phone = phone;
    }

    /**
     * The only getter, so street is the one field readable through a method.
     */
    public String getStreet() {
        return street;
    }
}
