package app.products.filter;

import com.melvirel.sanborns.models.ModelDepartments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Receives the department that was tapped in a department list. */
public interface DepartmentClickHandler extends SelectCallback {
}
