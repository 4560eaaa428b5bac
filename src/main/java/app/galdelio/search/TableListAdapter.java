/*
 * RecyclerView adapter that shows LorreFen items as rows. onCreateViewHolder inflates the row
 * layout, looks up four child views and wraps them in a TableItemBinding; if any view is absent it
 * throws a NullPointerException that names the first one missing. onBindViewHolder fills the date,
 * id and name, rebuilds one text row per celebrant and sets a row click listener that gets the
 * adapter and a JSON object holding the id.
 */
package app.galdelio.search;

import app.ui.address.DirectoryClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.TableItemBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import inflation.ViewInflaters;

import events.EventSink;

import app.model.CelebratePersons;
import app.model.LorreFen;

import org.json.JSONObject;

import app.address2.AppUtils;

import androidx.viewbinding.ViewBindings;

public final class TableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final EventSink itemListener;
    /**
     * Starts as an empty list, so getItemCount is 0 until a caller assigns a list; replacing the
     * list does not notify the RecyclerView by itself.
     */
    public List<LorreFen> mesas;

    public TableListAdapter(Context context, EventSink listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.itemListener = listener;
        this.mesas = CollectionsKt.emptyList();
    }

    @Override
    public int getItemCount() {
        return mesas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Only TableViewHolder is filled; onCreateViewHolder creates no other type.
            if (holder instanceof TableViewHolder) {
                TableViewHolder holderKt = (TableViewHolder) holder;
                LorreFen mesa = mesas.get(position);
                TableItemBinding binding = holderKt.binding;
                binding.date.setText(AppUtils.formatDate(mesa.getDate()));
                binding.id.setText(mesa.getId());
                binding.title.setText(mesa.getName());
                LinearLayout layout = binding.persons;
                // Recycled holders keep the person rows of their previous item, so without
                // clearing them names from earlier items would pile up.
                layout.removeAllViews();
                for (CelebratePersons celebrate : mesa.getCelebrate()) {
                    String fullName = celebrate.getValue();
                    // A null parent means the new row is not attached at inflate time; addView
                    // attaches it below.
                    TextView custom = (TextView) LayoutInflater.from(this.context).inflate(2131493261, null, false);
                    if (custom == null) throw new NullPointerException("rootView");
                    custom.setText(fullName);
                    layout.addView(custom);
                }
                // The click payload holds only the id; JSONObject.put can throw a checked
                // JSONException, which the catch passes on unchanged.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", mesa.getId());
                DirectoryClickListener onClickListener = new DirectoryClickListener(this, jsonObject, 1);
                binding.root.setOnClickListener(onClickListener);
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so the original throwable leaves the method unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout into parent without attaching it, as RecyclerView requires.
        View v = ViewInflaters.inflate(parent, "parent", 2131493226, parent, false);
        // title always holds the id about to be looked up, so if for example the first three views
        // are found and the last is missing, the message names the fourth id.
        int title = 2131296705;
        TextView fullName = (TextView) ViewBindings.findChildViewById(v, 2131296705);
        if (fullName != null) {
            title = 2131296712;
            TextView date = (TextView) ViewBindings.findChildViewById(v, 2131296712);
            if (date != null) {
                title = 2131296790;
                TextView emailLocal = (TextView) ViewBindings.findChildViewById(v, 2131296790);
                if (emailLocal != null) {
                    title = 2131297336;
                    LinearLayout phone = (LinearLayout) ViewBindings.findChildViewById(v, 2131297336);
                    if (phone != null) {
                        // The cast requires the inflated root to be a GridLayout.
                        TableItemBinding binding = new TableItemBinding((GridLayout) v, fullName, date, emailLocal, phone);
                        return new TableViewHolder(binding);
                    }
                }
            }
        }
        String missingId = v.getResources().getResourceName(title);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }

    /**
     * Holds the binding so onBindViewHolder can reach the child views without looking them up
     * again; the binding's root becomes the item view.
     */
    public final class TableViewHolder extends RecyclerView.ViewHolder {
        public final TableItemBinding binding;

        public TableViewHolder(TableItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
