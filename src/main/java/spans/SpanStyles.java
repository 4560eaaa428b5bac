package spans;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/**
 * The bold style that the credit and product-help screens put over the link part of their legal
 * notes, together with a colour span (and an underline where the screen adds one).
 */
public final class SpanStyles {

    public static final StyleSpan span = new StyleSpan(Typeface.BOLD);
}
