/*
 * Holds an image, a title and a ToolbarViewHolder for an included layout, each set once by the
 * constructor; of the constructor's four arguments only these three are kept in fields.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ToolbarViewHolder;

public final class ConstraintImageIncludeBinding {
  public final ImageView image;

  public final ToolbarViewHolder includedLayout;

  public final TextView title;

  public ConstraintImageIncludeBinding(ConstraintLayout rootView, ImageView image,
      ToolbarViewHolder includedLayout, TextView title) {
    this.image = image;
    this.includedLayout = includedLayout;
    this.title = title;
  }
}
