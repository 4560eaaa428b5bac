/*
 * Holds a LinearLayout root and three image views, all fixed at construction. rootLayout and
 * rootView name the same object, and the images keep the order of the constructor's arguments.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class LinearImageGridBinding {
    public final LinearLayout rootLayout;
  public final LinearLayout rootView;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public LinearImageGridBinding(LinearLayout rootView, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
        this.rootLayout = rootView;
  }
}
