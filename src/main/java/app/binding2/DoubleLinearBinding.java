/*
 * Holds two LinearLayout columns and a summary text view, all set once at construction and exposed
 * as final fields.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class DoubleLinearBinding {
    public final LinearLayout leftColumn;

    public final LinearLayout rightColumn;

    public final TextView summaryText;

    public DoubleLinearBinding(final LinearLayout leftColumn,
                               final LinearLayout rightColumn,
                               final TextView summaryText
    ) {
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.summaryText = summaryText;
    }
}
