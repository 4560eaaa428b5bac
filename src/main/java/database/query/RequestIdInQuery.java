/*
 * A query spec that selects rows whose request_id is one of the given ids: the selection comes
 * from SqlUtils.generateInStatement, and the same array is returned as its bound arguments.
 */
package database.query;

import C6.SqlUtils;

import I2.QuerySpec;

import ud.Intrinsics;

public final class RequestIdInQuery extends QuerySpec {

    public final String[] requestIds;

    public RequestIdInQuery(String[] strArr) {
        super(10);
        this.requestIds = strArr;
    }

    @Override
    public final String getSelection() {
        String selection = SqlUtils.generateInStatement("request_id", this.requestIds);
        Intrinsics.e(selection, "generateInStatement(...)");
        return selection;
    }

    @Override
    public final String[] getSelectionArgs() {
        return this.requestIds;
    }
}
