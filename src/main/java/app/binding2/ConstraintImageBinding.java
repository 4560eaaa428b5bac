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

    /** The same view as image: the home feed's simple banner reads it under this name. */
    public final ImageView imageOne;

  public ConstraintImageBinding(ConstraintLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
        this.imageOne = image;
        this.rootLayout = rootView;
  }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
