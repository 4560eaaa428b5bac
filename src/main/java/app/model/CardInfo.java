package app.model;

import java.io.Serializable;

/**
 * One store-credit card of the user, as the credit screens pass it to each other (the "card" and
 * "listCards" extras): the ending and the NoInternet number that the credit service asks for,
 * plus, for the statement, the card number, the holder's name and the available credit.
 */
public final class CardInfo implements Serializable {

    private final String noInternet;
    private final String cardEnding;
    private final String cardNumber;
    private final String holderName;
    private final double creditAvailable;

    public CardInfo(String noInternet, String cardEnding) {
        this(noInternet, cardEnding, "", "", 0.0);
    }

    public CardInfo(String noInternet, String cardEnding, String cardNumber, String holderName, double creditAvailable) {
        this.noInternet = noInternet;
        this.cardEnding = cardEnding;
        this.cardNumber = cardNumber;
        this.holderName = holderName;
        this.creditAvailable = creditAvailable;
    }

    public String getNoInternet() {
        return noInternet;
    }

    public String getCardEnding() {
        return cardEnding;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public double getCreditAvailable() {
        return creditAvailable;
    }
}
