package app.model;

import java.io.Serializable;
import java.util.Objects;

import json.JsonField;

/**
 * Modelo para representar las imágenes de un producto.
 * @property url URL de la imagen en tamaño completo
 * @property thumbnail URL de la miniatura de la imagen
 */
public final class ProductImageModel implements Serializable {
    
    @JsonField("url")
    private final String url;
    
    @JsonField("thumbnail")
    private final String thumbnail;

    /**
     * Constructor con parámetros por defecto.
     */
    public ProductImageModel() {
        // 3 has bit 1 set, so url becomes "" and the null argument never reaches the null check.
        this(null, 3);
    }

    /**
     * Constructor con URL opcional; la miniatura queda vacía.
     */
    public ProductImageModel(String url, int mask) {
        // Only bit 1 is read. With it clear, url must be non-null or the next constructor throws
        // NullPointerException. thumbnail is always "" on this path.
        this((mask & 1) != 0 ? "" : url, "");
    }

    /**
     * Constructor con URL y thumbnail.
     */
    public ProductImageModel(String url, String thumbnail) {
        Objects.requireNonNull(url, "url");
        Objects.requireNonNull(thumbnail, "thumbnail");
        this.url = url;
        this.thumbnail = thumbnail;
    }

    /**
     * Obtiene la URL de la imagen.
     */
    public final String getUrl() {
        return this.url;
    }

    /**
     * Compara este objeto con otro para ver si son iguales.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductImageModel)) {
            return false;
        }
        ProductImageModel that = (ProductImageModel) other;
        if (!Objects.equals(this.url, that.url)) {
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
        // The constructor guarantees both fields are non-null, so they hash without guards.
        int result = this.url.hashCode();
        return (result * 31) + this.thumbnail.hashCode();
    }

    /**
     * Representación en texto del objeto.
     */
    public final String toString() {
        return "ImagesProductModel(url=" + this.url + ", thumbnail=" + this.thumbnail + ')';
    }
}
