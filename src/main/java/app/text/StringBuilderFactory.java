package app.text;

/**
 * Starts a StringBuilder with a text, or with two texts one after the other.
 */
public final class StringBuilderFactory {

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder create(String text, String more) {
        StringBuilder builder = new StringBuilder(text);
        builder.append(more);
        return builder;
    }
}
