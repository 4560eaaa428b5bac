/*
 * Inflates an item layout with a LinearLayout root and binds an icon and a title from it. inflate
 * looks up three children in order and always inflates unattached. It stops at the first missing
 * view and throws with that view's resource name. One of the two image views is checked for
 * presence only and is not kept.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ImageTextItemBinding {
    public final LinearLayout root;

    public final ImageView iconImage;

    public final TextView titleText;

    public ImageTextItemBinding(final LinearLayout root, final ImageView iconImage, final TextView titleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public static ImageTextItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        final View v = inflater.inflate(2131493220, parent, false);
        int id = 2131296809;
        // This image view must exist for the bind to succeed, but it is not passed to the
        // constructor.
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, id);
        if (imageView != null) {
            id = 2131296820;
            // The second image view is the one stored as iconImage.
            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(v, id);
            if (imageView2 != null) {
                final LinearLayout linearLayout = (LinearLayout) v;
                // id is advanced before the text lookup so the exception names the text view if it
                // is missing.
                id = 2131297263;
                final TextView textView = ViewBindings.findChildViewById(v, id);
                if (textView != null) {
                    return new ImageTextItemBinding(linearLayout, imageView2, textView);
                }
            }
        }
        // id holds whichever of the three lookups failed last, because each one is tried only
        // after the one before it succeeds.
        final String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
