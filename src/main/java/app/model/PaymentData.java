/*
 * Holds the result of a payment as Gson reads it: a success flag, an authorization id and number,
 * and a message. The no-argument constructor starts the flag as false and the strings as "". The
 * fields are final with no setters, and several getters return the same fields under other names.
 */
package app.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;
import hashing.ObjectHashCombiner;

public final class PaymentData implements Serializable {
    @SerializedName("status")
    private final boolean status;
    @SerializedName("authorization_id")
    private final String authorizationId;
    @SerializedName("authorization_number")
    private final String authorizationNumber;
    @SerializedName("message")
    private final String message;

    public PaymentData() {
        this.status = false;
        this.authorizationId = "";
        this.authorizationNumber = "";
        this.message = "";
    }

    public final String getAuthorizationId() {
        return this.authorizationId;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * The names the payment-success handler reads: whether the payment went through (status), the
     * authorization number shown as the receipt's title, and the message shown when it did not.
     */
    public final boolean getCardNumber() {
        return this.status;
    }

    public final String getAccountNumber() {
        return this.authorizationNumber;
    }

    public final String getCardEnding() {
        return this.message;
    }

    /**
     * Returns the same field as getCardNumber.
     */
    public final boolean getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentData)) {
            return false;
        }
        PaymentData paymentData = (PaymentData) obj;
        return this.status == paymentData.status && Intrinsics.areEqual(this.authorizationId, paymentData.authorizationId) && Intrinsics.areEqual(this.authorizationNumber, paymentData.authorizationNumber) && Intrinsics.areEqual(this.message, paymentData.message);
    }

    @Override
    public final int hashCode() {
        // statusHash ends as 1 when status is true and 0 when it is false, because a false status
        // makes statusValue 0, which replaces the starting 1.
        int statusHash = 1;
        int statusValue = (this.status ? 1 : 0) != 0 ? 1 : 0;
        if (!this.status) {
            statusHash = statusValue;
        }
        // The start value is statusHash * 31, so 31 for a successful payment and 0 otherwise. The
        // two authorization fields then go through ObjectHashCombiner.combine, and the message
        // hash is added last.
        return this.message.hashCode() + ObjectHashCombiner.combine(ObjectHashCombiner.combine(statusHash * 31, this.authorizationId, 31), this.authorizationNumber, 31);
    }

    @Override
    public final String toString() {
        // The output label is ModelCreditoDataPayment, and it shows the JSON key names rather than
        // the Java field names.
        return ToStringHelper.finish(new StringBuilder("ModelCreditoDataPayment(status=").append(this.status).append(", authorization_id=").append(this.authorizationId).append(", authorization_number=").append(this.authorizationNumber).append(", message="), this.message, ')');
    }
}
