package com.melvirel.sanborns.ui.departments;

import Fd.b0_2;
import Fd.g_2;

import app.departments2.GetDepartmentsCoroutine;

import Id.D_2;
import Id.L_2;
import Id.M;

import Kd.u_2;

import Md.c_2;

import usecase.CheckoutRepository;

import state.UiState;

import androidx.lifecycle.H_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import com.melvirel.sanborns.models.ModelDepartments;

import hd.t_2;

import java.util.ArrayList;

import kd.f_2;
import kd.h_2;

import gd.l_2;

import s0.a_2;

import ud.Intrinsics;

public final class DepartmentsViewModel extends ViewModel {

    public boolean initialized;

    public final CheckoutRepository useCaseGetDepartments;

    /**
     * Observers see Loading as the first value, before any fetch completes.
     */
    public final L_2 mutableDepartments = M.a(UiState.Loading.INSTANCE);

    public final D_2 departments = new D_2<>(mutableDepartments);

    public final L_2 mutableCategories = M.a(t_2.l);

    public final D_2 categories = new D_2<>(mutableCategories);

    public final L_2 mutableChildren = M.a(t_2.l);

    public final D_2 children = new D_2<>(mutableChildren);

    public final L_2 mutableSearch = M.a("");

    public final D_2 search = new D_2<>(mutableSearch);

    public final L_2 mutableDepartment = M.a(new ModelDepartments(0));

    public final D_2 department = new D_2<>(mutableDepartment);

    public final H_2<String> departmentName = new H_2<String>();

    public final H_2<String> childName = new H_2<String>();

    public final H_2<String> categoryName = new H_2<String>();

    public final L_2 mutableFilters = M.a(new ArrayList<String>());

    public final D_2 filters = new D_2<>(mutableFilters);

    public final H_2<ModelDepartments> selectedDepartment = new H_2<ModelDepartments>();

    public boolean loading;
    public boolean refreshing;

    public String query = "";

    public DepartmentsViewModel(CheckoutRepository useCaseGetDepartments) {
        // Throws at once on null rather than failing later inside the coroutine.
        Intrinsics.checkNotNullParameter(useCaseGetDepartments, "useCaseGetDepartments");
        this.useCaseGetDepartments = useCaseGetDepartments;
    }

    public final void loadDepartments() {
        a_2 scope;
        // Reuses the coroutine scope bound to this ViewModel, creating it on first use
        synchronized (i0_2.a) {
            // This key is the one viewModelScope uses, so both share a single scope that is closed
            // when the ViewModel is cleared.
            scope = (a_2) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                f_2 context = h_2.l;
                // If the lookup throws, the context assigned just above is kept.
                try {
                    c_2 defaultDispatcher = b0_2.a;
                    context = u_2.a.g0();
                } catch (l_2 | IllegalStateException e) {}
                scope = new a_2(context.S0(D1.l_2.c()));
                addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        // Every call launches another fetch in the shared scope, and clearing the ViewModel
        // cancels any still running.
        g_2.c(scope, b0_2.c, null, new GetDepartmentsCoroutine(this, null), 2);
    }
}
