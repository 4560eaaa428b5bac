/*
 * Groups a ConstraintLayout root, an inner ConstraintLayout, a radio button and its label, set
 * once from constructor arguments. rootLayout repeats rootView, which getRoot returns.
 */
package app.binding2;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRadioBinding {
    public final ConstraintLayout rootLayout;
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final RadioButton radioButton;

  public final TextView label;

  /**
   * Performs no lookups or null checks; callers pass views they have already found.
   */
  public ConstraintRadioBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      RadioButton radioButton, TextView label) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.radioButton = radioButton;
    this.label = label;
        this.rootLayout = rootView;
  }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
