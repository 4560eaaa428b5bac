/*
 * Holds a content LinearLayout and a CardView that the caller found beforehand. The class has no
 * inflate or bind step of its own.
 */
package app.binding2;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

public final class FrameCardBinding {
	
	public final LinearLayout contentLayout;
	public final CardView cardView;
	public FrameCardBinding(FrameLayout rootLayout,
			LinearLayout contentLayout,
			CardView cardView) {
		this.contentLayout = contentLayout;
		this.cardView = cardView;
	}
}
