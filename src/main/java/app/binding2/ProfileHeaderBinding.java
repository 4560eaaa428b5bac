/*
 * Holds the included toolbar header holder and a name text view of a profile header layout.
 */
package app.binding2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileHeaderBinding {
    public final ToolbarHeaderBinding headerBinding;

    public final TextView nameText;

    /**
     * The layout argument is accepted but not stored, so this holder gives no access to the root
     * view.
     */
    public ProfileHeaderBinding(final ConstraintLayout layout,
                                final ToolbarHeaderBinding headerBinding,
                                final TextView nameText
    ) {
        this.headerBinding = headerBinding;
        this.nameText = nameText;
    }
}
