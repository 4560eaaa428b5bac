/*
 * Carries the card-list reply as Gson reads it: a list of CreditCardModel under "data" and a
 * CreditMetadata under "metadata". No constructor is declared and neither field has an
 * initializer, so both stay null until deserialization sets them. getData and getCards return the
 * same list reference, so a change made through either shows in this response.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CreditListCardsResponse implements Serializable {

    @SerializedName("data")
    private ArrayList<CreditCardModel> data;

    @SerializedName("metadata")
    private CreditMetadata metadata;

    public final ArrayList<CreditCardModel> getData() {
        return this.data;
    }

    /** The client's cards (data), as the card-list handler reads them. */
    public final ArrayList<CreditCardModel> getCards() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditListCardsResponse)) {
            return false;
        }
        CreditListCardsResponse modelCreditoListCardsResponse = (CreditListCardsResponse) obj;
        if (!Intrinsics.areEqual(this.metadata, modelCreditoListCardsResponse.metadata)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, modelCreditoListCardsResponse.data);
    }

    /**
     * Adds data's hash to 31 times metadata's hash; hashes of 4 and 2 give 4 + 62 = 66.
     */
    public int hashCode() {
        return this.data.hashCode() + (this.metadata.hashCode() * 31);
    }

    public String toString() {
        return "ModelCreditoListCardsResponse(metadata=" + this.metadata + ", data=" + this.data + ')';
    }
}
