/*
 * Opens the products filter sheet from the departments results screen when a view is clicked.
 */
package app.departments2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.products.filter.ProductsFilterFragment;

import com.melvirel.sanborns.ui.departments.DepartmentsResultsFragment;

public final class FiltersClickListener implements View.OnClickListener {
    public final DepartmentsResultsFragment fragment;

    public FiltersClickListener(DepartmentsResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Each click shows a new ProductsFilterFragment tagged "Filters" on the activity's
        // fragment manager; requireActivity throws if the fragment is detached.
        new ProductsFilterFragment().show(fragment.requireActivity().getSupportFragmentManager(), "Filters");
    }
}
