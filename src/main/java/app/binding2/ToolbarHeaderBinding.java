/*
 * Binds a Toolbar root's icon and title, checking R.id.icon before R.id.title. backButton is a
 * second name for icon, and a missing view throws a NullPointerException naming its ID.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

public final class ToolbarHeaderBinding {
    public final ImageView backButton;
  public final ImageView icon;

  public final TextView title;

  public ToolbarHeaderBinding(ImageView icon, TextView title) {
    this.icon = icon;
    this.title = title;
        this.backButton = icon;
  }

  public static ToolbarHeaderBinding bind(View view) {
    int id;
    ImageView icon;
    TextView title;
    missingId: {
      id = R.id.icon;
      // If the icon is missing, the break comes before the Toolbar cast, so a wrong root type is
      // not reported in that case.
      icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // The root view must be a Toolbar.
      Toolbar toolbar = (Toolbar) view;
      id = R.id.title;
      title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ToolbarHeaderBinding(icon, title);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
