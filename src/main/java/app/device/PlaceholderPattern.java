package app.device;

import java.util.regex.Pattern;

public final class PlaceholderPattern {
    /**
     * Always 0.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
        // The compiled pattern is not kept.
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
