package app.model;

import java.io.Serializable;
import java.util.Objects;

import json.JsonField;

/**
 * Modelo para representar el mes seleccionado en un plan de pago con PayPal.
 * Contiene información sobre la cantidad de meses, pagos, descuentos y el ID del acuerdo de facturación.
 * @property months Número de meses del plan de pago
 * @property payment Monto mensual del pago
 * @property discount Monto del descuento
 * @property discountPercentage Porcentaje de descuento
 * @property billingAgreementId ID del acuerdo de facturación
 */
public final class PaypalSelectedMonthModel implements Serializable {

    @JsonField("months")
    private final int months;

    @JsonField("payment")
    private final double payment;

    @JsonField("discount")
    private final double discount;

    @JsonField("discountPercentage")
    private final double discountPercentage;

    @JsonField("idBillingAgreement")
    private final String billingAgreementId;

    /**
     * Constructor con valor por defecto.
     */
    public PaypalSelectedMonthModel() {
        // This goes through the int form to the full constructor, ending with all amounts 0 and an
        // empty billing agreement ID.
        this(0);
    }

    /**
     * Constructor con valores en cero; el parámetro entero no se usa.
     */
    public PaypalSelectedMonthModel(int mask) {
        this(0, 0.0d, 0.0d, 0.0d, "");
    }

    /**
     * Constructor completo con todos los parámetros.
     */
    public PaypalSelectedMonthModel(int meses, double pago, double descuento, double porcentajeDescuento, String idAcuerdoFacturacion) {
        // Only the billing agreement ID is checked. Months and amounts are stored without range
        // checks.
        Objects.requireNonNull(idAcuerdoFacturacion, "idBillingAgreement");
        this.months = meses;
        this.payment = pago;
        this.discount = descuento;
        this.discountPercentage = porcentajeDescuento;
        this.billingAgreementId = idAcuerdoFacturacion;
    }

    /**
     * Obtiene el ID del acuerdo de facturación.
     */
    public final String getBillingAgreementId() {
        return this.billingAgreementId;
    }

    /**
     * Compara si dos instancias son iguales.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaypalSelectedMonthModel)) {
            return false;
        }
        PaypalSelectedMonthModel that = (PaypalSelectedMonthModel) other;
        if (this.months != that.months) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, in step with
        // Double.hashCode in hashCode.
        if (Double.compare(this.payment, that.payment) != 0) {
            return false;
        }
        if (Double.compare(this.discount, that.discount) != 0) {
            return false;
        }
        if (Double.compare(this.discountPercentage, that.discountPercentage) != 0) {
            return false;
        }
        if (!Objects.equals(this.billingAgreementId, that.billingAgreementId)) {
            return false;
        }
        return true;
    }

    /**
     * Calcula el código hash del objeto para almacenamiento en colecciones.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.months);
        result = (result * 31) + Double.hashCode(this.payment);
        result = (result * 31) + Double.hashCode(this.discount);
        result = (result * 31) + Double.hashCode(this.discountPercentage);
        // billingAgreementId is non-null after construction, so it is hashed without a guard.
        return (result * 31) + this.billingAgreementId.hashCode();
    }

    /**
     * Devuelve una representación en texto del modelo.
     */
    public final String toString() {
        // Labels follow the JSON keys, e.g. "idBillingAgreement".
        return "PaypalSelectedMesModel(months=" + this.months + ", payment=" + this.payment + ", discount=" + this.discount + ", discountPercentage=" + this.discountPercentage + ", idBillingAgreement=" + this.billingAgreementId + ')';
    }
}
