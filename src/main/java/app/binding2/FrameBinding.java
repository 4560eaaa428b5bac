/*
 * Holds a content LinearLayout taken from views that the caller has already found. The class has
 * no inflate step.
 */
package app.binding2;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameBinding {
	
	public final LinearLayout contentLayout;
	public FrameBinding(FrameLayout rootLayout,
			LinearLayout contentLayout) {
		this.contentLayout = contentLayout;
	}
}
