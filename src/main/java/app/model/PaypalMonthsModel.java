package app.model;

import java.io.Serializable;
import java.util.Objects;

import json.JsonField;

/**
 * Modelo para representar los planes de pago por meses con PayPal.
 * Contiene información sobre la cantidad de meses, pagos y descuentos.
 * @property months Número de meses para el plan de pago
 * @property payment Monto mensual del pago
 * @property discount Monto del descuento
 * @property discountPercentage Porcentaje de descuento
 * @property model Información del modelo seleccionado
 */
public final class PaypalMonthsModel implements Serializable {

    /**
     * Amounts are doubles with no rounding or range checks. model is the only reference field.
     */
    @JsonField("months")
    private final int months;

    @JsonField("payment")
    private final double payment;

    @JsonField("discount")
    private final double discount;

    @JsonField("discountPercentage")
    private final double discountPercentage;

    @JsonField("model")
    private final PaypalSelectedMonthModel model;

    /**
     * Constructor principal con todos los parámetros.
     */
    public PaypalMonthsModel(int meses, double pago, double descuento, double porcentajeDescuento, PaypalSelectedMonthModel modelo) {
        // Values are stored as given. Nothing checks that payment or discount is non-negative or
        // that discountPercentage lies in any range.
        this.months = meses;
        this.payment = pago;
        this.discount = descuento;
        this.discountPercentage = porcentajeDescuento;
        this.model = modelo;
    }

    /**
     * Obtiene el monto del descuento.
     */
    public final double getDiscount() {
        return this.discount;
    }

    /**
     * Obtiene el porcentaje de descuento.
     */
    public final double getDiscountPercentage() {
        return this.discountPercentage;
    }

    /**
     * Obtiene el modelo seleccionado.
     */
    public final PaypalSelectedMonthModel getModel() {
        return this.model;
    }

    /**
     * Obtiene el número de meses.
     */
    public final int getMonths() {
        return this.months;
    }

    /**
     * Obtiene el monto del pago.
     */
    public final double getPayment() {
        return this.payment;
    }

    /**
     * Compara si dos instancias son iguales.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaypalMonthsModel)) {
            return false;
        }
        PaypalMonthsModel that = (PaypalMonthsModel) other;
        if (this.months != that.months) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal objects hash alike.
        if (Double.compare(this.payment, that.payment) != 0) {
            return false;
        }
        if (Double.compare(this.discount, that.discount) != 0) {
            return false;
        }
        if (Double.compare(this.discountPercentage, that.discountPercentage) != 0) {
            return false;
        }
        if (!Objects.equals(this.model, that.model)) {
            return false;
        }
        return true;
    }

    /**
     * Calcula el código hash del objeto para almacenamiento en colecciones.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.months);
        // Double.hashCode folds the 64-bit pattern as bits ^ (bits >>> 32). For example, 1.0 has
        // bits 0x3FF0000000000000 and hashes to 1072693248.
        result = (result * 31) + Double.hashCode(this.payment);
        result = (result * 31) + Double.hashCode(this.discount);
        result = (result * 31) + Double.hashCode(this.discountPercentage);
        return (result * 31) + Objects.hashCode(this.model);
    }

    /**
     * Devuelve una representación en texto del modelo.
     */
    public final String toString() {
        return "PaypalMesesModel(months=" + this.months + ", payment=" + this.payment + ", discount=" + this.discount + ", discountPercentage=" + this.discountPercentage + ", model=" + this.model + ")";
    }
}
