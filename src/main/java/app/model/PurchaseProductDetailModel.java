/*
 * Holds one product line of a purchase as read by Gson from JSON: id, name, size, quantity, sale
 * and list prices, photo link, promotions, monthly-payment texts and display fields. The
 * no-argument constructor passes a mask with all fifteen low bits set to the two-argument one,
 * which sets fixed defaults and lets the mask decide quantity and widget. Only promotions,
 * titleButton and promotionPosition can change after loading, and all three take part in equals
 * and hashCode along with every other field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseProductDetailModel implements Serializable {

    // ── Campos ────────────────────────────────────────────────────────────────

    @SerializedName("id")
    private final String id;

    @SerializedName("nombre")
    private final String name;

    @SerializedName("talla")
    private final String size;

    @SerializedName("cantidad")
    private final int quantity;

    @SerializedName("precio_venta")
    private final double salePrice;

    @SerializedName("precio_lista")
    private final double listPrice;

    @SerializedName("precio_aplica")
    private final int appliedPrice;

    @SerializedName("url_foto")
    private final String photoUrl;

    /**
     * promotions is the one field that starts null; hashCode maps a null value to 0 and equals
     * treats two nulls as equal.
     */
    @SerializedName("promociones")
    private PromotionModel promotions;

    @SerializedName("titleButton")
    private String titleButton;

    @SerializedName("mensualidad")
    private final String monthlyPayment;

    @SerializedName("mensualidades")
    private final String monthlyPayments;

    @SerializedName("meses")
    private final int months;

    /**
     * Starts at -1 until the JSON or setPromotionPosition gives another value.
     */
    @SerializedName("positionPromotion")
    private int promotionPosition;

    @SerializedName("widget")
    private final int widget;

    // ── Defaults ──────────────────────────────────────────────────────────────

    public PurchaseProductDetailModel() {
        // 32767 has bits 8 and 0x4000 set among others, so quantity falls back to 0 and widget to
        // 1 whatever the first argument is.
        this(0, 32767);
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public PurchaseProductDetailModel(int quantity, int defaultsMask) {
        // Only bit 8 is read for quantity: with quantity 3 and mask 0 the field is 3, with mask 8
        // it is 0, because 8 & 8 is non-zero.
        int resolvedQuantity = (defaultsMask & 8) != 0 ? 0 : quantity;
        // widget has no argument of its own; the bit picks 1 when set and 0 when clear, so (3, 0)
        // yields widget 0 while the no-argument constructor yields 1.
        int resolvedWidget = (defaultsMask & 0x4000) != 0 ? 1 : 0;
        this.id = "";
        this.name = "";
        this.size = "";
        this.quantity = resolvedQuantity;
        this.salePrice = 0.0;
        this.listPrice = 0.0;
        this.appliedPrice = 1;
        this.photoUrl = "";
        this.promotions = null;
        // This caption stays until the JSON or setTitleButton replaces it.
        this.titleButton = "Selecciona tu plan de pago";
        this.monthlyPayment = "";
        this.monthlyPayments = "";
        this.months = 1;
        this.promotionPosition = -1;
        this.widget = resolvedWidget;
    }

    // ── Getters ───────────────────────────────────────────────────────────────

    public double getSalePrice()              { return salePrice; }
    public double getListPrice()              { return listPrice; }
    public int getAppliedPrice()              { return appliedPrice; }
    public int getQuantity()                  { return quantity; }
    public int getMonths()                    { return months; }
    public int getPromotionPosition()         { return promotionPosition; }
    public int getWidget()                    { return widget; }
    public String getId()            { return id; }
    public String getName()          { return name; }
    public String getPhotoUrl()      { return photoUrl; }
    public String getMonthlyPayment()  { return monthlyPayment; }
    public String getMonthlyPayments() { return monthlyPayments; }
    public PromotionModel getPromotions() { return promotions; }
    public String getTitleButton()  { return titleButton; }

    // ── Setters ───────────────────────────────────────────────────────────────

    public void setPromotionPosition(int value)   { this.promotionPosition = value; }
    public void setPromotions(PromotionModel value) { this.promotions = value; }
    public void setTitleButton(String value)        { this.titleButton = value; }

    // ── equals ────────────────────────────────────────────────────────────────

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PurchaseProductDetailModel)) return false;
        PurchaseProductDetailModel other = (PurchaseProductDetailModel) obj;
        // Prices compare through Double.compare, so NaN matches NaN and 0.0 does not match -0.0;
        // references go through Intrinsics.areEqual, so two null promotions count as equal.
        return Intrinsics.areEqual(this.id, other.id)
                && Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.size, other.size)
                && this.quantity == other.quantity
                && Double.compare(this.salePrice, other.salePrice) == 0
                && Double.compare(this.listPrice, other.listPrice) == 0
                && this.appliedPrice == other.appliedPrice
                && Intrinsics.areEqual(this.photoUrl, other.photoUrl)
                && Intrinsics.areEqual(this.promotions, other.promotions)
                && Intrinsics.areEqual(this.titleButton, other.titleButton)
                && Intrinsics.areEqual(this.monthlyPayment, other.monthlyPayment)
                && Intrinsics.areEqual(this.monthlyPayments, other.monthlyPayments)
                && this.months == other.months
                && this.promotionPosition == other.promotionPosition
                && this.widget == other.widget;
    }

    // ── hashCode ──────────────────────────────────────────────────────────────

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = (result * 31) + name.hashCode();
        result = (result * 31) + size.hashCode();
        result = (result * 31) + Integer.hashCode(quantity);
        result = (result * 31) + Double.hashCode(salePrice);
        result = (result * 31) + Double.hashCode(listPrice);
        result = (result * 31) + Integer.hashCode(appliedPrice);
        result = (result * 31) + photoUrl.hashCode();
        // A product without promotions adds 0 at this step instead of calling hashCode on null.
        result = (result * 31) + (promotions == null ? 0 : promotions.hashCode());
        result = (result * 31) + titleButton.hashCode();
        result = (result * 31) + monthlyPayment.hashCode();
        result = (result * 31) + monthlyPayments.hashCode();
        result = (result * 31) + Integer.hashCode(months);
        result = (result * 31) + Integer.hashCode(promotionPosition);
        result = (result * 31) + Integer.hashCode(widget);
        return result;
    }

    // ── toString ──────────────────────────────────────────────────────────────

    @Override
    public String toString() {
        // The label is DetalleCompraProductModel, and several names differ from the JSON keys,
        // such as precioVenta for precio_venta and foto for url_foto, so logs and payload do not
        // share every name.
        return "DetalleCompraProductModel(id=" + id
                + ", nombre=" + name
                + ", talla=" + size
                + ", cantidad=" + quantity
                + ", precioVenta=" + salePrice
                + ", precioLista=" + listPrice
                + ", precioAplica=" + appliedPrice
                + ", foto=" + photoUrl
                + ", promociones=" + promotions
                + ", titleButton=" + titleButton
                + ", mensualidad=" + monthlyPayment
                + ", mensualidades=" + monthlyPayments
                + ", meses=" + months
                + ", positionPromotion=" + promotionPosition
                + ", widget=" + widget
                + ")";
    }
}
