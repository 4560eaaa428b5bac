/*
 * Holds a search tag or category with an id, a title and a numeric level read from the "nivel"
 * key. Id and title are fixed at construction and checked for null, while level can change through
 * setLevel. The no-arg constructor gives level 0 and empty strings.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTagsCategoryModel {

    @SerializedName("id")
    private final String id;

    @SerializedName("nivel")
    private int level;

    @SerializedName("title")
    private final String title;

    public SearchTagsCategoryModel() {
        this(0, "", "");
    }

    public final String getId() {
        return this.id;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Level is part of equals and hashCode, so changing it changes the hash; change it before
     * storing the object in a HashSet or as a HashMap key, not after.
     */
    public final void setLevel(int level) {
        this.level = level;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTagsCategoryModel)) {
            return false;
        }
        SearchTagsCategoryModel buscadorTagsCategoryModel = (SearchTagsCategoryModel) obj;
        if (!Intrinsics.areEqual(this.id, buscadorTagsCategoryModel.id)) {
            return false;
        }
        if (this.level != buscadorTagsCategoryModel.level) {
            return false;
        }
        return Intrinsics.areEqual(this.title, buscadorTagsCategoryModel.title);
    }

    public int hashCode() {
        // Computes (id * 31 + level) * 31 + title; id hashing to 1, level 2 and title 3 give 33 *
        // 31 + 3 = 1026.
        return this.title.hashCode() + ((this.id.hashCode() * 31) + this.level) * 31;
    }

    public String toString() {
        return "BuscadorTagsCategoryModel(id=" + this.id + ", nivel=" + this.level + ", title=" + this.title + ')';
    }

    public SearchTagsCategoryModel(int level, String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.level = level;
        this.title = title;
    }
}
