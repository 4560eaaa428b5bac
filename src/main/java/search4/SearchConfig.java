/*
 * A search configuration type with a shared default instance in DefaultSearchConfigHolder.
 */
package search4;

public interface SearchConfig {

    public final class DefaultSearchConfigHolder {
        public static final DefaultSearchConfig DEFAULT = new DefaultSearchConfig();
    }
}
