package app.model;

import java.io.Serializable;
import java.util.Objects;

import json.JsonField;

/**
 * Modelo para representar las imágenes de un producto en la respuesta de productos.
 * @property source URL de la imagen en tamaño completo
 * @property thumbnail URL de la miniatura de la imagen
 */
public final class ProductImageSource implements Serializable {
    
    @JsonField("source")
    private final String source;
    
    @JsonField("thumbnail")
    private final String thumbnail;

    /**
     * Constructor con valores por defecto vacíos.
     */
    public ProductImageSource() {
        // This is the only constructor, and it sets both fields to empty strings. Both are final.
        this.source = "";
        this.thumbnail = "";
    }

    /**
     * Obtiene la URL de la imagen.
     */
    public final String getSource() {
        return this.source;
    }

    /** The picture's URL (source), as the gift-table handlers read it. */
    public final String getUrl() {
        return this.source;
    }

    /**
     * Compara este objeto con otro para ver si son iguales.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductImageSource)) {
            return false;
        }
        ProductImageSource that = (ProductImageSource) other;
        if (!Objects.equals(this.source, that.source)) {
            return false;
        }
        if (!Objects.equals(this.thumbnail, that.thumbnail)) {
            return false;
        }
        return true;
    }

    /**
     * Calcula el código hash del objeto.
     */
    public final int hashCode() {
        // Neither field can be null after construction, so both hash without guards. Two instances
        // built by this constructor are always equal.
        int result = this.source.hashCode();
        return (result * 31) + this.thumbnail.hashCode();
    }

    /**
     * Representación en texto del objeto.
     */
    public final String toString() {
        return "ImagesProductModelProducts(source=" + this.source + ", thumbnail=" + this.thumbnail + ')';
    }
}
