/*
 * Holds two side-by-side LinearLayout panels and a label for each, all assigned once in the
 * constructor and exposed as final fields.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class DualPanelBinding {
    public final TextView leftLabel;

    public final TextView rightLabel;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public DualPanelBinding(final LinearLayout leftPanel,
                            final LinearLayout rightPanel,
                            final TextView leftLabel,
                            final TextView rightLabel
    ) {
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }
}
