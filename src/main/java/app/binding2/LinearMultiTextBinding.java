/*
 * Inflates the settings screen and binds four children in a fixed order: two TextViews, a header
 * include wrapped by HeaderBinding.bind, and a version TextView. The first lookup returning null
 * ends the labeled block, and its ID is named in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearMultiTextBinding {
    public final LinearLayout rootView;
  public final TextView titleOne;

  public final TextView titleTwo;

  public final HeaderBinding footer;

  public final TextView titleThree;

  public LinearMultiTextBinding(LinearLayout rootView, TextView titleOne, TextView titleTwo,
      HeaderBinding footer, TextView titleThree) {
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.footer = footer;
    this.titleThree = titleThree;
        this.rootView = rootView;
  }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinearMultiTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinearMultiTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added only when attachToParent is true, so parent must be
        // non-null in that case.
        View view = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LinearMultiTextBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.settings_notifications;
            // findChildViewById is generic, so the result is cast to TextView on assignment. A
            // view of another class under this ID throws ClassCastException rather than being
            // reported missing.
            TextView v1 = ViewBindings.findChildViewById(view, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.settings_location;
            TextView v2 = ViewBindings.findChildViewById(view, id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.settings_header;
            View v3View = ViewBindings.findChildViewById(view, id);
            if (v3View == null) {
                break missingId;
            }
            HeaderBinding v3 = HeaderBinding.bind(v3View);
            // If the header and both earlier views exist but the version view does not, id is
            // R.id.settings_version at the break and the message names it.
            id = R.id.settings_version;
            TextView v4 = ViewBindings.findChildViewById(view, id);
            if (v4 == null) {
                break missingId;
            }
            return new LinearMultiTextBinding((LinearLayout) view, v1, v2, v3, v4);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
