package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the card look-up on the payments service before a store-credit payment: the security
 * code the user typed for the chosen card.
 */
public final class CardInfoRequest {

    @SerializedName("cvv2")
    private final String cvv;

    public CardInfoRequest(String cvv) {
        this.cvv = cvv;
    }
}
