/*
 * Holds the views of the first create-table step: the events layout, a header, a recycler, the
 * name input and another layout. The inflate overloads inflate the event layout and pass it to
 * bind. bind finds each view by id in turn and wraps the header view in its own HeaderBinding. It
 * returns the holder, or throws naming the first view it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

/** Step 1 of creating a gift table: the event. */
public final class MellaVioCrear1Binding {
    public final LinearLayout root;
    public final LinearLayout eventsLayout;
    public final HeaderBinding header;
    public final RecyclerView headerRecycler;
    public final TextInputLayout nameInput;
    public final LinearLayout otherLayout;

    public MellaVioCrear1Binding(LinearLayout root, LinearLayout eventsLayout, HeaderBinding header, RecyclerView headerRecycler, TextInputLayout nameInput, LinearLayout otherLayout) {
        this.root = root;
        this.eventsLayout = eventsLayout;
        this.header = header;
        this.headerRecycler = headerRecycler;
        this.nameInput = nameInput;
        this.otherLayout = otherLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static MellaVioCrear1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent makes addView throw. With false, parent only
     * supplies layout params and the caller adds the view later.
     */
    public static MellaVioCrear1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_create_table_event, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MellaVioCrear1Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static MellaVioCrear1Binding bind(View view) {
        int id;
        missingId: {
            id = R.id.create_table_event_events_layout;
            LinearLayout eventsLayout = ViewBindings.findChildViewById(view, id);
            if (eventsLayout == null) {
                break missingId;
            }
            id = R.id.create_table_event_header;
            // The header is found as a plain View and handed to HeaderBinding.bind, which builds
            // the nested binding. id moves on to the recycler only after that call returns.
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.create_table_event_header_recycler;
            RecyclerView headerRecycler = ViewBindings.findChildViewById(view, id);
            if (headerRecycler == null) {
                break missingId;
            }
            id = R.id.create_table_event_name_input;
            TextInputLayout nameInput = ViewBindings.findChildViewById(view, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.create_table_event_other_layout;
            LinearLayout otherLayout = ViewBindings.findChildViewById(view, id);
            if (otherLayout == null) {
                break missingId;
            }
            // The nested header binding is stored instead of the raw header view, so callers reach
            // the header's children through header.
            return new MellaVioCrear1Binding((LinearLayout) view, eventsLayout, header, headerRecycler, nameInput, otherLayout);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
