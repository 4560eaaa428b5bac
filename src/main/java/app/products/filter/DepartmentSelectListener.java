/*
 * Click handler that passes its bound department to a SelectCallback, stored as a one-argument
 * function. The clicked view itself is not used.
 */
package app.products.filter;

import android.view.View;

import com.melvirel.sanborns.models.ModelDepartments;

import kotlin.jvm.functions.Function1;

public final class DepartmentSelectListener implements View.OnClickListener {
    public final Function1 listener;
    public final ModelDepartments department;

    public DepartmentSelectListener(SelectCallback listener, ModelDepartments department) {
        this.listener = listener;
        this.department = department;
    }

    @Override
    public final void onClick(View it) {
        listener.invoke(department);
    }
}
