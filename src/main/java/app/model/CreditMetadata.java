/*
 * Holds the status block of a credit reply: an error flag, an HTTP status code, a time value and a
 * message. The no-arg constructor sets false, 0, 0 and an empty message, which remain for any key
 * the JSON lacks. Only the message has a getter; the other three are read only by equals, hashCode
 * and toString here.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class CreditMetadata implements Serializable {

    @SerializedName("is_error")
    private final boolean isError;

    @SerializedName("http_status")
    private final int httpStatus;

    @SerializedName("time")
    private final long time;

    @SerializedName("message")
    private final String message;

    public CreditMetadata() {
        this.isError = false;
        this.httpStatus = 0;
        this.time = 0L;
        this.message = "";
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditMetadata)) {
            return false;
        }
        CreditMetadata modelCreditoMetadata = (CreditMetadata) obj;
        if (this.isError != modelCreditoMetadata.isError) {
            return false;
        }
        if (this.httpStatus != modelCreditoMetadata.httpStatus) {
            return false;
        }
        if (this.time != modelCreditoMetadata.time) {
            return false;
        }
        return Intrinsics.areEqual(this.message, modelCreditoMetadata.message);
    }

    /**
     * Starts from 1 or 0 for the error flag, then folds in status, time (through Long.hashCode,
     * which XORs its upper and lower 32 bits) and message, multiplying by 31 each step; isError
     * true with status 200 gives 1 * 31 + 200 = 231 before time is added.
     */
    public int hashCode() {
        int result = this.isError ? 1 : 0;
        result = result * 31 + this.httpStatus;
        result = result * 31 + Long.hashCode(this.time);
        return result * 31 + this.message.hashCode();
    }

    public String toString() {
        return "ModelCreditoMetadata(" +
                "is_error=" + this.isError + ", " +
                "http_status=" + this.httpStatus + ", " +
                "time=" + this.time + ", " +
                "message=" + this.message + ')';
    }
}
