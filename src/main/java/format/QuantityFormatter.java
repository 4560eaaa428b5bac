package format;

/**
 * Puts a value after a prefix, or between a prefix and a suffix, as string concatenation does:
 * format("0", 7) is "07", format("Más de ", 7, " unidades") is "Más de 7 unidades", and a null
 * value reads "null".
 */
public final class QuantityFormatter {

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
