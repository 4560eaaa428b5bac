package departments;

import com.melvirel.sanborns.ui.departments.DepartmentsActivity;

/**
 * Injects DepartmentsActivity (its fields from the app's component).
 */
public interface DepartmentsActivityInjector extends app.departments2.DepartmentsInjector {
    void injectDepartmentsActivity(DepartmentsActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(DepartmentsActivity activity) {
        injectDepartmentsActivity(activity);
    }
}
