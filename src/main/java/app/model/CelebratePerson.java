/*
 * Describes one person tied to an event label, read from and written to JSON through Gson key
 * names, with a flag marking the responsible person. Fields are set only by the constructors or by
 * Gson. Only the name and the flag have getters.
 */
package app.model;

import java.io.Serializable;
import java.util.Objects;

public final class CelebratePerson implements Serializable {
    @com.google.gson.annotations.SerializedName("label_id")
    private String labelId;

    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("last_name")
    private String lastName;

    @com.google.gson.annotations.SerializedName("is_responsable")
    private boolean isResponsable;

    public String getName() {
        return name;
    }

    public boolean isResponsable() {
        return isResponsable;
    }

    public CelebratePerson() {
        // Defaults to empty strings and false, so a Gson read that omits a key leaves "" instead
        // of null. hashCode depends on this, since it calls hashCode on every string field
        // directly.
        this("","","",false);
    }

    public CelebratePerson(String labelId, String name, String lastName, boolean isResponsable) {
        this.labelId = labelId;
        this.name = name;
        this.lastName = lastName;
        this.isResponsable = isResponsable;
    }

    /**
     * Chains a factor of 31 over labelId, name and lastName, then multiplies once more and adds 1
     * for a responsible person. With all three names empty, the result is 0, or 1 when
     * isResponsable is true.
     */
    public final int hashCode() {
        int result2 = ((((this.labelId.hashCode() * 31) + this.name.hashCode()) * 31) + this.lastName.hashCode()) * 31;
        return result2 + (this.isResponsable ? 1 : 0);
    }

    public final String toString() {
        return "CelebratePerson(label_id=" + this.labelId + ", name=" + this.name + ", last_name=" + this.lastName + ", is_responsable=" + this.isResponsable + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CelebratePerson) {
            if (obj == this) {
                return true;
            }
            CelebratePerson CelebratePerson = (CelebratePerson) obj;
            // Compares the same four fields that hashCode uses. The strings go through
            // Objects.equals, so two nulls count as equal here, even though hashCode would throw
            // on them.
            return Objects.equals(this.labelId, CelebratePerson.labelId) && Objects.equals(this.name, CelebratePerson.name) && Objects.equals(this.lastName, CelebratePerson.lastName) && this.isResponsable == CelebratePerson.isResponsable;
        } else {
            return false;
        }
    }
}
