package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A card as the payments service returns it once created: its token and the client it belongs
 * to.
 */
public final class Card {

    @SerializedName("token")
    private String token = "";

    @SerializedName("cliente_id")
    private String clientId = "";

    public String getToken() {
        return token;
    }

    public String getClientId() {
        return clientId;
    }
}
