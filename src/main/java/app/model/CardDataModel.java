/*
 * Holds one saved payment card as Gson reads it from JSON, with twelve string fields each bound to
 * a JSON key through @SerializedName. The no-arg constructor sets every field to an empty string,
 * and because the fields are final with no setter or other constructor, any other value can only
 * come from deserialization. Digits, first name and last name each have two getters that return
 * the same field. equals, hashCode and toString all walk the fields in one shared order that
 * starts with year rather than following the declaration order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class CardDataModel implements Serializable {

    @SerializedName("apellido")
    private final String lastName;

    @SerializedName("bm")
    private final String bankCode;

    @SerializedName("digitos")
    private final String digits;

    @SerializedName("flag")
    private final String flag;

    @SerializedName("id")
    private final String cardId;

    @SerializedName("mes")
    private final String month;

    @SerializedName("nombre")
    private final String name;

    @SerializedName("anio")
    private final String year;

    @SerializedName("predet")
    private final String defaultFlag;

    @SerializedName("idClienteInt")
    private final String clientId;

    @SerializedName("telefonoInt")
    private final String phone;

    @SerializedName("tipo")
    private final String type;

    /**
     * Gson calls this constructor before filling fields, so a key missing from the JSON leaves its
     * field as an empty string rather than null; a key present with a JSON null still sets that
     * field to null.
     */
    public CardDataModel() {
        super();
        this.year = "";
        this.lastName = "";
        this.bankCode = "";
        this.digits = "";
        this.flag = "";
        this.cardId = "";
        this.clientId = "";
        this.month = "";
        this.name = "";
        this.defaultFlag = "";
        this.phone = "";
        this.type = "";
    }


    /**
     * Same field as getHolderLastName.
     */
    public final String getLastName() {
        return this.lastName;
    }

    /**
     * Same field as getCardEnding.
     */
    public final String getDigits() {
        return this.digits;
    }

    /**
     * Same field as getHolderName.
     */
    public final String getName() {
        return this.name;
    }

    /** The card's last digits, as the confirm-payment screen reads them. */
    public final String getCardEnding() {
        return this.digits;
    }

    /** The holder's first name, as the confirm-payment screen reads it. */
    public final String getHolderName() {
        return this.name;
    }

    /** The holder's last name, as the confirm-payment screen reads it. */
    public final String getHolderLastName() {
        return this.lastName;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls String.equals; the first
     * mismatching field returns false, and the class being final keeps the instanceof test
     * symmetric.
     */
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof CardDataModel)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.year, ((CardDataModel)obj).year)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.lastName, ((CardDataModel)obj).lastName)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.bankCode, ((CardDataModel)obj).bankCode)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.digits, ((CardDataModel)obj).digits)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.flag, ((CardDataModel)obj).flag)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.cardId, ((CardDataModel)obj).cardId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.clientId, ((CardDataModel)obj).clientId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.month, ((CardDataModel)obj).month)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((CardDataModel)obj).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.defaultFlag, ((CardDataModel)obj).defaultFlag)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.phone, ((CardDataModel)obj).phone)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.type, ((CardDataModel)obj).type)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies the running value by 31 (0x1F) before adding each next field's hash, with silent
     * int overflow; year hashing to 2 and lastName to 5 gives 2 * 31 + 5 = 67 before bankCode is
     * folded in. Each field's hashCode is called with no null check, so this relies on every field
     * being non-null, as the constructor leaves them.
     */
    public int hashCode() {
        int result = this.year.hashCode();
        result = result * 0x1F + this.lastName.hashCode();
        result = result * 0x1F + this.bankCode.hashCode();
        result = result * 0x1F + this.digits.hashCode();
        result = result * 0x1F + this.flag.hashCode();
        result = result * 0x1F + this.cardId.hashCode();
        result = result * 0x1F + this.clientId.hashCode();
        result = result * 0x1F + this.month.hashCode();
        result = result * 0x1F + this.name.hashCode();
        result = result * 0x1F + this.defaultFlag.hashCode();
        result = result * 0x1F + this.phone.hashCode();
        return result * 0x1F + this.type.hashCode();
    }

    /**
     * Labels each value with its JSON key rather than the Java field name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CajaDatosTarjetaModel(anio=");
        sb.append(this.year);
        sb.append(", apellido=");
        sb.append(this.lastName);
        sb.append(", bm=");
        sb.append(this.bankCode);
        sb.append(", digitos=");
        sb.append(this.digits);
        sb.append(", flag=");
        sb.append(this.flag);
        sb.append(", id=");
        sb.append(this.cardId);
        sb.append(", idClienteInt=");
        sb.append(this.clientId);
        sb.append(", mes=");
        sb.append(this.month);
        sb.append(", nombre=");
        sb.append(this.name);
        sb.append(", predet=");
        sb.append(this.defaultFlag);
        sb.append(", telefonoInt=");
        sb.append(this.phone);
        sb.append(", tipo=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
