/*
 * Inflates the activity_table_search layout and binds its four text input layouts and the nested
 * header into one holder. The inflate overloads all lead to the three-argument one, which passes
 * the new view to bind. bind looks up the five children in a fixed order and builds the holder
 * only when all are found; otherwise it throws naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.R;
import app.binding2.HeaderBinding;
import com.google.android.material.textfield.TextInputLayout;

/** The gift-table search form. */
public final class MesaRegalosBuscadorBinding {
    public final LinearLayout root;
    public final TextInputLayout codeLayout;
    public final TextInputLayout dateLayout;
    public final HeaderBinding header;
    public final TextInputLayout queryLayout;
    public final TextInputLayout eventLayout;

    public MesaRegalosBuscadorBinding(LinearLayout root, TextInputLayout codeLayout, TextInputLayout dateLayout, HeaderBinding header, TextInputLayout queryLayout, TextInputLayout eventLayout) {
        this.root = root;
        this.codeLayout = codeLayout;
        this.dateLayout = dateLayout;
        this.header = header;
        this.queryLayout = queryLayout;
        this.eventLayout = eventLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static MesaRegalosBuscadorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false makes inflate return the layout root itself for bind. Attaching
     * afterwards with addView needs a non-null parent when attachToParent is true.
     */
    public static MesaRegalosBuscadorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_table_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MesaRegalosBuscadorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static MesaRegalosBuscadorBinding bind(View view) {
        int id;
        // id tracks the current lookup, so the message names the first gap; for example, with both
        // the date and event layouts missing it reports table_search_date_layout.
        missingId: {
            id = R.id.table_search_code_layout;
            TextInputLayout codeLayout = ViewBindings.findChildViewById(view, id);
            if (codeLayout == null) {
                break missingId;
            }
            id = R.id.table_search_date_layout;
            TextInputLayout dateLayout = ViewBindings.findChildViewById(view, id);
            if (dateLayout == null) {
                break missingId;
            }
            id = R.id.table_search_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // The header view is turned into its own binding as soon as it is found, before the
            // query and event layouts are checked.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.table_search_query_layout;
            TextInputLayout queryLayout = ViewBindings.findChildViewById(view, id);
            if (queryLayout == null) {
                break missingId;
            }
            id = R.id.table_search_event_layout;
            TextInputLayout eventLayout = ViewBindings.findChildViewById(view, id);
            if (eventLayout == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a LinearLayout.
            return new MesaRegalosBuscadorBinding((LinearLayout) view, codeLayout, dateLayout, header, queryLayout, eventLayout);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
