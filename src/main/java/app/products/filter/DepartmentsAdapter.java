/*
 * Backs a RecyclerView list of departments in which each row is a single text label showing the
 * department name. Diffing comes from DepartmentDiffCallback. A tap on a label hands that
 * department to the click handler given at construction.
 */
package app.products.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.TextRowBinding;

import com.melvirel.sanborns.models.ModelDepartments;

import app.departments2.DepartmentsAdapter.DepartmentDiffCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import inflation.ViewInflaters;

public final class DepartmentsAdapter extends ListAdapter {
    /**
     * Held as a Kotlin function type but cast back to DepartmentClickHandler in onBindViewHolder,
     * so it must really be that handler type.
     */
    public final Function1<ModelDepartments, Unit> listener;

    public DepartmentsAdapter(DepartmentClickHandler listener) {
        super(DepartmentDiffCallback.INSTANCE);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView attaches rows
        // itself. The root is cast to LinearLayout, so the layout's root must be one.
        View view = ViewInflaters.inflate(parent, "parent", 2131493085, parent, false);
        LinearLayout row = (LinearLayout) view;
        TextView label = (TextView) ViewBindings.findChildViewById(view, 2131297615);
        // If the layout lacks the label child, this fails here with the resource name in the
        // message instead of failing later on a null access.
        if (label == null) {
            String resourceName = view.getResources().getResourceName(2131297615);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextRowBinding binding = new TextRowBinding(row, label);
        return new DepartmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DepartmentViewHolder departmentHolder = (DepartmentViewHolder) holder;
        Object item = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ModelDepartments department = (ModelDepartments) item;
        Function1<ModelDepartments, Unit> listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        TextView label = departmentHolder.binding.label;
        label.setText(department.getName());
        // Both listeners are set again on every bind. Otherwise a recycled holder would keep
        // reporting the department it showed before.
        label.setOnClickListener(new DepartmentSelectListener((DepartmentClickHandler) listener, department));
        label.setOnFocusChangeListener(new DepartmentFilterFocusListener(label));
    }

    public final class DepartmentViewHolder extends RecyclerView.ViewHolder {
        public final TextRowBinding binding;

        public DepartmentViewHolder(TextRowBinding binding) {
            super(binding.row);
            this.binding = binding;
        }
    }
}
