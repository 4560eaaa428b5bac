/*
 * Holds one stored card as Gson reads it from JSON, each field filled from the key in its
 * SerializedName annotation, with value-style equality, hashing and a text form. The no-argument
 * constructor delegates to the int constructor, which gives every field an empty or zero value, so
 * keys absent from the JSON keep those values. equals and hashCode read the same fields in the
 * same order, so equal cards always hash alike, and toString prints each field under its JSON key
 * name.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardModel implements Serializable {

    // ── Campos raíz ──────────────────────────────────────────────────────────

    @SerializedName("token")
    private final String token;

    @SerializedName("creacion")
    private final String creation;

    @SerializedName("cliente_id")
    private String clientId;

    /**
     * hashCode folds iin in through Integer.hashCode, which returns the value itself, so an iin of
     * 4 adds exactly 4 at that step before the next multiply by 31.
     */
    @SerializedName("iin")
    private final int iin;

    @SerializedName("marca")
    private String brand;

    @SerializedName("pan")
    private String pan;

    @SerializedName("terminacion")
    private final String termination;

    @SerializedName("nombre")
    private String name;

    @SerializedName("expiracion_mes")
    private String expirationMonth;

    @SerializedName("expiracion_anio")
    private String expirationYear;

    /**
     * The JSON key default is a Java keyword and cannot be a field name, so SerializedName binds
     * it to isDefault; in hashCode each boolean adds 1 for true and 0 for false.
     */
    @SerializedName("default")
    private final boolean isDefault;

    @SerializedName("cargo_unico")
    private final boolean uniqueCharge;

    // ── Objeto anidado ────────────────────────────────────────────────────────

    @SerializedName("direccion")
    private final Address address;

    // ── Campos raíz finales ───────────────────────────────────────────────────

    @SerializedName("actualizacion")
    private final String update;

    @SerializedName("cvv2")
    private String cvv2;

    public CreditCardModel() {
        this(0);
    }

    // The argument is not used; every field takes its default value.
    public CreditCardModel(int ignored) {
        // Each card gets a fresh Address, so no two default cards share one nested object.
        Address emptyAddress = new Address(0);
        this.token = "";
        this.creation = "";
        this.clientId = "";
        this.iin = 0;
        this.brand = "";
        this.pan = "";
        this.termination = "";
        this.name = "";
        this.expirationMonth = "";
        this.expirationYear = "";
        this.isDefault = false;
        this.uniqueCharge = false;
        this.address = emptyAddress;
        this.update = "";
        this.cvv2 = "";
    }

    public String getBrand() { return brand; }
    public String getClientId() { return clientId; }
    public String getExpirationMonth() { return expirationMonth; }
    public String getExpirationYear() { return expirationYear; }
    public String getName() { return name; }
    public String getTermination() { return termination; }
    public String getToken() { return token; }

    // ── equals ────────────────────────────────────────────────────────────────

    @Override
    public boolean equals(Object obj) {
        // A reference to itself is equal at once; any object that is not a CreditCardModel, null
        // included, is unequal because instanceof is false for null.
        if (this == obj) return true;
        if (!(obj instanceof CreditCardModel)) return false;
        CreditCardModel other = (CreditCardModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; primitives use
        // ==, and the && chain stops at the first field that differs.
        return Intrinsics.areEqual(this.token, other.token)
                && Intrinsics.areEqual(this.creation, other.creation)
                && Intrinsics.areEqual(this.clientId, other.clientId)
                && this.iin == other.iin
                && Intrinsics.areEqual(this.brand, other.brand)
                && Intrinsics.areEqual(this.pan, other.pan)
                && Intrinsics.areEqual(this.termination, other.termination)
                && Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.expirationMonth, other.expirationMonth)
                && Intrinsics.areEqual(this.expirationYear, other.expirationYear)
                && this.isDefault == other.isDefault
                && this.uniqueCharge == other.uniqueCharge
                && Intrinsics.areEqual(this.address, other.address)
                && Intrinsics.areEqual(this.update, other.update)
                && Intrinsics.areEqual(this.cvv2, other.cvv2);
    }

    // ── hashCode ──────────────────────────────────────────────────────────────

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash. Worked: on a default card
        // every string hashes to 0 and iin and both flags add 0, so result is 0 until address;
        // with address hash a, result becomes a, then a*31 after update and a*961 after cvv2.
        int result = token.hashCode();
        result = (result * 31) + creation.hashCode();
        result = (result * 31) + clientId.hashCode();
        result = (result * 31) + Integer.hashCode(iin);
        result = (result * 31) + brand.hashCode();
        result = (result * 31) + pan.hashCode();
        result = (result * 31) + termination.hashCode();
        result = (result * 31) + name.hashCode();
        result = (result * 31) + expirationMonth.hashCode();
        result = (result * 31) + expirationYear.hashCode();
        result = (result * 31) + (isDefault ? 1 : 0);
        result = (result * 31) + (uniqueCharge ? 1 : 0);
        result = (result * 31) + address.hashCode();
        result = (result * 31) + update.hashCode();
        result = (result * 31) + cvv2.hashCode();
        return result;
    }

    // ── toString ──────────────────────────────────────────────────────────────

    @Override
    public String toString() {
        // Labels are the JSON keys, not the Java field names, so log text lines up with the
        // payload.
        return "CreditCardModel(token=" + token
                + ", creacion=" + creation
                + ", cliente_id=" + clientId
                + ", iin=" + iin
                + ", marca=" + brand
                + ", pan=" + pan
                + ", terminacion=" + termination
                + ", nombre=" + name
                + ", expiracion_mes=" + expirationMonth
                + ", expiracion_anio=" + expirationYear
                + ", default=" + isDefault
                + ", cargo_unico=" + uniqueCharge
                + ", direccion=" + address
                + ", actualizacion=" + update
                + ", cvv2=" + cvv2
                + ")";
    }
}
