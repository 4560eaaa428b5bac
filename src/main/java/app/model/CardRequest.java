package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The card the user pays with at checkout, built up across the card screens and passed between
 * them as the "card" extra: the data sent to the payments service to create the card (number,
 * holder, expiry, security code, billing address, client) and the token it is known by once saved.
 * The security code is also what the order confirmation sends.
 */
public final class CardRequest implements Serializable {

    @SerializedName("pan")
    private String cardNumber = "";

    @SerializedName("nombre")
    private String name = "";

    @SerializedName("expiracion_mes")
    private String expirationMonth = "";

    @SerializedName("expiracion_anio")
    private String expirationYear = "";

    @SerializedName("cvv2")
    private String cvv = "";

    @SerializedName("token")
    private String token = "";

    @SerializedName("cliente_id")
    private String clientId = "";

    @SerializedName("direccion")
    private AddressRequest address = new AddressRequest();

    public CardRequest() {
    }

    // The argument is not used; every field starts at its default.
    public CardRequest(int ignored) {
        this();
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public AddressRequest getAddress() {
        return address;
    }

    public void setAddress(AddressRequest address) {
        this.address = address;
    }
}
