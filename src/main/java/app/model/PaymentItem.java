package app.model;

/**
 * One instalment option of a card ("data" of caja/api/mensualidades): the number of monthly
 * payments as the server writes it, and the amount of each payment.
 */
public final class PaymentItem {

    private final String mensualidad;

    private final double pago;

    public PaymentItem(String mensualidad, double pago) {
        this.mensualidad = mensualidad;
        this.pago = pago;
    }

    public String getMensualidad() {
        return mensualidad;
    }

    public double getPago() {
        return pago;
    }
}
