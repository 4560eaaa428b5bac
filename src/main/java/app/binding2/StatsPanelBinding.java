/*
 * Holds the included toolbar header holder and three text views of a stats panel. The panel layout
 * passed to the constructor is not stored, so the holder gives no access to the root.
 */
package app.binding2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatsPanelBinding {
    public final ToolbarHeaderBinding headerBinding;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * panelLayout is accepted but not stored; every other argument goes into the field of the same
     * name.
     */
    public StatsPanelBinding(final ConstraintLayout panelLayout,
                             final ToolbarHeaderBinding headerBinding,
                             final TextView titleText,
                             final TextView subtitleText,
                             final TextView footerText
    ) {
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
