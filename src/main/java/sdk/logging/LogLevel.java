/*
 * A severity scale whose values rise with importance. Stored-level filtering compares value, while
 * console routing depends on declaration order.
 */
package sdk.logging;

public enum LogLevel {
    TRACE(1),
    DEBUG(2),
    INFO(3),
    WARN(4),
    ERROR(5),
    METRIC(6);
    
    public final int value;

    LogLevel(int value) {
        this.value = value;
    }
}
