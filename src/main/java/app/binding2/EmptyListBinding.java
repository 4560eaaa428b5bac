/*
 * Holds a screen's views as final fields: a nested AppBarBinding, a content ConstraintLayout, a
 * RecyclerView, a nested ToolbarFormBinding stored as footer, and a TextView stored as emptyText.
 */
package app.binding2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import appbar.AppBarBinding;

public final class EmptyListBinding {

    public final AppBarBinding appBar;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    /**
     * Same nested type that FormScreenBinding keeps as its header.
     */
    public final ToolbarFormBinding footer;

    public final TextView emptyText;

    public EmptyListBinding(ConstraintLayout constraintLayout, AppBarBinding appBar,
                            ConstraintLayout contentLayout, RecyclerView recyclerView, ToolbarFormBinding footer, TextView emptyText) {
        super();
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.emptyText = emptyText;
    }
}
