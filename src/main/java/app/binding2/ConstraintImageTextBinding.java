/*
 * Pairs a ConstraintLayout root with an image and a title, all passed to the constructor and never
 * changed. rootLayout and rootView name the same object, and getRoot returns rootView.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintImageTextBinding {
    public final ConstraintLayout rootLayout;
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView title;

  public ConstraintImageTextBinding(ConstraintLayout rootView, ImageView image, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
        this.rootLayout = rootView;
  }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
