package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

/** The bottom sheet of a coordinator screen; nothing in it is read. */
public final class BottomSheetBinding {
    public final LinearLayout root;

    public BottomSheetBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BottomSheetBinding bind(View view) {
        return new BottomSheetBinding((LinearLayout) view);
    }
}
