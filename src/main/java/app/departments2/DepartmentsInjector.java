/*
 * Entry point that injects the members of a DepartmentsActivity.
 */
package app.departments2;

import com.melvirel.sanborns.ui.departments.DepartmentsActivity;

public interface DepartmentsInjector {
    void inject(DepartmentsActivity departmentsActivity);
}
