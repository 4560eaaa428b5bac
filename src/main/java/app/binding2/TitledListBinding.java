/*
 * Groups a LinearLayout root, a title TextView, a RecyclerView stored as list and a nested
 * HeaderBinding; all four are final and set once from the constructor's arguments.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitledListBinding {

    public final LinearLayout root;

    public final TextView titleText;

    public final RecyclerView list;

    public final HeaderBinding header;

    public TitledListBinding(LinearLayout root, TextView titleText, RecyclerView list, HeaderBinding header) {
        super();
        this.root = root;
        this.titleText = titleText;
        this.list = list;
        this.header = header;
    }
}
