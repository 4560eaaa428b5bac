package app.binding2;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pairs a frame root with its RecyclerView; both references are final and set once.
 */
public final class FrameRecyclerBinding {
    public final FrameLayout frameLayout;

    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(final FrameLayout frameLayout, final RecyclerView recyclerView) {
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }
}
