package app.binding2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a list screen with a header and the layout that holds the list. It has no inflate of its own;
 * callers pass views already found.
 */
public final class ListBinding2 {
    public final LinearLayout root;
	public final LinearLayout headerLayout;
	public final LinearLayout contentLayout;
	public final RecyclerView itemsList;
	public final HeaderBinding adapterHolder;
	public ListBinding2(
			LinearLayout rootLayout,
			LinearLayout headerLayout,
			LinearLayout contentLayout,
			RecyclerView itemsList,
			HeaderBinding adapterHolder) {
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.itemsList = itemsList;
		this.adapterHolder =
			adapterHolder;
        this.root = rootLayout;
	}

    public LinearLayout getRoot() {
        return root;
    }
}
