/*
 * Holds the avatar image, the name and bio texts, the body and card layouts, and two nested
 * bindings: an AppBarBinding and a TwoLayoutBinding. Callers build it from views they have already
 * found, since the class has no inflate or bind of its own.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import appbar.AppBarBinding;

public final class ProfileBinding {
	public final ImageView avatarImage;
	/**
	 * A nested binding whose views are reached through its own fields, not through this class.
	 */
	public final AppBarBinding headerHolder;
	public final LinearLayout bodyLayout;
	public final ConstraintLayout cardLayout;
	public final TwoLayoutBinding statsHolder;
	public final TextView nameText;
	public final TextView bioText;
	public ProfileBinding(
			ConstraintLayout rootLayout,
			ImageView avatarImage,
			AppBarBinding headerHolder,
			LinearLayout bodyLayout,
			ConstraintLayout cardLayout,
			TwoLayoutBinding statsHolder,
			TextView nameText,
			TextView bioText) {
		this.avatarImage = avatarImage;
		this.headerHolder =
			headerHolder;
		this.bodyLayout =
			bodyLayout;
		this.cardLayout = cardLayout;
		this.statsHolder =
			statsHolder;
		this.nameText = nameText;
		this.bioText = bioText;
	}
}
