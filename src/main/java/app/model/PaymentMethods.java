package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import json.JsonField;

/**
 * Modelo para representar los métodos de pago disponibles.
 * @property id Identificador único del método de pago
 * @property name Nombre del método de pago
 * @property urlLogo URL del logo del método de pago
 * @property promotion Lista de promociones asociadas al método
 */
public final class PaymentMethods implements Serializable {
    
    @JsonField("id")
    private final String id;
    
    @JsonField("name")
    private final String name;
    
    @JsonField("url_logo")
    private final String urlLogo;
    
    @JsonField("promotion")
    private final List<BankPromotion> promotion;

    /**
     * Constructor con parámetros por defecto.
     */
    public PaymentMethods() {
        // 15 is 0b1111. Bits 1 and 8 are set, so id is "" and promotion is CollectionsKt.emptyList().
        this(15, null, null);
    }

    /**
     * Constructor principal con algunos parámetros opcionales.
     * El nombre y la URL del logo quedan con valores fijos.
     */
    public PaymentMethods(int mask, String fakeId, ArrayList<BankPromotion> fakePromotion) {
        // Only bit 1 (id) and bit 8 (promotion) are read. Defaults come before the null checks, so
        // a null fakeId or fakePromotion is accepted only when its bit is set.
        String id = (mask & 1) != 0 ? "" : fakeId;
        List<BankPromotion> promotion = (mask & 8) != 0 ? CollectionsKt.<BankPromotion>emptyList() : fakePromotion;
        Objects.requireNonNull(id, "id");
        Objects.requireNonNull(promotion, "promotion");
        this.id = id;
        // name is always "name" and urlLogo is always "", whatever the arguments.
        this.name = "name";
        this.urlLogo = "";
        // A passed list is stored as is, without a copy.
        this.promotion = promotion;
    }

    /**
     * Obtiene el ID del método de pago.
     */
    public final String getId() {
        return this.id;
    }

    /**
     * Obtiene la lista de promociones.
     */
    public final List<BankPromotion> getPromotion() {
        return this.promotion;
    }

    /** The same promotions, under the plural name that the product lists read. */
    public final List<BankPromotion> getPromotions() {
        return this.promotion;
    }

    /**
     * Compara este objeto con otro para ver si son iguales.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMethods)) {
            return false;
        }
        PaymentMethods that = (PaymentMethods) other;
        if (!Objects.equals(this.id, that.id)) {
            return false;
        }
        if (!Objects.equals(this.name, that.name)) {
            return false;
        }
        if (!Objects.equals(this.urlLogo, that.urlLogo)) {
            return false;
        }
        if (!Objects.equals(this.promotion, that.promotion)) {
            return false;
        }
        return true;
    }

    /**
     * Calcula el código hash del objeto.
     */
    public final int hashCode() {
        // All four fields are non-null after construction, so none needs a null guard.
        int result = this.id.hashCode();
        result = (result * 31) + this.name.hashCode();
        result = (result * 31) + this.urlLogo.hashCode();
        return (result * 31) + this.promotion.hashCode();
    }

    /**
     * Representación en texto del objeto.
     */
    public final String toString() {
        return "PaymentMethods(id=" + this.id + ", name=" + this.name + ", urlLogo=" + this.urlLogo + ", promotion=" + this.promotion + ')';
    }
}
