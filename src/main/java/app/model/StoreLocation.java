/*
 * Describes one physical store: id, name, address parts, phone parts, coordinates as strings, an
 * opening schedule, two flags and a view-type number. The sixteen-argument constructor sets every
 * field. The int and no-argument constructors both end there with every string empty, both flags
 * false and viwType 1. Only isActive can change afterwards, through setActive, and because equals
 * and hashCode include it, toggling it changes both. SelectedProduct holds an instance and uses it
 * in its own equality and hash.
 */
package app.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public final class StoreLocation implements Serializable {
    public StoreLocation() {
        this(0);
    }

    /**
     * Every string becomes "", so hashCode, which dereferences all thirteen strings, can run on
     * the result.
     */
    public StoreLocation(int i) {
        this("", "", "", "", "", "", "", "", "", "", "", "", false, "", false, 1);
    }

    /**
     * Stores the arguments as given, with no null checks. A null for any of the thirteen strings
     * leaves an instance whose hashCode throws NullPointerException.
     */
    public StoreLocation(String id, String name, String number, String street, String zipCode,
                           String suburb, String province, String state, String ladaPhone, String numberPhone,
                           String latitude, String longitude, boolean status, String schedule, boolean isActive, int viwType) {
        this.street = street;
        this.viwType = viwType;
        this.id = id;
        this.name = name;
        this.number = number;
        this.zipCode = zipCode;
        this.suburb = suburb;
        this.province = province;
        this.state = state;
        this.ladaPhone = ladaPhone;
        this.numberPhone = numberPhone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.status = status;
        this.schedule = schedule;
        this.isActive = isActive;
    }

    public final String getId() {
        return id;
    }

    public final String getLadaPhone() {
        return ladaPhone;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getName() {
        return name;
    }

    /**
     * Compares the thirteen strings, both flags and viwType, stopping at the first difference.
     * latitude and longitude are compared as text, so "19.4" and "19.40" count as different
     * stores.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreLocation)) {
            return false;
        }
        StoreLocation storeLocation = (StoreLocation) obj;
        if (!Objects.equals(this.id, storeLocation.id)) {
            return false;
        }
        if (!Objects.equals(this.name, storeLocation.name)) {
            return false;
        }
        if (!Objects.equals(this.number, storeLocation.number)) {
            return false;
        }
        if (!Objects.equals(this.street, storeLocation.street)) {
            return false;
        }
        if (!Objects.equals(this.zipCode, storeLocation.zipCode)) {
            return false;
        }
        if (!Objects.equals(this.suburb, storeLocation.suburb)) {
            return false;
        }
        if (!Objects.equals(this.province, storeLocation.province)) {
            return false;
        }
        if (!Objects.equals(this.state, storeLocation.state)) {
            return false;
        }
        if (!Objects.equals(this.ladaPhone, storeLocation.ladaPhone)) {
            return false;
        }
        if (!Objects.equals(this.numberPhone, storeLocation.numberPhone)) {
            return false;
        }
        if (!Objects.equals(this.latitude, storeLocation.latitude)) {
            return false;
        }
        if (!Objects.equals(this.longitude, storeLocation.longitude)) {
            return false;
        }
        if (this.status != storeLocation.status) {
            return false;
        }
        if (!Objects.equals(this.schedule, storeLocation.schedule)) {
            return false;
        }
        if (this.isActive != storeLocation.isActive) {
            return false;
        }
        return this.viwType == storeLocation.viwType;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getNumberPhone() {
        return this.numberPhone;
    }

    public final String getProvince() {
        return this.province;
    }


    /**
     * Worked case: in the default instance every string hashes to 0 and both flags are false, so
     * every step stays 0 and the result is Integer.hashCode(1) = 1.
     */
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.number.hashCode()) * 31;
        result = (result + this.street.hashCode()) * 31;
        result = (result + this.zipCode.hashCode()) * 31;
        result = (result + this.suburb.hashCode()) * 31;
        result = (result + this.province.hashCode()) * 31;
        result = (result + this.state.hashCode()) * 31;
        result = (result + this.ladaPhone.hashCode()) * 31;
        result = (result + this.numberPhone.hashCode()) * 31;
        result = (result + this.latitude.hashCode()) * 31;
        result = (result + this.longitude.hashCode()) * 31;
        // Each flag adds 1 when true and 0 when false before the multiply. Flipping isActive alone
        // therefore shifts the hash by 31, wrapping on int overflow.
        result = (result + (this.status ? 1 : 0)) * 31;
        result = (result + this.schedule.hashCode()) * 31;
        result = (result + (this.isActive ? 1 : 0)) * 31;
        return Integer.hashCode(this.viwType) + result;
    }

    public final String getSchedule() {
        return this.schedule;
    }

    public final String getState() {
        return this.state;
    }


    public final String getStreet() {
        return this.street;
    }

    public final String getSuburb() {
        return this.suburb;
    }


    public final int getViwType() {
        return this.viwType;
    }


    public final String getZipCode() {
        return this.zipCode;
    }

    @SerializedName("id")
    private final String id;

    @SerializedName("ladaPhone")
    private final String ladaPhone;

    /**
     * Coordinates are kept as strings, with no parsing or range check here.
     */
    @SerializedName("latitude")
    private final String latitude;

    @SerializedName("longitude")
    private final String longitude;

    @SerializedName("name")
    private final String name;

    @SerializedName("number")
    private final String number;

    @SerializedName("numberPhone")
    private final String numberPhone;

    @SerializedName("province")
    private final String province;

    @SerializedName("schedule")
    private final String schedule;

    @SerializedName("state")
    private final String state;

    @SerializedName("street")
    private final String street;

    @SerializedName("suburb")
    private final String suburb;

    /**
     * The short constructors set it to 1.
     */
    @SerializedName("viwType")
    private final int viwType;

    @SerializedName("zipCode")
    private final String zipCode;


    /**
     * final, unlike isActive, so it keeps its constructor value.
     */
    @SerializedName("status")
    private final boolean status;

    /**
     * The only field that is not final. Changing it changes equals and hashCode for this location
     * and for any SelectedProduct holding it.
     */
    @SerializedName("isActive")
    private boolean isActive;

    public final boolean isActive() {
        return this.isActive;
    }

    /**
     * Call before the location, or a SelectedProduct holding it, goes into a hash-based
     * collection, since a later change leaves the entry under its old hash.
     */
    public final void setActive(boolean active) {
        this.isActive = active;
    }

    /**
     * Prints all sixteen fields with their JSON keys, in equals order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalizadorTiendaModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", street=");
        sb.append(this.street);
        sb.append(", zipCode=");
        sb.append(this.zipCode);
        sb.append(", suburb=");
        sb.append(this.suburb);
        sb.append(", province=");
        sb.append(this.province);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", ladaPhone=");
        sb.append(this.ladaPhone);
        sb.append(", numberPhone=");
        sb.append(this.numberPhone);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", schedule=");
        sb.append(this.schedule);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", viwType=");
        sb.append(this.viwType);
        sb.append(')');
        return sb.toString();
    }

}
