/*
 * A Gson-mapped record of checkout choices: seven strings for payment method, customer id, name,
 * address id, payment-method id, installments and branch, plus the int galdeLio. Every field is
 * final, so values other than the defaults arrive only through Gson's reflective writes. Six
 * fields have getters; customerId and paymentMethodId are read only by equals, hashCode and
 * toString.
 */
package app.model;

import text.ToStringHelper;
import hashing.ObjectHashCombiner;
import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final. The only constructor sets every string to "" and galdeLio to 0, so
 * every instance built with it equals every other.
 */
public final class MultiOrderCheckout implements Serializable {
    /**
     * Gson uses this no-arg constructor, so any key missing from the JSON leaves its field at ""
     * or, for galdeLio, at 0.
     */
    public MultiOrderCheckout() {
        this.paymentMethod = "";
        this.customerId = "";
        this.name = "";
        this.addressId = "";
        this.paymentMethodId = "";
        this.installments = "";
        this.branch = "";
        this.galdeLio = 0;
    }

    /**
     * The annotation values are the JSON keys and must match the payload exactly. The int field
     * galdeLio is read from the key "mellaVio".
     */
    @SerializedName("formaDePago")
    private final String paymentMethod;
    @SerializedName("idCliente")
    private final String customerId;
    @SerializedName("nombre")
    private final String name;
    @SerializedName("idDireccion")
    private final String addressId;
    @SerializedName("idFormaDePago")
    private final String paymentMethodId;
    @SerializedName("mensualidades")
    private final String installments;
    @SerializedName("sucursal")
    private final String branch;
    @SerializedName("mellaVio")
    private final int galdeLio;

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getAddressId() {
        return this.addressId;
    }

    public final String getInstallments() {
        return this.installments;
    }

    public final int getGaldeLio() {
        return this.galdeLio;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The strings are compared in declaration order and galdeLio last. equals and hashCode
     * must keep covering the same eight fields.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MultiOrderCheckout)) {
            return false;
        } else {
            MultiOrderCheckout other = (MultiOrderCheckout) o;
            if (!Intrinsics.areEqual(this.paymentMethod, other.paymentMethod)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerId, other.customerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addressId, other.addressId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentMethodId, other.paymentMethodId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.installments, other.installments)) {
                return false;
            } else if (!Intrinsics.areEqual(this.branch, other.branch)) {
                return false;
            } else {
                return !(this.galdeLio != other.galdeLio);
            }
        }
    }

    public final String getBranch() {
        return this.branch;
    }

    /**
     * paymentMethod is dereferenced directly and must be non-null. The other strings are folded in
     * declaration order with 31, and galdeLio is added last. Integer.hashCode returns the int
     * itself, so galdeLio 5 adds exactly 5.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.galdeLio) + ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(this.paymentMethod.hashCode() * 31, this.customerId, 31), this.name, 31), this.addressId, 31), this.paymentMethodId, 31), this.installments, 31), this.branch, 31);
    }

    @Override
    public final String toString() {
        // Fields are appended in the same order as equals and hashCode, each labelled with its
        // JSON key.
        StringBuilder builder = new StringBuilder();
        builder.append("CajaMultipedidoModel(formaDePago=");
        builder.append(this.paymentMethod);
        builder.append(", idCliente=");
        builder.append(this.customerId);
        builder.append(", nombre=");
        builder.append(this.name);
        builder.append(", idDireccion=");
        builder.append(this.addressId);
        builder.append(", idFormaDePago=");
        builder.append(this.paymentMethodId);
        builder.append(", mensualidades=");
        builder.append(this.installments);
        builder.append(", sucursal=");
        builder.append(this.branch);
        builder.append(", mellaVio=");
        // galdeLio is appended by ToStringHelper.finish together with the closing ')'.
        return ToStringHelper.finish(builder, this.galdeLio, (char) 41);
    }
}
