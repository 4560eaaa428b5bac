/*
 * Holds a LinearLayout root with an inner ConstraintLayout, an image and a title, all set once in
 * the constructor. itemLayout, actionIcon and wordText are second names for contentLayout, image
 * and title.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LinearConstraintBinding {
    public final ConstraintLayout itemLayout;
    public final ImageView actionIcon;
    public final TextView wordText;
  public final LinearLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView image;

  public final TextView title;

  public LinearConstraintBinding(LinearLayout rootView, ConstraintLayout contentLayout,
      ImageView image, TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.image = image;
    this.title = title;
        // Each alias holds the same object as its source field, so a change made through either
        // name shows through both.
        this.itemLayout = contentLayout;
        this.actionIcon = image;
        this.wordText = title;
  }

    public LinearLayout getRoot() {
        return rootView;
    }
}
