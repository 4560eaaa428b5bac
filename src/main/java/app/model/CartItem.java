/*
 * Records one cart product as it moves to and from JSON through Gson key names, carrying price,
 * stock and delivery data along with the cart-wide product count and total. All 23 fields are
 * final and are set only through the constructors: the 23-argument one stores each value, the
 * masked one swaps chosen arguments for defaults and then delegates to it, and the no-argument one
 * delegates with every default. getFulfillment builds its result from ff, and hashCode and equals
 * cover all 23 fields in the same order, which keeps the two consistent.
 */
package app.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

/**
 * Modelo para productos en el carrito de compras.
 */
public final class CartItem implements Serializable {
    
    @com.google.gson.annotations.SerializedName("id")
    private final String id;

    @com.google.gson.annotations.SerializedName("title")
    private final String title;
    
    @com.google.gson.annotations.SerializedName("talla")
    private final String talla;
    
    @com.google.gson.annotations.SerializedName("color")
    private final String color;
    
    @com.google.gson.annotations.SerializedName("price")
    private final double price;
    
    @com.google.gson.annotations.SerializedName("salePrice")
    private final double salePrice;
    
    /**
     * count and quantity are separate fields. Only quantity has a getter, and count is read only
     * by toString, hashCode and equals.
     */
    @com.google.gson.annotations.SerializedName("count")
    private final int count;
    
    @com.google.gson.annotations.SerializedName("status")
    private final boolean status;
    
    @com.google.gson.annotations.SerializedName("stock")
    private final int stock;
    
    @com.google.gson.annotations.SerializedName("tiempoEntrega")
    private final String tiempoEntrega;
    
    @com.google.gson.annotations.SerializedName("img")
    private final String img;
    
    @com.google.gson.annotations.SerializedName("discount")
    private final int discount;
    
    @com.google.gson.annotations.SerializedName("childrenSku")
    private final String childrenSku;

    @com.google.gson.annotations.SerializedName("quantity")
    private final int quantity;
    
    @com.google.gson.annotations.SerializedName("isDigital")
    private final boolean isDigital;
    
    /**
     * Keeps the exact map reference the caller passed, and getDeliveryDate returns that same
     * reference. Entries changed through it after construction alter hashCode and equals. For Java
     * serialization, the values in the map must themselves be serializable.
     */
    @com.google.gson.annotations.SerializedName("deliveryDate")
    private final HashMap<String, Object> deliveryDate;
    
    /**
     * Read directly by isFf and also by getFulfillment, which wraps it in a one-key map.
     */
    @com.google.gson.annotations.SerializedName("ff")
    private final boolean ff;
    
    @com.google.gson.annotations.SerializedName("super_express")
    private final boolean superExpress;
    
    /**
     * Exposed through getCartCount rather than a getter named after the field.
     */
    @com.google.gson.annotations.SerializedName("cantidadProductosCarrito")
    private final int cantidadProductosCarrito;
    
    @com.google.gson.annotations.SerializedName("totalPriceCarrito")
    private final double totalPriceCarrito;
    
    @com.google.gson.annotations.SerializedName("brand")
    private final String brand;
    
    @com.google.gson.annotations.SerializedName("category")
    private final String category;
    
    @com.google.gson.annotations.SerializedName("shipping")
    private final boolean shipping;

    /**
     * Stores every argument as given, with no checks. Nulls are accepted here, but hashCode
     * dereferences each String and the map, so any null makes it throw NullPointerException.
     * equals handles nulls through Objects.equals.
     */
    public CartItem(
            String id,
            String title,
            String talla,
            String color,
            double price,
            double salePrice,
            int count,
            boolean status,
            int stock,
            String tiempoEntrega,
            String img,
            int discount,
            String childrenSku,
            int quantity,
            boolean isDigital,
            HashMap<String, Object> deliveryDate,
            boolean ff,
            boolean superExpress,
            int cantidadProductosCarrito,
            double totalPriceCarrito,
            String brand,
            String category,
            boolean shipping
    ) {
        this.id = id;
        this.title = title;
        this.talla = talla;
        this.color = color;
        this.price = price;
        this.salePrice = salePrice;
        this.count = count;
        this.status = status;
        this.stock = stock;
        this.tiempoEntrega = tiempoEntrega;
        this.img = img;
        this.discount = discount;
        this.childrenSku = childrenSku;
        this.quantity = quantity;
        this.isDigital = isDigital;
        this.deliveryDate = deliveryDate;
        this.ff = ff;
        this.superExpress = superExpress;
        this.cantidadProductosCarrito = cantidadProductosCarrito;
        this.totalPriceCarrito = totalPriceCarrito;
        this.brand = brand;
        this.category = category;
        this.shipping = shipping;
    }
    
