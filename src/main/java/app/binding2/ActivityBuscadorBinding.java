/*
 * Inflates the search layout, or binds an already-inflated one, and resolves each required child
 * view by id into final fields. The one- and two-argument inflate overloads both delegate to the
 * three-argument form. That form inflates, optionally adds the view to its parent, and hands it to
 * bind. bind looks the children up one by one and stops at the first that is absent, throwing a
 * NullPointerException that names that id, so a returned object has every field non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/** The search screen: query field, history, popular searches and suggestions. */
public final class ActivityBuscadorBinding {
    public final LinearLayout root;
    public final LinearLayout backLayout;
    public final MaterialButton clearButton;
    public final TextView clearHistoryText;
    public final LinearLayout historyHeader;
    public final LinearLayout historyLayout;
    public final RecyclerView historyList;
    public final LinearLayout popularSearchesLayout;
    public final LinearLayout recentSearchesLayout;
    public final EditText searchInput;
    public final RecyclerView suggestionsList;

    public ActivityBuscadorBinding(LinearLayout root, LinearLayout backLayout, MaterialButton clearButton, TextView clearHistoryText, LinearLayout historyHeader, LinearLayout historyLayout, RecyclerView historyList, LinearLayout popularSearchesLayout, LinearLayout recentSearchesLayout, EditText searchInput, RecyclerView suggestionsList) {
        this.root = root;
        this.backLayout = backLayout;
        this.clearButton = clearButton;
        this.clearHistoryText = clearHistoryText;
        this.historyHeader = historyHeader;
        this.historyLayout = historyLayout;
        this.historyList = historyList;
        this.popularSearchesLayout = popularSearchesLayout;
        this.recentSearchesLayout = recentSearchesLayout;
        this.searchInput = searchInput;
        this.suggestionsList = suggestionsList;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has no container to resolve the root's layout params against,
     * and nothing is attached.
     */
    public static ActivityBuscadorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBuscadorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new view rather than the parent;
        // attaching is done by hand below. parent must be non-null when attachToParent is true, or
        // addView throws.
        View view = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * parent supplies layout params only; the view is never attached.
     */
    public static ActivityBuscadorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityBuscadorBinding bind(View view) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw; only a complete set
        // of views reaches the return.
        missingId: {
            id = R.id.search_back_layout;
            // findChildViewById returns null when no descendant has the id. Its generic result is
            // cast to the declared type, so a view of another class throws ClassCastException
            // instead.
            LinearLayout backLayout = ViewBindings.findChildViewById(view, id);
            if (backLayout == null) {
                break missingId;
            }
            id = R.id.search_clear_button;
            MaterialButton clearButton = ViewBindings.findChildViewById(view, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.search_clear_history_text;
            TextView clearHistoryText = ViewBindings.findChildViewById(view, id);
            if (clearHistoryText == null) {
                break missingId;
            }
            id = R.id.search_history_header;
            LinearLayout historyHeader = ViewBindings.findChildViewById(view, id);
            if (historyHeader == null) {
                break missingId;
            }
            id = R.id.search_history_layout;
            LinearLayout historyLayout = ViewBindings.findChildViewById(view, id);
            if (historyLayout == null) {
                break missingId;
            }
            id = R.id.search_history_list;
            RecyclerView historyList = ViewBindings.findChildViewById(view, id);
            if (historyList == null) {
                break missingId;
            }
            id = R.id.search_popular_searches_layout;
            LinearLayout popularSearchesLayout = ViewBindings.findChildViewById(view, id);
            if (popularSearchesLayout == null) {
                break missingId;
            }
            id = R.id.search_recent_searches_layout;
            LinearLayout recentSearchesLayout = ViewBindings.findChildViewById(view, id);
            if (recentSearchesLayout == null) {
                break missingId;
            }
            id = R.id.search_search_input;
            EditText searchInput = ViewBindings.findChildViewById(view, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.search_suggestions_list;
            RecyclerView suggestionsList = ViewBindings.findChildViewById(view, id);
            if (suggestionsList == null) {
                break missingId;
            }
            // The root itself is cast to LinearLayout; a layout with a root of another class fails
            // here with ClassCastException.
            return new ActivityBuscadorBinding((LinearLayout) view, backLayout, clearButton, clearHistoryText, historyHeader, historyLayout, historyList, popularSearchesLayout, recentSearchesLayout, searchInput, suggestionsList);
        }
        // For the message, getResourceName turns the numeric id into its full resource name, for
        // example package:id/search_search_input when the input is absent.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
