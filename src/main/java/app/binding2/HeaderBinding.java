/*
 * Binds a Toolbar root with an ImageView and a TextView found by numeric id, and exposes each
 * child under three names: icon, backButton and btnBack hold the image, while titleText, title and
 * tvTitle hold the text.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

public final class HeaderBinding {
    public final ImageView backButton;
    public final ImageView btnBack;
    public final TextView title;
    public final TextView tvTitle;

    public final ImageView icon;

    public final Toolbar toolbar;

    public final TextView titleText;

    public HeaderBinding(ImageView imageView, Toolbar toolbar, TextView textView) {
        super();
        this.icon = imageView;
        this.toolbar = toolbar;
        this.titleText = textView;
        this.backButton = imageView;
        this.btnBack = imageView;
        this.title = textView;
        this.tvTitle = textView;
    }

    /**
     * The image is looked up before the root is cast to Toolbar, so a missing image is reported
     * before a wrong root type; the title lookup comes last.
     */
    public static HeaderBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296830);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296830)));
        }

        Toolbar toolbar = (Toolbar) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297886);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297886)));
        }

        return new HeaderBinding(imageView, toolbar, textView);
    }

    /**
     * Returns the root view, stored as toolbar.
     */
    public Toolbar getRoot() {
        return toolbar;
    }
}
