/*
 * Holds the summary of one past order for a list screen: order number, money amounts as strings,
 * purchase date, one product, a product count and a widget type. The full constructor takes a bit
 * mask that swaps individual arguments for defaults. The no-argument constructor uses that mask to
 * default all of them. address has no constructor argument and is always the empty string. No
 * field changes after construction, and equals, hashCode and toString walk the same nine fields in
 * one order.
 */
package app.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public final class OrderSummary {
    public OrderSummary() {
        // 511 sets bits 1 through 256, covering every bit the constructor checks. Every string
        // becomes "", product becomes a fresh OrderProduct built with its own mask 255, and both
        // ints become 0. None of the null arguments survive.
        this(null, null, null, null, null, null, 0, 0, 511);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public OrderSummary(String orderNumber, String subTotal, String shipping, String total, String buyDate,
                        OrderProduct product, int countProducts, int typeWidget, int mask) {
       // Worked case: mask 129 (1 + 128) turns orderNumber into "" and countProducts into 0.
       // subTotal, shipping, total, buyDate, product and typeWidget are kept from the arguments.
       orderNumber = (mask & 1) != 0 ? "" : orderNumber;
       subTotal = (mask & 2) != 0 ? "" : subTotal;
       shipping = (mask & 4) != 0 ? "" : shipping;
        total = (mask & 8) != 0 ? "" : total;
        buyDate = (mask & 16) != 0 ? "" : buyDate;
        // The default product goes through OrderProduct's own mask constructor with 255, so its
        // contents are whatever that constructor's defaults give.
        product = (mask & 64) != 0 ? new OrderProduct(null, null, null, null, null, null, 255) : product;
        countProducts = (mask & 128) != 0 ? 0 : countProducts;
        typeWidget = (mask & 256) != 0 ? 0 : typeWidget;
        // An argument whose bit is clear is stored as given, null included. hashCode dereferences
        // every string and product, so a null stored here makes hashCode throw
        // NullPointerException.
        this.orderNumber = orderNumber;
        this.subTotal = subTotal;
        this.shipping = shipping;
        this.total = total;
        this.buyDate = buyDate;
        // Set only here, to "", whatever the mask.
        this.address = "";
        this.product = product;
        this.countProducts = countProducts;
        this.typeWidget = typeWidget;
    }

    public final String getBuyDate() {
        return this.buyDate;
    }

    public final int getCountProducts() {
        return this.countProducts;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final OrderProduct getProduct() {
        return this.product;
    }

    public final String getShipping() {
        return this.shipping;
    }

    public final String getSubTotal() {
        return this.subTotal;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSummary)) {
            return false;
        }
        OrderSummary pedidosModel = (OrderSummary) obj;
        if (!Objects.equals(this.orderNumber, pedidosModel.orderNumber)) {
            return false;
        }
        if (!Objects.equals(this.subTotal, pedidosModel.subTotal)) {
            return false;
        }
        if (!Objects.equals(this.shipping, pedidosModel.shipping)) {
            return false;
        }
        if (!Objects.equals(this.total, pedidosModel.total)) {
            return false;
        }
        if (!Objects.equals(this.buyDate, pedidosModel.buyDate)) {
            return false;
        }
        if (!Objects.equals(this.address, pedidosModel.address)) {
            return false;
        }
        if (!Objects.equals(this.product, pedidosModel.product)) {
            return false;
        }
        if (this.countProducts != pedidosModel.countProducts) {
            return false;
        }
        return this.typeWidget == pedidosModel.typeWidget;
    }

    public final String getTotal() {
        return this.total;
    }

    public final int getTypeWidget() {
        return this.typeWidget;
    }

    /**
     * Folds the nine fields in equals order with the factor 31. For the default instance every
     * empty string hashes to 0 and both ints are 0, so the result is 961 * product.hashCode(),
     * wrapping on int overflow.
     */
    public final int hashCode() {
        int result = this.orderNumber.hashCode() * 31;
        result = (result + this.subTotal.hashCode()) * 31;
        result = (result + this.shipping.hashCode()) * 31;
        result = (result + this.total.hashCode()) * 31;
        result = (result + this.buyDate.hashCode()) * 31;
        result = (result + this.address.hashCode()) * 31;
        result = (this.product.hashCode() + result) * 31;
        result = (Integer.hashCode(this.countProducts) + result) * 31;
        return Integer.hashCode(this.typeWidget) + result;
    }

    /**
     * product is printed through its own toString, nested inside this one.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("PedidosModel(orderNumber=");
        sb.append(this.orderNumber);
        sb.append(", subTotal=");
        sb.append(this.subTotal);
        sb.append(", shipping=");
        sb.append(this.shipping);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", buyDate=");
        sb.append(this.buyDate);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", countProducts=");
        sb.append(this.countProducts);
        sb.append(", typeWidget=");
        sb.append(this.typeWidget);
        sb.append(')');
        return sb.toString();
    }

    @SerializedName("address")
    private final String address;

    @SerializedName("buy_date")
    private final String buyDate;

    @SerializedName("countProducts")
    private final int countProducts;

    @SerializedName("order_number")
    private final String orderNumber;

    @SerializedName("product")
    private final OrderProduct product;

    @SerializedName("shipping")
    private final String shipping;

    @SerializedName("sub_total")
    private final String subTotal;

    @SerializedName("total")
    private final String total;

    @SerializedName("typeWidget")
    private final int typeWidget;
}
