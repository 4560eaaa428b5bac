package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvirel.sanborns.R;

/**
 * Navigation action from the Algolia results list to its filters screen. It carries no
 * arguments, so every instance is equal to every other.
 */
public final class ResultsDirection implements NavDirections {

    @Override
    public int getActionId() {
        return R.id.action_results_to_filters;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof ResultsDirection;
    }

    @Override
    public int hashCode() {
        return getActionId();
    }

    @Override
    public String toString() {
        return "ResultsDirection(actionId=" + getActionId() + ")";
    }
}
