/*
 * Holds a LinearLayout root with an ImageView icon and a TextView label; the constructor stores
 * the three references supplied by the caller.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconRowBinding {

    public final LinearLayout root;

    public final ImageView icon;

    public final TextView label;

    public IconRowBinding(LinearLayout linearLayout, ImageView icon, TextView textView) {
        super();
        this.root = linearLayout;
        this.icon = icon;
        this.label = textView;
    }
}
