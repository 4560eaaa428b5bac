package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the credit-application status look-up by folio: the status of the application.
 */
public final class CreditoStatusResponse {

    @SerializedName("estatus")
    private String estatus = "";

    public String getEstatus() {
        return estatus;
    }
}
