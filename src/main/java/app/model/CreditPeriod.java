package app.model;

import hashing.ObjectHashCombiner;
import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes mask 7 with nulls, so year and month both become "".
 */
public final class CreditPeriod implements Serializable {
    public CreditPeriod() {
        this(7, null, null);
    }

    @SerializedName("CompanyCode")
    private final String companyCode;
    @SerializedName("Year")
    private final String year;
    @SerializedName("Month")
    private final String month;

    /**
     * Bit 2 replaces y with "" and bit 4 replaces m; bit 1 is never tested. The substitution runs
     * before the Intrinsics.checkNotNullParameter calls, so a null whose bit is set never reaches them. For example, mask 4
     * with y "A" and m null gives year "A" and month "".
     */
    public CreditPeriod(int mask, String y, String m) {
        if ((mask & 2) != 0) {
            y = "";
        }
        if ((mask & 4) != 0) {
            m = "";
        }
        Intrinsics.checkNotNullParameter(y, "Year");
        Intrinsics.checkNotNullParameter(m, "Month");
        // companyCode is always "001" whatever the arguments, so only year and month tell
        // instances apart.
        this.companyCode = "001";
        this.year = y;
        this.month = m;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CreditPeriod)) {
            return false;
        } else {
            CreditPeriod other = (CreditPeriod) o;
            if (!Intrinsics.areEqual(this.companyCode, other.companyCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.year, other.year)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.month, other.month);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.month.hashCode() + ObjectHashCombiner.combine(this.companyCode.hashCode() * 31, this.year, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ModelCreditoPeriodoED(CompanyCode=");
        builder.append(this.companyCode);
        builder.append(", Year=");
        builder.append(this.year);
        builder.append(", Month=");
        return ToStringHelper.finish(builder, this.month, (char) 41);
    }
}
