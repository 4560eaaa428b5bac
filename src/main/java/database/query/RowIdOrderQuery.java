package database.query;

import I2.QuerySpec;

/**
 * A query spec that returns at most one row, the one with the lowest ROWID.
 */
public final class RowIdOrderQuery extends QuerySpec {
    public RowIdOrderQuery(int i) {
        super(i);
    }

    @Override
    public final String getLimit() {
        return "1";
    }

    @Override
    public final String getOrderBy() {
        return "ROWID ASC";
    }
}
