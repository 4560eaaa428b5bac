package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * rootView is not stored. In the constructor, footer comes between titleTwo and titleThree.
 */
public final class LinearMultiTextBinding {
  public final TextView titleOne;

  public final TextView titleTwo;

  public final HeaderBinding footer;

  public final TextView titleThree;

  public LinearMultiTextBinding(LinearLayout rootView, TextView titleOne, TextView titleTwo,
      HeaderBinding footer, TextView titleThree) {
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.footer = footer;
    this.titleThree = titleThree;
  }
}
