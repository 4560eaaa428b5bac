/*
 * Describes one event as an id, a name, an image string and a list of EventLabel items, mapped to
 * JSON keys by Gson. The full constructor rejects nulls, while the no-argument one uses empty
 * strings and a new empty list. equals and hashCode reach into the list through EventLabel's own
 * equals and hashCode.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import hashing.ObjectHashCombiner;

public final class EventWidget implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("img")
    private String img;
    @SerializedName("labels")
    private ArrayList<EventLabel> labels;

    public EventWidget(String id, String name, String img, ArrayList<EventLabel> labels) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.id = id;
        this.name = name;
        this.img = img;
        this.labels = labels;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImg() {
        return this.img;
    }

    public final ArrayList<EventLabel> getLabels() {
        // Returns the stored list itself, so changes a caller makes to it show in this widget and
        // alter its equals and hashCode.
        return this.labels;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventWidget)) {
            return false;
        }
        EventWidget eventWidget = (EventWidget) obj;
        // ArrayList.equals compares labels pair by pair in order, so the same labels in another
        // order make two widgets unequal.
        return Intrinsics.areEqual(this.id, eventWidget.id) && Intrinsics.areEqual(this.name, eventWidget.name) && Intrinsics.areEqual(this.img, eventWidget.img) && Intrinsics.areEqual(this.labels, eventWidget.labels);
    }

    @Override
    public final int hashCode() {
        return this.labels.hashCode() + ObjectHashCombiner.combine(ObjectHashCombiner.combine(this.id.hashCode() * 31, this.name, 31), this.img, 31);
    }

    @Override
    public final String toString() {
        return "WidgetEvento(id=" + this.id + ", name=" + this.name + ", img=" + this.img + ", labels=" + this.labels + ")";
    }

    public EventWidget() {
        this("", "", "", new ArrayList<EventLabel>());
    }
}
