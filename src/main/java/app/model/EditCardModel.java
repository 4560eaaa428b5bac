/*
 * Carries an edit-card request: a name plus an expiry month and year, all as strings mapped to
 * JSON keys by Gson. Callers either build an empty instance and fill it through the setters or
 * pass all three values to the full constructor. equals, hashCode and toString use all three
 * fields.
 */
package app.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import hashing.ObjectHashCombiner;
import text.ToStringHelper;

public final class EditCardModel implements Serializable {
    @SerializedName("nombre")
    private String nombre;
    @SerializedName("expiracion_mes")
    private String expiracionMes;
    @SerializedName("expiracion_anio")
    private String expiracionAnio;

    public EditCardModel() {
        // Delegates with three empty strings so that the null checks in the full constructor pass.
        this("", "", "");
    }

    public final void setExpiracionAnio(String expiracionAnio) {
        Intrinsics.checkNotNullParameter(expiracionAnio, "<set-?>");
        this.expiracionAnio = expiracionAnio;
    }

    public final void setExpiracionMes(String expiracionMes) {
        Intrinsics.checkNotNullParameter(expiracionMes, "<set-?>");
        this.expiracionMes = expiracionMes;
    }

    public final void setNombre(String nombre) {
        // This setter stores null as given, while the two expiry setters reject it.
        this.nombre = nombre;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditCardModel)) {
            return false;
        }
        EditCardModel editCardModel = (EditCardModel) obj;
        return Intrinsics.areEqual(this.nombre, editCardModel.nombre) && Intrinsics.areEqual(this.expiracionMes, editCardModel.expiracionMes) && Intrinsics.areEqual(this.expiracionAnio, editCardModel.expiracionAnio);
    }

    @Override
    public final int hashCode() {
        // The name hash times 31 and the month go through ObjectHashCombiner.combine, and the
        // year's hash is added last.
        return this.expiracionAnio.hashCode() + ObjectHashCombiner.combine(this.nombre.hashCode() * 31, this.expiracionMes, 31);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("ModelCreditoEditCard(nombre=").append(this.nombre).append(", expiracion_mes=").append(this.expiracionMes).append(", expiracion_anio="), this.expiracionAnio, ')');
    }

    public EditCardModel(String nombre, String expiracionMes, String expiracionAnio) {
        // Each argument must be non-null, and the exception message names the JSON key rather than
        // the Java parameter.
        Intrinsics.checkNotNullParameter(nombre, "nombre");
        Intrinsics.checkNotNullParameter(expiracionMes, "expiracion_mes");
        Intrinsics.checkNotNullParameter(expiracionAnio, "expiracion_anio");
        this.nombre = nombre;
        this.expiracionMes = expiracionMes;
        this.expiracionAnio = expiracionAnio;
    }
}
