/*
 * Click handler that forwards the department bound to a row to the given callback and ignores
 * which view was clicked. The callback is stored as a one-argument function.
 */
package app.products.filter;

import android.view.View;

import com.melvirel.sanborns.models.ModelDepartments;

import kotlin.jvm.functions.Function1;

public final class DepartmentClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final ModelDepartments department;

    public DepartmentClickListener(Callback listener, ModelDepartments department) {
        this.listener = listener;
        this.department = department;
    }

    @Override
    public final void onClick(View it) {
        listener.invoke(department);
    }
}
