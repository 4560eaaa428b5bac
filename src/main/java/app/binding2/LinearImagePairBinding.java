/*
 * Holds a LinearLayout root, two images and a title, plus second names for them; goIcon refers to
 * imageTwo and deleteIcon to imageOne.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearImagePairBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final ImageView goIcon;
    public final ImageView deleteIcon;
  public final LinearLayout rootView;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final TextView title;

  /**
   * Both images are ImageViews, so swapping the first two image arguments compiles but also swaps
   * goIcon and deleteIcon.
   */
  public LinearImagePairBinding(LinearLayout rootView, ImageView imageOne, ImageView imageTwo,
      TextView title) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.title = title;
        this.root = rootView;
        this.titleText = title;
        this.goIcon = imageTwo;
        this.deleteIcon = imageOne;
  }

    public LinearLayout getRoot() {
        return rootView;
    }
}
