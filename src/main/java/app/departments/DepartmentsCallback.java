/*
 * Injection entry point that DepartmentsInjector calls to hand the DepartamentosActivity instance
 * to the generated component.
 */
package app.departments;

import com.melvirel.sanborns.ui.departamentos.DepartamentosActivity;

public interface DepartmentsCallback {
    void bindActivity(DepartamentosActivity departamentosActivity);
}
