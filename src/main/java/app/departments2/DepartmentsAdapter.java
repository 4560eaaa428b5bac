/*
 * Shows departments as a list of titled rows and forwards taps to a DepartmentSelectedAction.
 * ListAdapter diffs each submitted list with DepartmentDiffCallback. onCreateViewHolder inflates
 * an ImageTextItemBinding and stores it on the holder, and onBindViewHolder reads it back to fill
 * in the name, image and click listener for the item at that position.
 */
package app.departments2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ImageTextItemBinding;

import com.melvirel.sanborns.models.ModelDepartments;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import common.ImageLoader;

import java.util.Objects;

public final class DepartmentsAdapter extends ListAdapter<ModelDepartments, RecyclerView.ViewHolder> {
    public final Function1<ModelDepartments, Unit> listener;

    public DepartmentsAdapter(DepartmentSelectedAction departmentSelectedAction) {
        super(DepartmentDiffCallback.INSTANCE);
        listener = departmentSelectedAction;
    }

    /**
     * One shared, stateless instance, passed to the ListAdapter constructor.
     */
    public static final class DepartmentDiffCallback extends DiffUtil.ItemCallback<ModelDepartments> {
        public static final DepartmentDiffCallback INSTANCE = new DepartmentDiffCallback();

        @Override
        public final boolean areItemsTheSame(ModelDepartments oldItem, ModelDepartments newItem) {
            // Rows count as the same item when the models are equal. DiffUtil then asks
            // areContentsTheSame, which compares ids, only for pairs this method accepted.
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areContentsTheSame(ModelDepartments oldItem, ModelDepartments newItem) {
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    public final class DepartmentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by onCreateViewHolder right after construction; onBindViewHolder expects it to be
         * non-null.
         */
        public ImageTextItemBinding binding;

        public DepartmentViewHolder(View view) {
            super(view);
        }

        // Always throws; only the View constructor is meant to be used.
        public DepartmentViewHolder() {
            super(Objects.requireNonNull((View) null));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only DepartmentViewHolder instances.
        DepartmentViewHolder departmentHolder = (DepartmentViewHolder) holder;
        Object item = getItem(position);
        ModelDepartments department = (ModelDepartments) item;
        Function1<ModelDepartments, Unit> listener = this.listener;
        String departmentName = department.getName();
        ImageTextItemBinding binding = departmentHolder.binding;
        binding.titleText.setText(departmentName);
        ImageView img = binding.iconImage;
        ImageLoader.load(img, department.getImage());
        img.setVisibility(View.GONE);
        // Set click listener
        DepartmentClickListener listener1 = new DepartmentClickListener((DepartmentSelectedAction) listener, department);
        binding.getRoot().setOnClickListener(listener1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the binding and set up the ViewHolder
        ImageTextItemBinding binding = ImageTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // The binding's root becomes the holder's itemView, and the binding is kept on the holder
        // so bind does not have to look up the views again.
        DepartmentViewHolder holder = new DepartmentViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
