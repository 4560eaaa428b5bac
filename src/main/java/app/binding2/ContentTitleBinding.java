/*
 * Binds a ConstraintLayout root and one TextView found by numeric id; bind also requires two
 * ImageViews to be present and passes the root as both root and contentLayout. Alias fields give
 * the same views other names: tvDirCp is titleText, while addressAction, btnAddress, copyButton
 * and clickArea all equal contentLayout, which after bind is the root itself.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ContentTitleBinding {
    public final TextView tvDirCp;
    public final ConstraintLayout addressAction;
    public final ConstraintLayout btnAddress;
    public final ConstraintLayout copyButton;
    public final ConstraintLayout clickArea;

    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public ContentTitleBinding(ConstraintLayout root, ConstraintLayout contentLayout, TextView titleText) {
        super();
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.tvDirCp = titleText;
        this.addressAction = contentLayout;
        this.btnAddress = contentLayout;
        this.copyButton = contentLayout;
        this.clickArea = contentLayout;
    }

    public static ContentTitleBinding bind(View view) {
        // The cast precedes every lookup, so a root of another type fails with ClassCastException
        // before any missing child is reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;

        // Each lookup throws NullPointerException carrying the resource name of its id when the
        // view is absent.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296807);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296807)));
        }

        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131296808);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296808)));
        }

        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297720);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297720)));
        }

        // The root view serves as both the root and the content layout
        return new ContentTitleBinding(constraintLayout, constraintLayout, textView);
    }

    /**
     * Same object as contentLayout and its aliases when built by bind.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
