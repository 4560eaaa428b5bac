/*
 * Holds two LinearLayouts that the caller has already found. The first one is also the root that
 * getRoot returns.
 */
package app.binding2;

import android.widget.LinearLayout;

public final class DividerBinding {
	public final LinearLayout firstLayout;
	public final LinearLayout secondLayout;
  public DividerBinding(LinearLayout firstLayout,
  		LinearLayout secondLayout) {
    this.firstLayout = firstLayout;
   	this.secondLayout = secondLayout;
  }

    public LinearLayout getRoot() {
        return firstLayout;
    }
}
