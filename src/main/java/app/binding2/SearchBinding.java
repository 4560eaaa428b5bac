/*
 * Holds the views of the product search screen: the back button, the search field, the clear icon,
 * the history container, the divider, the results list, the history list and the clear-history
 * text. The constructor takes nine views and fills five more fields as second names for some of
 * them. getRoot returns the RelativeLayout root.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The product search screen. */
public final class SearchBinding {
    public final RelativeLayout root;
    public final ConstraintLayout backButton;
    public final EditText searchEditText;
    public final ImageView clearIcon;
    public final ConstraintLayout historyContainer;
    public final View divider;
    public final RecyclerView resultsList;
    public final RecyclerView historyList;
    public final TextView clearHistoryText;
    public final ImageView clearButton;
    /**
     * Despite the name, this holds the divider view.
     */
    public final View historyTitle;
    /**
     * Holds the same ConstraintLayout as historyContainer.
     */
    public final ConstraintLayout historyEmptyView;
    public final EditText searchBar;
    /**
     * This field and searchBar both hold the same EditText as searchEditText.
     */
    public final EditText edBuscador;

    public SearchBinding(RelativeLayout root, ConstraintLayout backButton, EditText searchEditText, ImageView clearIcon, ConstraintLayout historyContainer, View divider, RecyclerView resultsList, RecyclerView historyList, TextView clearHistoryText) {
        this.root = root;
        this.backButton = backButton;
        this.searchEditText = searchEditText;
        this.clearIcon = clearIcon;
        this.historyContainer = historyContainer;
        this.divider = divider;
        this.resultsList = resultsList;
        this.historyList = historyList;
        this.clearHistoryText = clearHistoryText;
        // clearButton aliases clearIcon, historyTitle aliases divider, and historyEmptyView
        // aliases historyContainer, so changing the visibility of one name also changes its alias.
        this.clearButton = clearIcon;
        this.historyTitle = divider;
        this.historyEmptyView = historyContainer;
        this.searchBar = searchEditText;
        // The search field has three names: searchEditText, searchBar and edBuscador. Text or
        // listeners set through any of them apply to the one EditText.
        this.edBuscador = searchEditText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
