/*
 * Holds two raw LinkedHashMaps, created empty with each instance and iterated in insertion order.
 */
package store;

import java.util.LinkedHashMap;

public final class CacheMaps {
    public final LinkedHashMap entriesByKey = new LinkedHashMap();
    public final LinkedHashMap entriesByUrl = new LinkedHashMap();
}
