/*
 * Navigation directions from the departments screen to its results screen. The action id is fixed,
 * and the only argument, "results", always holds "Results". Equality, hash and text all come from
 * that single field, so every instance equals every other.
 */
package app.departments2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvirel.sanborns.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToDepartmentsResultsAction implements NavDirections {
    public final String results;

    public ToDepartmentsResultsAction() {
        results = "Results";
    }

    @Override
    public int getActionId() {
        return R.id.action_departments_fragment_to_departments_results_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, so changing one returned bundle does not affect
        // later calls.
        bundle.putString("results", this.results);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ToDepartmentsResultsAction that = (ToDepartmentsResultsAction) object;

        if (!Intrinsics.areEqual(results, that.results)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = results.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ActionDepartmentsFragmentToDepartmentsResultsFragment(results=" + results + ")";
    }
}
