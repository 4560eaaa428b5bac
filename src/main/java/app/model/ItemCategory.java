/*
 * Holds one product category as Gson reads it: id, display name, seo string and a path length. The
 * no-arg constructor fills empty strings and 0, kept for any key the JSON lacks. Only id and name
 * have getters; seo and path length are read by equals, hashCode and toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCategory implements Serializable {

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("seo")
    private final String seo;

    @SerializedName("path_length")
    private final int pathLength;

    public ItemCategory() {
        this.id = "";
        this.name = "";
        this.seo = "";
        this.pathLength = 0;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemCategory)) {
            return false;
        }
        ItemCategory itemCategoryModel = (ItemCategory) obj;
        if (!Intrinsics.areEqual(this.id, itemCategoryModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, itemCategoryModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seo, itemCategoryModel.seo)) {
            return false;
        }
        return this.pathLength == itemCategoryModel.pathLength;
    }

    public int hashCode() {
        // Computes ((id * 31 + name) * 31 + seo) * 31, then the next line adds pathLength
        // unchanged, since Integer.hashCode returns its int as is; a path length of 3 adds exactly
        // 3.
        int result = ((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.seo.hashCode()) * 31;
        return Integer.hashCode(this.pathLength) + result;
    }

    public String toString() {
        return "itemCategoria(id=" + this.id + ", name=" + this.name + ", seo=" + this.seo + ", path_length=" + this.pathLength + ')';
    }
}
