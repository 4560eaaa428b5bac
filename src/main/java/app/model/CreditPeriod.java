package app.model;

import hashing.ObjectHashCombiner;
import java.io.Serializable;
import lb.b_2;
import text.ToStringHelper;
import ud.l_2;

/**
 * Passes mask 7 with nulls, so year and month both become "".
 */
public final class CreditPeriod implements Serializable {
    public CreditPeriod() {
        this(7, null, null);
    }

    @b_2("CompanyCode")
    private final String companyCode;
    @b_2("Year")
    private final String year;
    @b_2("Month")
    private final String month;

    /**
     * Bit 2 replaces y with "" and bit 4 replaces m; bit 1 is never tested. The substitution runs
     * before the l_2.f calls, so a null whose bit is set never reaches them. For example, mask 4
     * with y "A" and m null gives year "A" and month "".
     */
    public CreditPeriod(int mask, String y, String m) {
        if ((mask & 2) != 0) {
            y = "";
        }
        if ((mask & 4) != 0) {
            m = "";
        }
        l_2.f(y, "Year");
        l_2.f(m, "Month");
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
            if (!l_2.a(this.companyCode, other.companyCode)) {
                return false;
            } else if (!l_2.a(this.year, other.year)) {
                return false;
            } else {
                return l_2.a(this.month, other.month);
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
