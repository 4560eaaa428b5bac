package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A store where the order can be picked up (click and collect): the stores offered in the pickup
 * list and the one the checkout holds.
 */
public final class AltModel {

    @SerializedName("id")
    private String id = "";

    @SerializedName("nombre")
    private String name = "";

    @SerializedName("direccion")
    private String address = "";

    @SerializedName("calle")
    private String street = "";

    @SerializedName("ciudad")
    private String city = "";

    @SerializedName("horario")
    private String schedule = "";

    @SerializedName("lada")
    private String ladaPhone = "";

    @SerializedName("telefono")
    private String numberPhone = "";

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getLadaPhone() {
        return ladaPhone;
    }

    public String getNumberPhone() {
        return numberPhone;
    }
}
