package app.model;

/**
 * One entry of the saved-payments list: a saved card (type "card") or the closing row for adding a
 * new payment (type "add"). The active entry is the one the next payment uses; the screen keeps
 * exactly one active.
 */
public final class SavedCard {

    private final String id;

    private final String paymentMethodId;

    private final int year;

    private final int month;

    private final String holderName;

    private final String brand;

    private final String token;

    private final String last4;

    private boolean active;

    private final String type;

    public SavedCard(String id, String paymentMethodId, int year, int month, String holderName, String brand, String token, String last4, boolean active, String type) {
        this.id = id;
        this.paymentMethodId = paymentMethodId;
        this.year = year;
        this.month = month;
        this.holderName = holderName;
        this.brand = brand;
        this.token = token;
        this.last4 = last4;
        this.active = active;
        this.type = type;
    }

    public String id() {
        return id;
    }

    public String paymentMethodId() {
        return paymentMethodId;
    }

    public int year() {
        return year;
    }

    public int month() {
        return month;
    }

    public String holderName() {
        return holderName;
    }

    public String brand() {
        return brand;
    }

    public String token() {
        return token;
    }

    public String last4() {
        return last4;
    }

    public String type() {
        return type;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
