/*
 * The parsed wrapper of a credit payment reply, holding a metadata object and a data object. Only
 * data has a getter.
 */
package app.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * There is no explicit constructor, so both fields stay null until Gson fills them. equals and
 * toString accept nulls, but hashCode dereferences both and needs them set.
 */
public final class CreditPaymentResponse implements Serializable {
    @SerializedName("metadata")
    private CreditMetadata metadata;
    @SerializedName("data")
    private PaymentData data;

    public final PaymentData getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CreditPaymentResponse)) {
            return false;
        } else {
            CreditPaymentResponse other = (CreditPaymentResponse) o;
            if (!Intrinsics.areEqual(this.metadata, other.metadata)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, other.data);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode() + this.metadata.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ModelCreditoPaymentResponse(metadata=" + this.metadata + ", data=" + this.data + ")";
    }
}
