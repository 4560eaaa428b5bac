/*
 * Click listener that hands a fixed department to a callback: every click calls listener.invoke
 * with the department given at construction, whichever view was clicked.
 */
package app.departments2;

import android.view.View;

import com.melvirel.sanborns.models.ModelDepartments;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DepartmentClickListener implements View.OnClickListener {
    /**
     * Typed as a Function1, but the constructor accepts only a DepartmentSelectedAction.
     */
    public final Function1<ModelDepartments, Unit> listener;
    public final ModelDepartments department;

    public DepartmentClickListener(DepartmentSelectedAction departmentSelectedAction, ModelDepartments modelDepartments) {
        listener = departmentSelectedAction;
        department = modelDepartments;
    }

    @Override
    public final void onClick(View view) {
        Function1<ModelDepartments, Unit> listener = this.listener;
        ModelDepartments department = this.department;
        listener.invoke(department);
    }
}
