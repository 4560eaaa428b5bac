/*
 * Carries an id, a name and a value mapped from JSON keys by Gson, and only the value has a
 * getter. All three start as empty strings, and only Gson's field writes change them afterwards.
 */
package app.model;

import java.io.Serializable;
import java.util.Objects;

public final class CelebratePersons implements Serializable {
    @com.google.gson.annotations.SerializedName("id")
    private String id;

    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("value")
    private String value;

    public CelebratePersons() {
        this.id = "";
        this.name = "";
        this.value = "";
    }

    public final String getValue() {
        return this.value;
    }

    public final int hashCode() {
        // Uses the same field order as equals. For the default instance every string hash is 0, so
        // the result is 0.
        return (((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.value.hashCode();
    }

    public final String toString() {
        return "CelebratePersons(id=" + this.id + ", name=" + this.name + ", value=" + this.value + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CelebratePersons) {
            if (obj == this) {
                return true;
            }
            CelebratePersons CelebratePersons = (CelebratePersons) obj;
            return Objects.equals(this.id, CelebratePersons.id) && Objects.equals(this.name, CelebratePersons.name) && Objects.equals(this.value, CelebratePersons.value);
        } else {
            return false;
        }
    }

}
