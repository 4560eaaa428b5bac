package app.search.algolia2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvirel.sanborns.R;

import java.util.Objects;

/**
 * Navigation action from the Algolia filters screen to the check-box filter list of one filter
 * type, carrying the list's title and its type (1 categories, 2 brands, 3 sizes) under the keys
 * "title" and "filterType".
 */
public final class CategoryFilterDirections implements NavDirections {
    public final String title;
    public final int filterType;

    public CategoryFilterDirections(String title, int filterType) {
        this.title = title;
        this.filterType = filterType;
    }

    @Override
    public int getActionId() {
        return R.id.action_filters_to_checkbox_filters;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putInt("filterType", this.filterType);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategoryFilterDirections)) {
            return false;
        }
        CategoryFilterDirections other = (CategoryFilterDirections) object;
        return Objects.equals(this.title, other.title) && this.filterType == other.filterType;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.title) * 31 + this.filterType;
    }

    @Override
    public String toString() {
        return "CategoryFilterDirections(title=" + this.title + ", filterType=" + this.filterType + ")";
    }
}
