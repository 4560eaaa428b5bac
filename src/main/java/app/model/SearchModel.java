/*
 * Describes one search entry with an id, position, title, action and header title read by Gson,
 * plus an isHeader flag. The six-argument constructor uses a bit mask to replace chosen arguments
 * with defaults, and the no-arg constructor passes a mask that replaces all of them. Position has
 * no getter and is read only by equals, hashCode and toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SearchModel {

    @SerializedName("id")
    private final String id;

    @SerializedName("position")
    private final int position;

    @SerializedName("title")
    private final String title;

    @SerializedName("action")
    private final String action;

    @SerializedName("isHeader")
    private final boolean isHeader;

    @SerializedName("headerTitle")
    private final String headerTitle;

    public SearchModel() {
        // 63 is 1 + 2 + 4 + 8 + 16 + 32, so every tested bit is set and the three nulls and the 0
        // are swapped for empty strings and 0 before the null checks run, which is why passing
        // null here does not throw.
        this(null, 0, null, null, null, 63);
    }

    public final String getAction() {
        return this.action;
    }

    public final String getHeaderTitle() {
        return this.headerTitle;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isHeader() {
        return this.isHeader;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchModel)) {
            return false;
        }
        SearchModel searchModel = (SearchModel) obj;
        if (!Intrinsics.areEqual(this.id, searchModel.id)) {
            return false;
        }
        if (this.position != searchModel.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, searchModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, searchModel.action)) {
            return false;
        }
        if (this.isHeader != searchModel.isHeader) {
            return false;
        }
        return Intrinsics.areEqual(this.headerTitle, searchModel.headerTitle);
    }

    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.position;
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.action.hashCode();
        result = result * 31 + (this.isHeader ? 1 : 0);
        return result * 31 + this.headerTitle.hashCode();
    }

    public String toString() {
        return "BuscadorModel(id=" + this.id + ", position=" + this.position + ", title=" + this.title + ", action=" + this.action + ", isHeader=" + this.isHeader + ", headerTitle=" + this.headerTitle + ')';
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public SearchModel(String id, int position, String title, String action, String headerTitle, int defaults) {
        // For example, a mask of 44 (4 + 8 + 32) keeps the given id and position and empties
        // title, action and headerTitle.
        if ((defaults & 1) != 0) {
            id = "";
        }

        if ((defaults & 2) != 0) {
            position = 0;
        }

        if ((defaults & 4) != 0) {
            title = "";
        }

        if ((defaults & 8) != 0) {
            action = "";
        }

        // Bit 16 is never tested, so setting it changes nothing; 32 is the bit for headerTitle.
        if ((defaults & 32) != 0) {
            headerTitle = "";
        }

        // The checks run after the defaults, so null is accepted only for an argument whose bit is
        // set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        this.id = id;
        this.position = position;
        this.title = title;
        this.action = action;
        // isHeader is not a parameter; every constructor call sets it false and no setter changes
        // it.
        this.isHeader = false;
        this.headerTitle = headerTitle;
    }
}
