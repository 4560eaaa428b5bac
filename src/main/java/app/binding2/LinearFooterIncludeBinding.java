/*
 * Exposes only the HeaderBinding of the included footer passed to the constructor.
 */
package app.binding2;

import android.widget.LinearLayout;

public final class LinearFooterIncludeBinding {
  public final HeaderBinding footer;

  public LinearFooterIncludeBinding(LinearLayout rootView, HeaderBinding footer) {
    this.footer = footer;
  }
}
