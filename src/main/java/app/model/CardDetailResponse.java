package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the payments service about one card ({"data":{"card":{...}}}), after it is created or
 * looked up.
 */
public final class CardDetailResponse {

    @SerializedName("data")
    private Data data = new Data();

    public Data getData() {
        return data;
    }

    /** The "data" object of the answer. */
    public static final class Data {

        @SerializedName(value = "card", alternate = {"tarjeta"})
        private Card card = new Card();

        public Card getCard() {
            return card;
        }
    }
}
