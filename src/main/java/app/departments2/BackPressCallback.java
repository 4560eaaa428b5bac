/*
 * Handles back on the departments results screen once: it either opens home or passes the press
 * on, depending on the view model's department name.
 */
package app.departments2;

import androidx.activity.OnBackPressedCallback;

import app.deeplink.Navigator;

import com.melvirel.sanborns.ui.departments.DepartmentsResultsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback extends OnBackPressedCallback {
    public final DepartmentsResultsFragment fragment;

    public BackPressCallback(DepartmentsResultsFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        if (isEnabled()) {
            // Disabling first makes the dispatch below skip this callback, so the press reaches
            // the next handler instead of coming back here.
            setEnabled(false);

            // Any name but the empty string opens home, a null name included, since areEqual(null,
            // "") is false.
            if (!Intrinsics.areEqual(this.fragment.viewModel.departmentName.getValue(), "")) {
                Navigator.Companion.openHome$default(this.fragment.requireActivity(), true, false, 4);
            } else {
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
