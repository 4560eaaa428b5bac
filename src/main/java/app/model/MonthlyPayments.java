package app.model;

import java.io.Serializable;
import java.util.Objects;

import json.JsonField;

/**
 * Modelo para representar los planes de pago mensual de un producto.
 * @property months Cantidad de meses para el plan de pago
 * @property price Precio mensual en ese plan
 */
public final class MonthlyPayments implements Serializable {
    
    /**
     * Months and price are both kept as text. Nothing here parses or range-checks them.
     */
    @JsonField("months")
    private final String months;
    
    @JsonField("price")
    private final String price;

    /**
     * Constructor con parámetros por defecto.
     */
    public MonthlyPayments() {
        // Empty strings pass the null checks, so a default instance is valid and equals any other
        // default instance.
        this("", "");
    }

    /**
     * Constructor principal.
     */
    public MonthlyPayments(String months, String price) {
        // Both values must be non-null. hashCode calls hashCode on them directly, with no null
        // guard.
        Objects.requireNonNull(months, "months");
        Objects.requireNonNull(price, "price");
        this.months = months;
        this.price = price;
    }

    /**
     * Obtiene la cantidad de meses del plan.
     */
    public final String getMonths() {
        return months;
    }

    /**
     * Obtiene el precio mensual.
     */
    public final String getPrice() {
        return price;
    }

    /** The monthly amount, under the name that the product lists read. */
    public final String getAmount() {
        return price;
    }

    /**
     * Compara este objeto con otro para ver si son iguales.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthlyPayments)) {
            return false;
        }
        MonthlyPayments that = (MonthlyPayments) other;
        // Values compare as text, so months "3" and "03", or price "100" and "100.00", are
        // different plans.
        if (!Objects.equals(this.months, that.months)) {
            return false;
        }
        if (!Objects.equals(this.price, that.price)) {
            return false;
        }
        return true;
    }

    /**
     * Calcula el código hash del objeto.
     */
    public final int hashCode() {
        int result = this.months.hashCode();
        result = (result * 31) + this.price.hashCode();
        return result;
    }

    /**
     * Representación en texto del objeto.
     */
    public final String toString() {
        return "MonthlyPayments(months=" + this.months + ", price=" + this.price + ')';
    }
}
