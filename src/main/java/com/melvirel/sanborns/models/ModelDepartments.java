package com.melvirel.sanborns.models;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A department of the departments screen as the lists show it: id, name, icon URL (image) and its
 * sub-departments, which are shown next when the department is picked.
 */
public final class ModelDepartments {
    private final String id;
    private final String name;
    private final String image;
    private final List<ModelDepartments> sonDepartments;

    /** The mask is ignored: the empty department, with no children, that nothing is selected as. */
    public ModelDepartments(int mask) {
        this("", "", "", Collections.<ModelDepartments>emptyList());
    }

    public ModelDepartments(String id, String name, String image, List<ModelDepartments> sonDepartments) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.sonDepartments = sonDepartments;
    }

    /** 1 when the department is active and when it is shown; the lists keep only those with both. */
    private int status = 1;
    private int visible = 1;

    public ModelDepartments(String id, String name, String image, List<ModelDepartments> sonDepartments, int status, int visible) {
        this(id, name, image, sonDepartments);
        this.status = status;
        this.visible = visible;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getVisible() {
        return this.visible;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImage() {
        return this.image;
    }

    public final List<ModelDepartments> getSonDepartments() {
        return this.sonDepartments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelDepartments)) {
            return false;
        }
        ModelDepartments other = (ModelDepartments) obj;
        return Objects.equals(this.id, other.id) && Objects.equals(this.name, other.name)
                && Objects.equals(this.image, other.image) && Objects.equals(this.sonDepartments, other.sonDepartments);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.name, this.image, this.sonDepartments);
    }

    @Override
    public final String toString() {
        return "ModelDepartments(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", sonDepartments=" + this.sonDepartments + ')';
    }
}
