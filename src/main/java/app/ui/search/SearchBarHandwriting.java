/*
 * Sets the search bar's handwriting bounds offsets on left and right, with top and bottom at zero.
 */
package app.ui.search;

import com.google.android.material.search.SearchBar;

public final class SearchBarHandwriting {
    public static void setHandwritingOffsets(SearchBar searchBar, float left, float right) {
        searchBar.setHandwritingBoundsOffsets(left, 0.0f, right, 0.0f);
    }
}