    /**
     * The constructor with default values as the callers build it: each set bit of mask (bit 0 for
     * id, bit 1 for title, ... bit 22 for shipping) takes the default of CartItem() for that
     * argument instead of the value passed.
     */
    public CartItem(
            String id, String title, String talla, String color, double price, double salePrice,
            int count, boolean status, int stock, String tiempoEntrega, String img, int discount,
            String childrenSku, int quantity, boolean isDigital, HashMap<String, Object> deliveryDate,
            boolean ff, boolean superExpress, int cantidadProductosCarrito, double totalPriceCarrito,
            String brand, String category, boolean shipping, int mask) {
        // Each argument is tested against its own bit before delegation. For example, mask 17 (1 +
        // 16) sets bits 0 and 4, so id becomes "" and price becomes 0.0, while the other 21
        // arguments pass through. Bit 15 (32768) gives a fresh empty HashMap instead of the
        // deliveryDate passed.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : talla,
                (mask & 8) != 0 ? "" : color, (mask & 16) != 0 ? 0.0 : price,
                (mask & 32) != 0 ? 0.0 : salePrice, (mask & 64) != 0 ? 0 : count,
                (mask & 128) != 0 ? false : status, (mask & 256) != 0 ? 0 : stock,
                (mask & 512) != 0 ? "" : tiempoEntrega, (mask & 1024) != 0 ? "" : img,
                (mask & 2048) != 0 ? 0 : discount, (mask & 4096) != 0 ? "" : childrenSku,
                (mask & 8192) != 0 ? 0 : quantity, (mask & 16384) != 0 ? false : isDigital,
                (mask & 32768) != 0 ? new HashMap<>() : deliveryDate, (mask & 65536) != 0 ? false : ff,
                (mask & 131072) != 0 ? false : superExpress,
                (mask & 262144) != 0 ? 0 : cantidadProductosCarrito,
                (mask & 524288) != 0 ? 0.0 : totalPriceCarrito, (mask & 1048576) != 0 ? "" : brand,
                (mask & 2097152) != 0 ? "" : category, (mask & 4194304) != 0 ? false : shipping);
    }

    /**
     * Constructor con valores por defecto.
     */
    public CartItem() {
        // Each default item gets its own new HashMap, so two items built this way never share a
        // deliveryDate map.
        this("", "", "", "", 0.0, 0.0, 0, false, 0, "", "", 0, "", 0,
                false, new HashMap<>(), false, false, 0, 0.0, "", "", false);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTalla() {
        return talla;
    }

    public String getColor() {
        return color;
    }

    public double getPrice() {
        return price;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public boolean isStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public String getTiempoEntrega() {
        return tiempoEntrega;
    }

    public String getImg() {
        return img;
    }

    public int getDiscount() {
        return discount;
    }

    public String getChildrenSku() {
        return childrenSku;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isDigital() {
        return isDigital;
    }

    /**
     * Returns the stored map, not a copy, so writes through it show up in this item's equals and
     * hashCode.
     */
    public HashMap<String, Object> getDeliveryDate() {
        return deliveryDate;
    }

    public boolean isFf() {
        return ff;
    }

    /**
     * The item's fulfillment data as the cart row reads it by JSON key: "fullfilment_red_code" is
     * the ff flag (the item ships through the express fulfillment network, shown with its icon).
     */
    public HashMap<String, Object> getFulfillment() {
        // Builds a new map on every call with ff boxed as a Boolean. Changes to the returned map
        // do not reach this item.
        HashMap<String, Object> fulfillment = new HashMap<>();
        fulfillment.put("fullfilment_red_code", ff);
        return fulfillment;
    }

    public boolean isSuperExpress() {
        return superExpress;
    }

    public int getCartCount() {
        return cantidadProductosCarrito;
    }

    public double getTotalPriceCarrito() {
        return totalPriceCarrito;
    }

    public String getBrand() {
        return brand;
    }

    public String getCategory() {
        return category;
    }

    public boolean isShipping() {
        return shipping;
    }

    @Override
    public String toString() {
        return "CarritoModel(id=" + id + ", title=" + title + ", talla=" + talla +
                ", color=" + color + ", price=" + price + ", salePrice=" + salePrice +
                ", count=" + count + ", status=" + status + ", stock=" + stock +
                ", tiempoEntrega=" + tiempoEntrega + ", img=" + img + ", discount=" + discount +
                ", childrenSku=" + childrenSku + ", quantity=" + quantity + ", isDigital=" + isDigital +
                ", deliveryDate=" + deliveryDate + ", ff=" + ff + ", super_express=" + superExpress +
                ", cantidadProductosCarrito=" + cantidadProductosCarrito + ", totalPriceCarrito=" + totalPriceCarrito +
                ", brand=" + brand + ", category=" + category + ", shipping=" + shipping + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in with the usual 31 multiplier, in the same order as equals. For
        // CartItem() every term is 0 (empty strings, zero numbers, false flags, an empty HashMap),
        // so the result is 0.
        int result = id.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + talla.hashCode();
        result = 31 * result + color.hashCode();
        // Double.hashCode hashes the bit pattern, which matches Double.compare in equals: 0.0 and
        // -0.0 differ in both, and NaN equals NaN in both.
        result = 31 * result + Double.hashCode(price);
        result = 31 * result + Double.hashCode(salePrice);
        result = 31 * result + Integer.hashCode(count);
        result = 31 * result + (status ? 1 : 0);
        result = 31 * result + Integer.hashCode(stock);
        result = 31 * result + tiempoEntrega.hashCode();
        result = 31 * result + img.hashCode();
        result = 31 * result + Integer.hashCode(discount);
        result = 31 * result + childrenSku.hashCode();
        result = 31 * result + Integer.hashCode(quantity);
        result = 31 * result + (isDigital ? 1 : 0);
        result = 31 * result + deliveryDate.hashCode();
        result = 31 * result + (ff ? 1 : 0);
        result = 31 * result + (superExpress ? 1 : 0);
        result = 31 * result + Integer.hashCode(cantidadProductosCarrito);
        result = 31 * result + Double.hashCode(totalPriceCarrito);
        result = 31 * result + brand.hashCode();
        result = 31 * result + category.hashCode();
        result = 31 * result + (shipping ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Returns false at the first field that differs, checking the fields in declaration order.
        if (this == other) return true;
        if (!(other instanceof CartItem)) return false;

        CartItem that = (CartItem) other;
        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(talla, that.talla)) return false;
        if (!Objects.equals(color, that.color)) return false;
        // Double.compare is used rather than == so that NaN prices compare equal and the result
        // agrees with Double.hashCode.
        if (Double.compare(price, that.price) != 0) return false;
        if (Double.compare(salePrice, that.salePrice) != 0) return false;
        if (count != that.count) return false;
        if (status != that.status) return false;
        if (stock != that.stock) return false;
        if (!Objects.equals(tiempoEntrega, that.tiempoEntrega)) return false;
        if (!Objects.equals(img, that.img)) return false;
        if (discount != that.discount) return false;
        if (!Objects.equals(childrenSku, that.childrenSku)) return false;
        if (quantity != that.quantity) return false;
        if (isDigital != that.isDigital) return false;
        if (!Objects.equals(deliveryDate, that.deliveryDate)) return false;
        if (ff != that.ff) return false;
        if (superExpress != that.superExpress) return false;
        if (cantidadProductosCarrito != that.cantidadProductosCarrito) return false;
        if (Double.compare(totalPriceCarrito, that.totalPriceCarrito) != 0) return false;
        if (!Objects.equals(brand, that.brand)) return false;
        if (!Objects.equals(category, that.category)) return false;
        return shipping == that.shipping;
    }
}
