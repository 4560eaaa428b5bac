package app.departments2;

import com.melvirel.sanborns.ui.departments.DepartmentsFragment;

/**
 * The fragment component as HiltDepartmentsFragment casts it: DepartmentsFragment has no injected
 * fields, its view model is the activity's.
 */
public interface DepartmentsFragmentInjector {
    void injectDepartmentsFragment(DepartmentsFragment fragment);
}
