/*
 * Text watcher for the search box that acts only after each edit. It copies the text into the
 * activity's searchWord. It then either switches the screen from history to live results and
 * forwards the term, or reloads the history when fewer than three characters remain. Every view
 * access re-reads activity.binding and throws if it has not been initialized.
 */
package app.search.algolia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding2.SearchBinding;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {

    public final BuscadorAlgoliaActivity activity;

    public SearchTextWatcher(BuscadorAlgoliaActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    @Override
    public final void afterTextChanged(Editable s) {
        // String.valueOf turns the Editable into a plain String snapshot of the current text.
        String text = String.valueOf(s);
        BuscadorAlgoliaActivity activity = this.activity;
        // searchWord is updated before any check, so the editor action listener later searches
        // with this same text.
        activity.searchWord = text;
        SearchBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The clear button is shown on every change, including when the text is emptied.
            binding.clearButton.setVisibility(View.VISIBLE);
            // Search only once at least three characters were typed
            if (activity.searchWord.length() > 0 && activity.searchWord.length() >= 3) {
                // Example: typing "abc" hides the three history views and shows the results list.
                SearchBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding2.historyTitle.setVisibility(View.GONE);
                SearchBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding3.historyList.setVisibility(View.GONE);
                SearchBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding4.historyEmptyView.setVisibility(View.GONE);
                SearchBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding5.resultsList.setVisibility(View.VISIBLE);
                String busqueda = activity.searchWord;
                Intrinsics.checkNotNullParameter(busqueda, "searchTerm");
                // The term goes to com.emarsys.Emarsys before the search box receives it.
                com.emarsys.Emarsys.getPredict().trackSearchTerm(busqueda);

                if (!Intrinsics.areEqual(activity.searchWord, "")) {
                    com.algolia.instantsearch.core.searchbox.SearchBoxView searchBox = activity.searchView;
                    if (searchBox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchView");
                        throw null;
                    }

                    // searchView must be initialized by now, or the uninitialized-property
                    // exception is thrown.
                    searchBox.setText(activity.searchWord, false);
                }
            } else {
                // "ab", or an empty box, reloads the history instead of searching.
                activity.loadHistory();
            }

        }
    }

}
