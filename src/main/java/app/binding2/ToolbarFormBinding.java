/*
 * Binds a Toolbar root with two images and a title, checking first_image, second_image and title
 * in that order. The root view itself becomes the toolbar field, and startButton, startIcon,
 * endButton, endIcon and titleText are extra names for the same three child views.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

public final class ToolbarFormBinding {
    public final ImageView startButton;
    public final ImageView startIcon;
    public final ImageView endButton;
    public final ImageView endIcon;
    public final TextView titleText;
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final Toolbar toolbar;

  public final TextView title;

  public ToolbarFormBinding(ImageView firstImage, ImageView secondImage, Toolbar toolbar,
      TextView title) {
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.toolbar = toolbar;
    this.title = title;
        // startButton and startIcon both hold firstImage, and endButton and endIcon both hold
        // secondImage.
        this.startButton = firstImage;
        this.startIcon = firstImage;
        this.endButton = secondImage;
        this.endIcon = secondImage;
        this.titleText = title;
  }

  /**
   * Lookups stop at the first null; the exception names that ID. A null result from ViewBindings
   * counts as missing.
   */
  public static ToolbarFormBinding bind(View view) {
    int id;
    ImageView firstImage;
    ImageView secondImage;
    Toolbar toolbar;
    TextView title;
    missingId: {
      id = R.id.first_image;
      firstImage = (ImageView) ViewBindings.findChildViewById(view, R.id.first_image);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      secondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.second_image);
      if (secondImage == null) {
        break missingId;
      }

      // The Toolbar cast comes after both image lookups. A non-Toolbar root with an absent image
      // is reported as a missing image, and throws ClassCastException only when both images exist.
      toolbar = (Toolbar) view;
      id = R.id.title;
      title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ToolbarFormBinding(firstImage, secondImage, toolbar, title);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

    /**
     * Returns the root view passed to bind, held in toolbar.
     */
    public Toolbar getRoot() {
        return toolbar;
    }
}
