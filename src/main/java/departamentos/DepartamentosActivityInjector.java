package departamentos;

import com.melvirel.sanborns.ui.departamentos.DepartamentosActivity;

/**
 * Injects DepartamentosActivity (its fields from the app's component).
 */
public interface DepartamentosActivityInjector extends app.departments.DepartmentsCallback {
    void injectDepartamentosActivity(DepartamentosActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void bindActivity(DepartamentosActivity activity) {
        injectDepartamentosActivity(activity);
    }
}
