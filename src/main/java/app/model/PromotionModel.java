package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "promociones" of a checkout product: the plans it can be paid with, by section (bank-card
 * installments, store installments, store credit). A section the product does not offer is null.
 * The code names none of the section keys; they are a guess beside the "msi" list of
 * InstallmentPromotion.
 */
public final class PromotionModel {

    @SerializedName("msi_tarjeta")
    private CardInstallmentPromotion cardInstallmentPromotion;

    @SerializedName("msi")
    private InstallmentPromotion installmentPromotion;

    @SerializedName("credito")
    private CreditPromotion creditPromotion;

    public CardInstallmentPromotion getCardInstallmentPromotion() {
        return cardInstallmentPromotion;
    }

    public InstallmentPromotion getInstallmentPromotion() {
        return installmentPromotion;
    }

    public CreditPromotion getCreditPromotion() {
        return creditPromotion;
    }
}
