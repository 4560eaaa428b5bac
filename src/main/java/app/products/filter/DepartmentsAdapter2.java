/*
 * RecyclerView list adapter that shows each department as a single text label. Rows are diffed
 * with the department diff callback, and a click hands the row's department to the listener. The
 * row whose name matches the view model's current selection is drawn in dark green. Each holder
 * remembers the label's original colors so that recycled rows which are no longer selected can be
 * reset.
 */
package app.products.filter;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.LabelPairBinding;
import app.departments2.DepartmentsAdapter;
import inflation.ViewInflaters;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.models.ModelDepartments;
import com.melvirel.sanborns.ui.departments.DepartmentsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DepartmentsAdapter2 extends ListAdapter<ModelDepartments, DepartmentsAdapter2.DepartmentViewHolder> {

    public final Function1<ModelDepartments, Unit> listener;
    public final DepartmentsViewModel departmentsViewModel;

    public DepartmentsAdapter2(Callback listener, DepartmentsViewModel departmentsViewModel) {
        super(DepartmentsAdapter.DepartmentDiffCallback.INSTANCE);
        this.departmentsViewModel = departmentsViewModel;
        this.listener = listener;
    }


    @Override
    public final void onBindViewHolder(DepartmentViewHolder holder, int position) {
        ModelDepartments department = getItem(position);
        LabelPairBinding binding = holder.binding;

        binding.label.setText(department.getName());

        // The listener is cast back to Callback because the click listener's constructor takes
        // that type. Each bind creates a new listener that captures this position's department.
        binding.label.setOnClickListener(
                new DepartmentClickListener(
                        (Callback) listener,
                        department
                )
        );

        binding.label.setOnFocusChangeListener(
                new FocusColorListener(binding.label)
        );

        // Highlight the department that is currently selected in the view model
        if (department.getName().equals(
                ((ModelDepartments) departmentsViewModel.selection.department.getValue()).getName()
        )) {
            // Matching is by name only. The selected department must be non-null whenever rows
            // bind, because getName is called on it.
            binding.label.setTextColor(
                    binding.label.getResources().getColor(R.color.design_dark_green)
            );
        } else {
            // Resetting to the colors captured at holder creation matters because a recycled
            // holder may still carry the highlight from an earlier department.
            binding.label.setTextColor(holder.defaultTextColors);
        }
    }


    @NonNull
    @Override
    public final DepartmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflaters.inflate(parent, "parent", R.layout.label_pair, parent, false);
        LinearLayout row = (LinearLayout) view;
        // The label is looked up by id in the inflated row. If the layout lacks it, the id's
        // resource name goes into the thrown exception.
        TextView label = (TextView) ViewBindings.findChildViewById(view, 2131297615);
        if (label == null) {
            String resourceName = view.getResources().getResourceName(2131297615);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LabelPairBinding binding = new LabelPairBinding(row, label);
        return new DepartmentViewHolder(binding);
    }

    public final class DepartmentViewHolder extends RecyclerView.ViewHolder {
        public final LabelPairBinding binding;
        final ColorStateList defaultTextColors;

        public DepartmentViewHolder(LabelPairBinding binding) {
            super(binding.row);
            this.binding = binding;
            // Captured once, before any bind changes the color, so it keeps the layout's default
            // colors.
            this.defaultTextColors = binding.label.getTextColors();
        }
    }
}
