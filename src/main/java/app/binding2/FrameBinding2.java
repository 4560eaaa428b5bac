package app.binding2;

import android.widget.LinearLayout;

public final class FrameBinding2 {
    public final HeaderBinding content;

    /**
     * rootView is accepted but not stored; only content is kept.
     */
    public FrameBinding2(LinearLayout rootView, HeaderBinding content) {
        this.content = content;
    }
}
