/*
 * Pairs two TextViews with their LinearLayout root, all passed in by the caller. The class offers
 * no inflate, bind or getRoot.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoLabelBinding {
	public final LinearLayout rootLayout;
	
	public final TextView primaryText;
	public final TextView secondaryText;
	public TwoLabelBinding(
			LinearLayout rootLayout,
			TextView primaryText,
			TextView secondaryText) {
		this.rootLayout = rootLayout;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}
}
