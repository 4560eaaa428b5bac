/*
 * Wraps a toolbar view. bind checks that the two child views it needs are present and builds the
 * holder around the icon view it found, and setTitleText writes a string into the held view.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melvirel.sanborns.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarViewHolder {
    public final View rootView;

    public ToolbarViewHolder(View view) {
        this.rootView = view;
    }

    public static ToolbarViewHolder bind(View view) {
        // i tracks the id being checked, so the exception names the first missing child:
        // toolbar_icon if the icon is absent, toolbar_title if only the title is.
        int i = R.id.toolbar_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.toolbar_icon);
        if (imageView != null) {
            i = R.id.toolbar_title;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.toolbar_title)) != null) {
                Toolbar toolbar = (Toolbar) view;
                return new ToolbarViewHolder(imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public void setTitleText(Object o) {
        // The argument must be a String; any other type fails this cast with ClassCastException
        // before the null check runs.
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "text");
        ((TextView) this.rootView).setText(str);
    }
}
