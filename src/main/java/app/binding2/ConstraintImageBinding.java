package app.binding2;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a ConstraintLayout root and its image; views come in already found.
 */
public final class ConstraintImageBinding {
    public final ConstraintLayout rootLayout;
  public final ConstraintLayout rootView;

  public final ImageView image;

  public ConstraintImageBinding(ConstraintLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
        this.rootLayout = rootView;
  }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
