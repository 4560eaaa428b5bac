package app.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

import json.JsonField;

/**
 * Modelo para representar características especiales de un producto.
 * @property cyr Indica si el producto tiene CyR
 * @property digital Si es un producto digital
 * @property superExpress Si tiene super express
 * @property fulfillment Datos de fulfillment
 * @property storeOnly Si es solo para tienda
 * @property cex Datos adicionales de CeX
 */
public final class FeaturesModel implements Serializable {
    
    /**
     * The constructor shown always sets digital, superExpress and storeOnly to false and cex to
     * null. fulfillment is the only field with a setter.
     */
    @JsonField("cyr")
    private final boolean cyr;
    
    @JsonField("is_digital")
    private final boolean digital;
    
    @JsonField("super_express")
    private final boolean superExpress;
    
    @JsonField("fulfillment")
    private HashMap<String, Object> fulfillment;
    
    @JsonField("is_store_only")
    private final boolean storeOnly;
    
    @JsonField("cex")
    private final HashMap<String, Object> cex;

    /** The store-pickup offer of the product, when it has one (the detail screen shows it). */
    @JsonField("pickup")
    private HashMap<String, Object> pickup;

    /** Whether express delivery is offered. */
    @JsonField("express")
    private boolean express;

    /** The installments offer of the product, when it has one. */
    @JsonField("installments")
    private HashMap<String, Object> installments;

    /** Whether the product cannot be bought now (the add-to-cart buttons are hidden). */
    @JsonField("unavailable")
    private boolean unavailable;

    /**
     * Constructor con parámetros por defecto.
     */
    public FeaturesModel() {
        // 63 is 0b111111. Bits 1 and 8 are set, so cyr is false and fulfillment is null.
        this(false, null, 63);
    }

    /**
     * Constructor principal con algunos parámetros opcionales.
     * Los demás valores quedan fijos en false o null.
     */
    public FeaturesModel(boolean cyr, HashMap<String, Object> fulfillment, int mask) {
        // Only bit 1 (cyr) and bit 8 (fulfillment) are read; other bits have no effect. For
        // example, mask 8 keeps the given cyr and sets fulfillment to null.
        boolean defaultCyr = (mask & 1) != 0 ? false : cyr;
        HashMap<String, Object> defaultFulfillment = (mask & 8) != 0 ? null : fulfillment;
        this.cyr = defaultCyr;
        this.digital = false;
        this.superExpress = false;
        // A non-null map is stored as passed, without a copy.
        this.fulfillment = defaultFulfillment;
        this.storeOnly = false;
        this.cex = null;
    }

    /**
     * Obtiene los datos de CeX.
     */
    public final HashMap<String, Object> getCex() {
        return this.cex;
    }

    /**
     * Indica si tiene CyR.
     */
    public final boolean getCyr() {
        return this.cyr;
    }

    /** CyR under the name the wish-list card reads it by: its first badge (shipping row). */
    public final boolean hasFreeShipping() {
        return this.cyr;
    }

    /** The fulfillment data under the name the wish-list card reads it by: non-null shows the badge. */
    public final HashMap<String, Object> getBadge() {
        return this.fulfillment;
    }

    /** Whether the product has CeX data; the wish-list card shows its cash row for it. */
    public final boolean acceptsCash() {
        return this.cex != null;
    }

    /**
     * Indica si es un producto digital.
     */
    public final boolean getDigital() {
        return this.digital;
    }

    /**
     * Obtiene los datos de fulfillment.
     */
    public final HashMap<String, Object> getFulfillment() {
        return this.fulfillment;
    }

    /**
     * Indica si tiene super express.
     */
    public final boolean getSuperExpress() {
        return this.superExpress;
    }

    /**
     * Compara este objeto con otro para ver si son iguales.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeaturesModel)) {
            return false;
        }
        FeaturesModel that = (FeaturesModel) other;
        if (this.cyr != that.cyr) {
            return false;
        }
        if (this.digital != that.digital) {
            return false;
        }
        if (this.superExpress != that.superExpress) {
            return false;
        }
        if (!Objects.equals(this.fulfillment, that.fulfillment)) {
            return false;
        }
        if (this.storeOnly != that.storeOnly) {
            return false;
        }
        if (!Objects.equals(this.cex, that.cex)) {
            return false;
        }
        return true;
    }

    /**
     * Indica si es solo para tienda.
     */
    public final boolean getStoreOnly() {
        return this.storeOnly;
    }

    /**
     * Actualiza los datos de fulfillment.
     */
    public final void setFulfillment(HashMap<String, Object> newFulfillment) {
        // The new map takes part in equals and hashCode. Replacing it changes the hash, so the
        // instance must not be in a hash-based collection at that moment.
        this.fulfillment = newFulfillment;
    }

    /**
     * Calcula el código hash del objeto.
     */
    public final int hashCode() {
        int result = this.cyr ? 1 : 0;
        result = (result * 31) + (this.digital ? 1 : 0);
        result = (result * 31) + (this.superExpress ? 1 : 0);
        HashMap<String, Object> fulfillmentMap = this.fulfillment;
        // fulfillment and cex may be null. A null map hashes as 0, in line with Objects.equals
        // treating two nulls as equal.
        int fulfillmentHash = fulfillmentMap == null ? 0 : fulfillmentMap.hashCode();
        result = (result * 31) + fulfillmentHash;
        result = (result * 31) + (this.storeOnly ? 1 : 0);
        HashMap<String, Object> cexMap = this.cex;
        int cexHash = cexMap == null ? 0 : cexMap.hashCode();
        return (result * 31) + cexHash;
    }

    /**
     * Representación en texto del objeto.
     */
    public final String toString() {
        return "FeaturesModel(cyr=" + this.cyr + ", digital=" + this.digital + ", super_express=" + this.superExpress + ", fulfillment=" + this.fulfillment + ", is_store_only=" + this.storeOnly + ", cex=" + this.cex + ")";
    }

    public final HashMap<String, Object> getPickup() {
        return this.pickup;
    }

    public final boolean getExpress() {
        return this.express;
    }

    public final HashMap<String, Object> getInstallments() {
        return this.installments;
    }

    public final boolean getUnavailable() {
        return this.unavailable;
    }
}
