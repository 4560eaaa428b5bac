/*
 * Describes one department in a tree: its ids, name, icon and visible flag, and a children list
 * holding nested departments of the same type. The six-argument constructor rejects null for every
 * reference argument, and the no-argument one delegates to it with empty strings, 0 and an empty
 * list. equals, hashCode and toString each descend into children, so they work over the whole
 * subtree below a node.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DepartmentModel implements Serializable {

    // ── Campos ────────────────────────────────────────────────────────────────

    @SerializedName("id")
    private final String id;

    @SerializedName("external_id")
    private final String externalId;

    @SerializedName("name")
    private final String name;

    @SerializedName("icon")
    private final String icon;

    @SerializedName("visible")
    private final int visible;

    @SerializedName("children")
    private final List<DepartmentModel> children;

    // ── Constructor primario ──────────────────────────────────────────────────

    public DepartmentModel(
            String id,
            String externalId,
            String name,
            String icon,
            int visible,
            List<DepartmentModel> children
    ) {
        // checkNotNullParameter throws as soon as any of these is null, naming the parameter in
        // its message; visible is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(children, "children");
        this.id = id;
        this.externalId = externalId;
        this.name = name;
        this.icon = icon;
        this.visible = visible;
        this.children = children;
    }

    // ── Constructor sin argumentos ────────────────────────────────────────────

    public DepartmentModel() {
        // The empty children list equals any other empty list, so a default department equals one
        // built with four empty strings, 0 and a new ArrayList.
        this("", "", "", "", 0, CollectionsKt.emptyList());
    }

    // ── Getters ───────────────────────────────────────────────────────────────

    public List<DepartmentModel> getChildren() { return children; }
    public String getExternalId()              { return externalId; }
    public String getIcon()                    { return icon; }
    public String getId()                      { return id; }
    public String getName()                    { return name; }
    public int getVisible()    { return visible; }

    // ── equals ────────────────────────────────────────────────────────────────

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DepartmentModel)) return false;
        DepartmentModel other = (DepartmentModel) obj;
        // Comparing children calls List.equals, which calls this method on each pair of children
        // in order, so two trees are equal only if every node at every depth matches; a list that
        // reached back to an ancestor would keep recursing.
        return Intrinsics.areEqual(this.id, other.id)
                && Intrinsics.areEqual(this.externalId, other.externalId)
                && Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.icon, other.icon)
                && this.visible == other.visible
                && Intrinsics.areEqual(this.children, other.children);
    }

    // ── hashCode ──────────────────────────────────────────────────────────────

    @Override
    public int hashCode() {
        // On a default department the four empty strings and visible 0 leave result at 0, and the
        // empty children list adds 1, so the hash is 1.
        int result = id.hashCode();
        result = (result * 31) + externalId.hashCode();
        result = (result * 31) + name.hashCode();
        result = (result * 31) + icon.hashCode();
        result = (result * 31) + Integer.hashCode(visible);
        result = (result * 31) + children.hashCode();
        return result;
    }

    // ── toString ──────────────────────────────────────────────────────────────

    @Override
    public String toString() {
        return "DepartamentosModel(id=" + id
                + ", externalId=" + externalId
                + ", name=" + name
                + ", icon=" + icon
                + ", visible=" + visible
                + ", children=" + children
                + ")";
    }
}
