/*
 * Holds a movements reply as Gson reads it: a list of CreditSegment, two summed amounts read from
 * "sumcargo" and "sumabono", and a codMen string. The no-arg constructor starts with an empty
 * list, 0.0 sums and an empty codMen, so the list is non-null unless the JSON sets it to null
 * explicitly. Only the segment list has a getter, and it returns the held list itself, so callers
 * share it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CreditMovementsResponse implements Serializable {

    @SerializedName("codMen")
    private final String codMen;

    @SerializedName("segmentos")
    private final ArrayList<CreditSegment> segments;

    @SerializedName("sumabono")
    private final double sumAbono;

    @SerializedName("sumcargo")
    private final double sumCargo;

    public CreditMovementsResponse() {
        super();
        this.segments = new ArrayList<CreditSegment>();
        this.sumCargo = 0.0;
        this.sumAbono = 0.0;
        this.codMen = "";
    }


    public final ArrayList<CreditSegment> getSegments() {
        return this.segments;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof CreditMovementsResponse)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.segments, ((CreditMovementsResponse)obj).segments)) {
            return false;
        }

        if(Double.compare(this.sumCargo, ((CreditMovementsResponse)obj).sumCargo) != 0) {
            return false;
        }

        if(Double.compare(this.sumAbono, ((CreditMovementsResponse)obj).sumAbono) != 0) {
            return false;
        }

        if(!Intrinsics.areEqual(this.codMen, ((CreditMovementsResponse)obj).codMen)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // One nested expression equal to ((segments * 31 + sumCargo) * 31 + sumAbono) * 31 +
        // codMen, using the hashes of each, the same left-to-right fold as the other models.
        return this.codMen.hashCode() + (((Double.hashCode(this.sumAbono) + ((Double.hashCode(this.sumCargo) + (this.segments.hashCode() * 0x1F)) * 0x1F)) * 0x1F));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ModelCreditoMovimientosResponse(segmentos=");
        sb.append(this.segments);
        sb.append(", sumcargo=");
        sb.append(this.sumCargo);
        sb.append(", sumabono=");
        sb.append(this.sumAbono);
        sb.append(", codMen=");
        sb.append(this.codMen);
        sb.append(')');
        return sb.toString();
    }
}
