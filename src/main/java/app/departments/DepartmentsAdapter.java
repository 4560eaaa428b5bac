/*
 * Shows departments in a RecyclerView as rows with an icon and a title, and turns a tap on a row
 * into an event on the injected EventSink. Callers assign the public items list. Rows are inflated
 * from ImageTextItemBinding and filled in onBindViewHolder, which loads the icon with Glide and
 * attaches a DepartmentClickListener holding a JSON summary of the department.
 */
package app.departments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ImageTextItemBinding;
import app.model.DepartmentModel;

import com.bumptech.glide.Glide;

import events.EventSink;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DepartmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final EventSink listener;
    /**
     * Starts as an empty list, so getItemCount returns 0 until a list is assigned; binding reads
     * it by position.
     */
    public List<DepartmentModel> items;
    public final Context context;

    public DepartmentsAdapter(Context context, EventSink eventSink) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventSink, "listener");
        this.context = context;
        this.listener = eventSink;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageTextItemBinding binding = ImageTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new DepartmentViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Only DepartmentViewHolder rows are filled; any other holder type is left untouched.
            if (holder instanceof DepartmentViewHolder) {
                DepartmentViewHolder departmentViewHolder = (DepartmentViewHolder) holder;
                DepartmentModel departmentModel = this.items.get(position);
                Glide.with(this.context).load(departmentModel.getIcon()).into(departmentViewHolder.binding.iconImage);
                departmentViewHolder.binding.titleText.setText(departmentModel.getName());
                // Click payload: "id" is the external id, "nameChild" the display name and "model"
                // the department's children, each taken from the model getters.
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("id", departmentModel.getExternalId());
                jSONObject.put("nameChild", departmentModel.getName());
                jSONObject.put("model", departmentModel.getChildren());
                departmentViewHolder.binding.root.setOnClickListener(new DepartmentClickListener(this, jSONObject));
            }
        } catch (Throwable th) {
            // JSONObject.put declares the checked JSONException; anything thrown in the block
            // leaves through sneakyThrow as the same throwable.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps the inflated binding so binding code can reach iconImage, titleText and root directly.
     */
    public final class DepartmentViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextItemBinding binding;

        public DepartmentViewHolder(ImageTextItemBinding imageTextItemBinding) {
            super(imageTextItemBinding.root);
            this.binding = imageTextItemBinding;
        }
    }
}
