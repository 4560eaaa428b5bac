package com.melvirel.sanborns.ui.departments;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import app.departments2.GetDepartmentsCoroutine;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;

import checkout.CheckoutRepository;

import common.UiState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.melvirel.sanborns.models.ModelDepartments;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class DepartmentsViewModel extends ViewModel {

    public boolean initialized;

    public final CheckoutRepository useCaseGetDepartments;

    /**
     * Observers see Loading as the first value, before any fetch completes.
     */
    public final MutableStateFlow mutableDepartments = StateFlowKt.MutableStateFlow(UiState.Loading.INSTANCE);

    public final StateFlow departments = FlowKt.asStateFlow(mutableDepartments);

    public final MutableStateFlow mutableCategories = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    public final StateFlow<List<ModelDepartments>> categories = FlowKt.asStateFlow(mutableCategories);

    public final MutableStateFlow mutableChildren = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    public final StateFlow children = FlowKt.asStateFlow(mutableChildren);

    public final MutableStateFlow mutableSearch = StateFlowKt.MutableStateFlow("");

    public final StateFlow<String> search = FlowKt.asStateFlow(mutableSearch);

    public final MutableStateFlow mutableDepartment = StateFlowKt.MutableStateFlow(new ModelDepartments(0));

    public final StateFlow<ModelDepartments> department = FlowKt.asStateFlow(mutableDepartment);

    public final MutableLiveData<String> departmentName = new MutableLiveData<String>();

    public final MutableLiveData<String> childName = new MutableLiveData<String>();

    public final MutableLiveData<String> categoryName = new MutableLiveData<String>();

    public final MutableStateFlow mutableFilters = StateFlowKt.MutableStateFlow(new ArrayList<String>());

    public final StateFlow<ArrayList<String>> filters = FlowKt.asStateFlow(mutableFilters);

    public final MutableLiveData<ModelDepartments> selectedDepartment = new MutableLiveData<ModelDepartments>();

    public boolean loading;
    public boolean refreshing;

    public String query = "";

    /** The department picked in the list, under the name the list's tap handler sets it by. */
    public final MutableStateFlow currentDepartment = mutableDepartment;

    /** The picked department as DepartmentsAdapter2 reads it (selection.department). */
    public final Selection selection = new Selection(department);

    /** "Results" while the department's product list is on screen; "" on the department lists. */
    public String currentScreen = "";

    /** Whether the department lists are shown; published to visibility by notifyChanged. */
    public boolean visible = true;

    public final MutableLiveData<Boolean> visibility = new MutableLiveData<Boolean>(Boolean.TRUE);

    /** Announces the current value of visible to the observers of visibility. */
    public final void notifyChanged() {
        visibility.setValue(visible);
    }

    /** Whether the departments were already loaded (the flag the fragment reads as isLoading). */
    public final boolean isLoading() {
        return loading;
    }

    /** Holds the selected department for the readers that go through selection. */
    public static final class Selection {
        public final StateFlow department;

        public Selection(StateFlow department) {
            this.department = department;
        }
    }

    public DepartmentsViewModel(CheckoutRepository useCaseGetDepartments) {
        // Throws at once on null rather than failing later inside the coroutine.
        Intrinsics.checkNotNullParameter(useCaseGetDepartments, "useCaseGetDepartments");
        this.useCaseGetDepartments = useCaseGetDepartments;
    }

    public final void loadDepartments() {
        // Reuses the coroutine scope bound to this ViewModel, creating it on first use
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Every call launches another fetch in the shared scope, and clearing the ViewModel
        // cancels any still running.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetDepartmentsCoroutine(this, null));
    }
}
