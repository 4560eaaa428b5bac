/*
 * Holds the data for a credit card payment: nested account data, the client id, a card token and a
 * device fingerprint, each mapped to a JSON key. Both constructors start with a fresh AccountData
 * and empty strings. The three strings are changed through setters that reject null, and the token
 * has a second getter and setter pair that reads and writes the same tokenCard field.
 * getAccountData returns the held AccountData instance itself, so callers fill it in place.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class CreditPayment implements Serializable {

    @SerializedName("account_data")
    private AccountData accountData;

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("device_fingerprint")
    private String deviceFingerprint;

    @SerializedName("token_card")
    private String tokenCard;

    public CreditPayment() {
        this(0);
    }

    // The argument is not used; every field starts at its default.
    public CreditPayment(int ignored) {
        this.accountData = new AccountData();
        this.clientId = "";
        this.tokenCard = "";
        this.deviceFingerprint = "";
    }

    public final AccountData getAccountData() {
        return this.accountData;
    }

    public final void setClientId(String clientId) {
        // Throws on null, so clientId keeps a non-null value that hashCode can call directly.
        Intrinsics.checkNotNullParameter(clientId, "<set-?>");
        this.clientId = clientId;
    }

    /** The device-profiling session id sent with the payment. */
    public final String getDeviceFingerprint() {
        return this.deviceFingerprint;
    }

    public final void setDeviceFingerprint(String deviceFingerprint) {
        // Same null check as the other setters.
        Intrinsics.checkNotNullParameter(deviceFingerprint, "<set-?>");
        this.deviceFingerprint = deviceFingerprint;
    }

    public final void setTokenCard(String tokenCard) {
        Intrinsics.checkNotNullParameter(tokenCard, "<set-?>");
        this.tokenCard = tokenCard;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getTokenCard() {
        return this.tokenCard;
    }

    /** The card token (tokenCard), under the name the card-address handler sets it by. */
    public final String getToken() {
        return this.tokenCard;
    }

    /**
     * Goes through setTokenCard, so it gets the same null check and writes the same field.
     */
    public final void setToken(String token) {
        setTokenCard(token);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditPayment)) {
            return false;
        }
        CreditPayment modelCreditoPayment = (CreditPayment) obj;
        if (!Intrinsics.areEqual(this.accountData, modelCreditoPayment.accountData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientId, modelCreditoPayment.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenCard, modelCreditoPayment.tokenCard)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceFingerprint, modelCreditoPayment.deviceFingerprint);
    }

    /**
     * Folds accountData, clientId, tokenCard and deviceFingerprint in that order with a multiplier
     * of 31 and no null checks, which the constructors and null-rejecting setters uphold for the
     * three strings.
     */
    public int hashCode() {
        return this.deviceFingerprint.hashCode() + ((this.tokenCard.hashCode() + ((this.clientId.hashCode() + (this.accountData.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        return "ModelCreditoPayment(account_data=" + this.accountData + ", client_id=" + this.clientId + ", token_card=" + this.tokenCard + ", device_fingerprint=" + this.deviceFingerprint + ')';
    }
}
