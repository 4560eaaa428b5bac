/*
 * Holds a GridLayout and three TextViews passed in by the caller; it has no inflate or bind step,
 * so the caller must locate each view first.
 */
package app.binding2;

import android.widget.GridLayout;
import android.widget.TextView;

public final class GridBinding {
    public final GridLayout grid;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public GridBinding(GridLayout grid, TextView firstText, TextView secondText, TextView thirdText) {
        this.grid = grid;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
