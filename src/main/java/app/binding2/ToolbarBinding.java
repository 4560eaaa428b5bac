/*
 * Binds an AppBarLayout root by finding its toolbar, toolbar_logo and toolbar_title_bar children,
 * the last wrapped in a ContentTitleBinding. The constructor also exposes these under second
 * names, so header and toolbar are the same Toolbar, optionalView is the logo and title is the
 * title bar's titleText.
 */
package app.binding2;

import android.widget.TextView;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.melvirel.sanborns.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding {
    public final Toolbar header;
    public final TextView title;
    public final ImageView optionalView;
    public final Toolbar toolbar;
    public final ImageView logo;
    public final ContentTitleBinding bottomBar;

    public ToolbarBinding(Toolbar toolbar, ImageView logo, ContentTitleBinding bottomBar2) {
        this.toolbar = toolbar;
        this.logo = logo;
        this.bottomBar = bottomBar2;
        this.header = toolbar;
        this.title = bottomBar2.titleText;
        this.optionalView = logo;
    }

    public static ToolbarBinding bind(View view) {
        // The cast throws ClassCastException unless the passed root is an AppBarLayout, before any
        // child lookup runs.
        AppBarLayout bar = (AppBarLayout) view;
        // Lookups run in a fixed order and i is updated before each one, so the thrown message
        // names the first child that was not found.
        int i = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar != null) {
            i = R.id.toolbar_logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.toolbar_logo);
            if (logo != null) {
                i = R.id.toolbar_title_bar;
                View bottomBar = ViewBindings.findChildViewById(view, R.id.toolbar_title_bar);
                if (bottomBar != null) {
                    ContentTitleBinding bottomBar2 = ContentTitleBinding.bind(bottomBar);
                    return new ToolbarBinding(toolbar, logo, bottomBar2);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
