/*
 * Entry point that injects the members of a DepartmentsResultsFragment.
 */
package app.departments2;

import com.melvirel.sanborns.ui.departments.DepartmentsResultsFragment;

public interface DepartmentsResultsInjector {
    void inject(DepartmentsResultsFragment departmentsResultsFragment);
}
