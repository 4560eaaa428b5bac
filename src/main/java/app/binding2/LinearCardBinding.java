/*
 * Holds a LinearLayout root with a CardView, image and title. The constructor takes the image
 * first, the root second and the card last, so callers must follow that order rather than the
 * field order.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class LinearCardBinding {
  public final LinearLayout rootView;

  public final CardView cardView;

  public final ImageView image;

  public final TextView title;

  public LinearCardBinding(ImageView image, LinearLayout rootView, TextView title,
      CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.title = title;
  }
}
