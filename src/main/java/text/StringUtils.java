package text;

/**
 * Appends two strings to a builder and returns its text; a null string is appended as "null".
 */
public final class StringUtils {

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
