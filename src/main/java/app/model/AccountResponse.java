package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the account answers: the payments-service client ({"data":{"clientId"}}) when it is looked
 * up or created, and the account deletion ({"data":{"message"}}).
 */
public final class AccountResponse {

    @SerializedName("data")
    private Data data = new Data();

    public Data getData() {
        return data;
    }

    /** The "data" object of the answer. */
    public static final class Data {

        @SerializedName("clientId")
        private String clientId = "";

        @SerializedName("message")
        private String message = "";

        public String getClientId() {
            return clientId;
        }

        public String getMessage() {
            return message;
        }
    }
}
