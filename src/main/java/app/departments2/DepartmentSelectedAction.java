/*
 * Reacts to a department picked in DepartmentsFragment by running a search on its name, marking it
 * current in the view model, and then either moving to the results screen or showing its
 * sub-departments. The view model's loading flag picks the branch: while it is false the pick sets
 * it and refills the department list in place; once it is true the pick publishes the children and
 * navigates.
 */
package app.departments2;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirel.sanborns.models.ModelDepartments;
import com.melvirel.sanborns.ui.departments.DepartmentsFragment;
import com.melvirel.sanborns.ui.departments.DepartmentsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import common.UiState;

import java.util.Collection;
import java.util.List;

public final class DepartmentSelectedAction extends Lambda<Unit> implements Function1<ModelDepartments, Unit> {
    public final DepartmentsFragment fragment;

    public DepartmentSelectedAction(DepartmentsFragment departmentsFragment) {
        super(1);
        this.fragment = departmentsFragment;
    }

    @Override
    public Unit invoke(ModelDepartments department) {
        DepartmentsViewModel departmentsViewModel3;

        String searchQuery = department.getName();

        fragment.applySearch(searchQuery);
        // Update ViewModel state
        DepartmentsViewModel departmentsViewModel = fragment.viewModel;
        // Set before the branch, so both paths leave the picked department as current.
        departmentsViewModel.currentDepartment.setValue(department);
        DepartmentsViewModel departmentsViewModel2 = fragment.viewModel;
        if (departmentsViewModel2.loading) {
            // Si ya estabamos en el ultimo nivel, navegamos a la siguiente vista
            List<ModelDepartments> sonDepartments = department.getSonDepartments();
            // The children are published before navigate runs, so they are already set when the
            // results screen opens.
            departmentsViewModel2.mutableChildren.setValue(sonDepartments);
            ToDepartmentsResultsAction action = new ToDepartmentsResultsAction();
            NavHostFragment.findNavController(fragment).navigate(action);
        } else {
            // Si estabamos en categorias o subcategorias, mostramos los datos correspondientes
            departmentsViewModel2.loading = true;
            String departmentName = department.getName();
            departmentsViewModel2.mutableSearch.setValue(departmentName);
            departmentsViewModel3 = fragment.viewModel;
            Collection<ModelDepartments> departments = department.getSonDepartments();
            MutableStateFlow mutableDepartments = departmentsViewModel3.mutableDepartments;
            // For a non-empty child list the state is swapped in by a compareAndSet loop, which
            // rereads and retries until no other write lands in between, and mutableCategories is
            // updated too. An empty list only replaces the state and leaves mutableCategories as
            // it was.
            if (!departments.isEmpty()) {
                Object currentValue;
                do {
                    currentValue = mutableDepartments.getValue();
                } while (!mutableDepartments.compareAndSet(currentValue, new UiState.Success<>(departments)));
                departmentsViewModel3.mutableCategories.setValue(departments);
            } else {
                mutableDepartments.setValue(new UiState.Success<>(departments));
            }
        }
        return Unit.INSTANCE;
    }
}
