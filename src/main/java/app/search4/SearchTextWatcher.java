/*
 * Keeps the search screen in step with the text in its search field. After each edit it copies the
 * text into the activity's searchTerm. A non-empty term shows live suggestions, and an empty one
 * restores the default content.
 */
package app.search4;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding2.ActivityBuscadorBinding;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorActivity;

import kotlin.jvm.internal.Intrinsics;

import tracking.SearchTracker;

public final class SearchTextWatcher implements TextWatcher {
    public final BuscadorActivity activity;

    public SearchTextWatcher(BuscadorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = String.valueOf(s);
        BuscadorActivity this$0 = activity;
        // searchTerm is updated before any branching, so other handlers reading it see the latest
        // text.
        this$0.searchTerm = text;
        ActivityBuscadorBinding activityBuscadorBinding = this$0.binding;
        if (activityBuscadorBinding != null) {
            // The clear button is made visible on every edit, before the emptiness check.
            activityBuscadorBinding.clearButton.setVisibility(0);
            // Example: typing "a" hides recent and popular searches, shows suggestions, reports
            // the term to SearchTracker and sets the query. Deleting back to an empty field calls
            // showDefaultContent instead.
            if (this$0.searchTerm.length() > 0) {
                ActivityBuscadorBinding activityBuscadorBinding2 = this$0.binding;
                if (activityBuscadorBinding2 != null) {
                    activityBuscadorBinding2.recentSearchesLayout.setVisibility(8);
                    ActivityBuscadorBinding activityBuscadorBinding3 = this$0.binding;
                    if (activityBuscadorBinding3 != null) {
                        activityBuscadorBinding3.popularSearchesLayout.setVisibility(8);
                        ActivityBuscadorBinding activityBuscadorBinding4 = this$0.binding;
                        if (activityBuscadorBinding4 != null) {
                            activityBuscadorBinding4.suggestionsList.setVisibility(0);
                            String searchTerm = this$0.searchTerm;
                            Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
                            SearchTracker.getInstance().trackSearchTerm(searchTerm);
                            // The query value is set last, after the views have switched.
                            this$0.getViewModel().query.setValue(this$0.searchTerm);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this$0.showDefaultContent();
            return;
        }
        // Reached only when binding is unassigned; the same exception guards each later binding
        // read.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
