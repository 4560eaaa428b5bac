/*
 * Turns the add-gift layout into an object whose fields point at its header, product list, search
 * field, colonia text and results layout. The inflate overloads all end in the three-argument
 * form, which inflates the layout and passes the new view to bind. bind looks up each required
 * child by id, wraps the header in its own HeaderBinding, and either returns a complete binding or
 * throws naming the first view it could not find.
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

/** The add-a-gift screen: header, search field, results and product list. */
public final class AgregarRegaloBinding {
    public final LinearLayout root;
    public final HeaderBinding header;
    public final RecyclerView productList;
    public final EditText searchInput;
    public final TextView coloniaText;
    public final LinearLayout resultsLayout;

    public AgregarRegaloBinding(LinearLayout root, HeaderBinding header, RecyclerView productList, EditText searchInput, TextView coloniaText, LinearLayout resultsLayout) {
        this.root = root;
        this.header = header;
        this.productList = productList;
        this.searchInput = searchInput;
        this.coloniaText = coloniaText;
        this.resultsLayout = resultsLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static AgregarRegaloBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AgregarRegaloBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new layout's own root rather than the parent,
        // which is what bind needs; a non-null parent still supplies layout parameters, and
        // attaching is done by hand below.
        View view = inflater.inflate(R.layout.activity_add_gift, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AgregarRegaloBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static AgregarRegaloBinding bind(View view) {
        int id;
        // Each step stores the id before looking it up, so breaking out of this block leaves id
        // set to the first missing view, which the exception then names.
        missingId: {
            id = R.id.add_gift_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.add_gift_product_list;
            RecyclerView productList = ViewBindings.findChildViewById(view, id);
            if (productList == null) {
                break missingId;
            }
            id = R.id.add_gift_search_input;
            EditText searchInput = ViewBindings.findChildViewById(view, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.add_gift_colonia_text;
            TextView coloniaText = ViewBindings.findChildViewById(view, id);
            if (coloniaText == null) {
                break missingId;
            }
            id = R.id.add_gift_results_layout;
            LinearLayout resultsLayout = ViewBindings.findChildViewById(view, id);
            if (resultsLayout == null) {
                break missingId;
            }
            // The root itself is cast, so a layout whose top view is not a LinearLayout fails here
            // with a ClassCastException.
            return new AgregarRegaloBinding((LinearLayout) view, header, productList, searchInput, coloniaText, resultsLayout);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
