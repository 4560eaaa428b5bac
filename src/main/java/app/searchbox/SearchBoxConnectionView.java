/*
 * Two-way link between the search query held in a SearchState and a SettingsStore-based search
 * box. bind first pushes the current query into the box, then registers two callbacks. A
 * ValueSetter writes values the box hands to it into the query observable. A QueryChangeListener
 * sets the query and notifies the suggestions subscribers. unbind clears both callbacks by passing
 * null, so it undoes what bind registered. Equality, hash code and text form are built from the
 * view model and the view.
 */
package app.searchbox;

import app.connection.AddressPresenter;
import app.encoding2.ObservableValue;
import app.search3.SearchState;
import app.search3.SettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KMutableProperty0;

public final class SearchBoxConnectionView extends AddressPresenter {
    public final SearchState viewModel;
    public final SettingsStore view;

    public SearchBoxConnectionView(SearchState viewModel, SettingsStore view) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void unbind() {
        SettingsStore searchBoxView = this.view;
        searchBoxView.addListener(null);
        searchBoxView.registerObserver(null);
    }

    @Override
    public final void bind() {
        SearchState searchbarViewModel = this.viewModel;
        String str = searchbarViewModel.query.getValue2();
        SettingsStore searchBoxView = this.view;
        searchBoxView.putBoolean(str, false);

        // The ValueSetter wraps a property reference to query's value, so calling it with a string
        // ends in query.setValue.
        searchBoxView.addListener(new ValueSetter(1, new ValueProperty(searchbarViewModel.query, ObservableValue.class, "value", "getValue()Ljava/lang/Object;", 0), KMutableProperty0.class, "set", "set(Ljava/lang/Object;)V", 0));
        // Pushes each typed query into the view model and its suggestions.
        final class QueryChangeListener extends Lambda implements Function1 {
            QueryChangeListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object query) {
                String newQuery = (String) query;
                SearchState boundViewModel = SearchBoxConnectionView.this.viewModel;
                boundViewModel.query.setValue(newQuery);
                // The query is stored before the suggestions subscribers are notified with the
                // same text.
                boundViewModel.suggestions.notifySubscribers(newQuery);
                return Unit.INSTANCE;
            }
        }
        searchBoxView.registerObserver(new QueryChangeListener());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchBoxConnectionView)) {
            return false;
        }
        SearchBoxConnectionView searchBoxConnectionView = (SearchBoxConnectionView) obj;
        SearchState otherViewModel = searchBoxConnectionView.viewModel;
        SearchState thisViewModel = this.viewModel;
        if (!Intrinsics.areEqual(thisViewModel, otherViewModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.view, searchBoxConnectionView.view);
    }

    @Override
    public final int hashCode() {
        // The hash is the view's hash plus 31 times the view model's hash, using the same two
        // fields that equals compares.
        return this.view.hashCode() + (this.viewModel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SearchBoxConnectionView(viewModel=" + this.viewModel + ", view=" + this.view + ")";
    }
}
