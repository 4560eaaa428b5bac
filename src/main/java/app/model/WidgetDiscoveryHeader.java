/*
 * Models one header entry with a title, an image string, a position and a selected flag. The
 * constructor fixes the title and position and sets img to "", so only the flag can change
 * afterwards, through setSelected. isSelected and getSelected both read the flag, and equals,
 * hashCode and toString use all four fields.
 */
package app.model;

import app.address.ui.WindowUtils;
import com.google.gson.annotations.SerializedName;
import hashing.ObjectHashCombiner;
import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetDiscoveryHeader {
    @SerializedName("title")
    private final String title;
    @SerializedName("img")
    private final String img;
    @SerializedName("position")
    private final int position;
    @SerializedName("selected")
    private boolean selected;

    /**
     * title is stored without a null check; hashCode treats a null title as hash 0.
     */
    public WidgetDiscoveryHeader(String title, int position, boolean selected) {
        this.title = title;
        // Fixed to "" here, and no constructor parameter or setter changes it.
        this.img = "";
        this.position = position;
        this.selected = selected;
    }

    public final int getPosition() {
        return this.position;
    }

    /** The same flag, for the readers that call it isSelected (with setSelected as its setter). */
    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * selected takes part in equals and hashCode, so changing it while the header sits in a
     * hash-based set or as a map key leaves the entry filed under its old hash.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetDiscoveryHeader)) {
            return false;
        }
        WidgetDiscoveryHeader widgetDiscoveryHeader = (WidgetDiscoveryHeader) obj;
        return Intrinsics.areEqual(this.title, widgetDiscoveryHeader.title) && Intrinsics.areEqual(this.img, widgetDiscoveryHeader.img) && this.position == widgetDiscoveryHeader.position && this.selected == widgetDiscoveryHeader.selected;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 goes through ObjectHashCombiner.combine with img, then through
        // WindowUtils.combineHash with position.
        int combineHash = WindowUtils.combineHash(this.position, ObjectHashCombiner.combine((this.title == null ? 0 : this.title.hashCode()) * 31, this.img, 31), 31);
        boolean selected = this.selected;
        if (selected) {
            selected = true;
        }
        // The flag adds 1 when true and 0 when false, so two headers that differ only in selection
        // have hashes one apart.
        return combineHash + (selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetDicoveryHeaderModel(title=");
        sb.append(this.title);
        sb.append(", img=");
        sb.append(this.img);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", selected=");
        return ToStringHelper.finish(sb, this.selected, ')');
    }
}
