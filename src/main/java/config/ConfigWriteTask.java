package config;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.melvirel.sanborns.R;

/**
 * View binding of layout carousel_widget (the home feed's quick-access row): a LinearLayout root
 * and its horizontal list. The layout's title view must be present but is not kept.
 */
public final class ConfigWriteTask {

    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public ConfigWriteTask(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ConfigWriteTask inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.carousel_widget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first of the list and the title that is absent. */
    public static ConfigWriteTask bind(View view) {
        int id = R.id.quick_access_list;
        RecyclerView list = ViewBindings.findChildViewById(view, id);
        if (list != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new ConfigWriteTask((LinearLayout) view, list);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
