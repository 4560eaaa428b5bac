package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The billing address of a card ("direccion" of {@link CardRequest}), as the payments service
 * takes and returns it. number holds the exterior number, then a comma and the interior one when
 * there is one; coordinates hold "latitude,longitude".
 */
public final class AddressRequest implements Serializable {

    @SerializedName("nombre")
    private String name = "";

    @SerializedName("calle")
    private String street = "";

    @SerializedName("numero")
    private String number = "";

    @SerializedName("colonia")
    private String neighborhood = "";

    @SerializedName("cp")
    private String postalCode = "";

    @SerializedName("municipio")
    private String municipality = "";

    @SerializedName("ciudad")
    private String city = "";

    @SerializedName("estado")
    private String state = "";

    @SerializedName("coordenadas")
    private String coordinates = "";

    @SerializedName("default")
    private boolean isDefault;

    public AddressRequest() {
    }

    // The argument is not used; every field starts at its default.
    public AddressRequest(int ignored) {
        this();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getMunicipality() {
        return municipality;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    /** Makes this the card's default address. */
    public void markAsDefault() {
        this.isDefault = true;
    }
}
