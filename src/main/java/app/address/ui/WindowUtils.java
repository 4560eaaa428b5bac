/*
 * Two static helpers: combineHash returns (hash of i plus i2) times i3, e.g. (1 + 2) * 31 = 93,
 * and the other paints a window a solid color.
 */
package app.address.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowUtils {
    public static int combineHash(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static void setWindowBackgroundColor(int i, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(i));
    }
}
