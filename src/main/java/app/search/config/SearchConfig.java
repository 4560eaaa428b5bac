package app.search.config;

import com.algolia.search.model.Attribute;

public final class SearchConfig {
    /**
     * Offset used when none is given. It is always zero.
     */
    public static final int DEFAULT_OFFSET;

    static {
        DEFAULT_OFFSET = 0;
        // The attribute is only constructed; the result is not kept.
        new Attribute("*");
    }
}
