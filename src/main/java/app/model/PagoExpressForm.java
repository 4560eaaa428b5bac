package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the express-payment card lookup (credito-tienda "other-cards"): the card number typed on
 * the form, held as the trimmed text of the field.
 */
public final class PagoExpressForm {

    @SerializedName("cardnumber")
    private String value;

    /**
     * The int is the defaults mask of the form's constructor. The card number has no parameter, so
     * every form starts with an empty number whatever the mask.
     */
    public PagoExpressForm(int mask) {
        this.value = "";
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
