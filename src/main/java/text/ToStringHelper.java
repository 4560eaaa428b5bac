package text;

/**
 * Ends a toString() that was built in a StringBuilder: appends the last value and the closing
 * character, then returns the text. finish(new StringBuilder("Store(id=1, logo="), "a.png", ')')
 * returns "Store(id=1, logo=a.png)".
 */
public final class ToStringHelper {

    public static String finish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
