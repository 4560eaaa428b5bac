/*
 * Holds a two-field reply, resultado and codMen, that Gson fills. Both start as "" in the
 * no-argument constructor and take part in equals, hashCode and toString.
 */
package app.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class EdcOptionsResponse implements Serializable {
    @SerializedName("resultado")
    private final String resultado;
    @SerializedName("codMen")
    private final String codMen;

    public EdcOptionsResponse() {
        this.resultado = "";
        this.codMen = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdcOptionsResponse)) {
            return false;
        }
        EdcOptionsResponse edcOptionsResponse = (EdcOptionsResponse) obj;
        return Intrinsics.areEqual(this.resultado, edcOptionsResponse.resultado) && Intrinsics.areEqual(this.codMen, edcOptionsResponse.codMen);
    }

    @Override
    public final int hashCode() {
        // For example, resultado "a" (hash 97) and codMen "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.codMen.hashCode() + (this.resultado.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("ModelCreditoEDCOptionsResponse(resultado=").append(this.resultado).append(", codMen="), this.codMen, ')');
    }
}
