package database.query;

import C6.Checks;

import I2.QuerySpec;

/**
 * A query spec that matches rows whose url fits a SQL LIKE pattern; the pattern is bound as the
 * single argument, and a null pattern is rejected at construction.
 */
public final class UrlLikeQuery extends QuerySpec {

    public final String urlPattern;

    public UrlLikeQuery(String str) {
        super(10);
        Checks.checkNotNull(str, "Pattern must not be null!");
        this.urlPattern = str;
    }

    @Override
    public final String getSelection() {
        return "url LIKE ?";
    }

    @Override
    public final String[] getSelectionArgs() {
        return new String[]{this.urlPattern};
    }
}
