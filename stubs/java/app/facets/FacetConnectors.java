// Stand-in for InstantSearch 3.x FacetListConnector.connectView (com.algolia:instantsearch-core,
// not served here), under the name the Algolia search screen imports: FacetConnector to the app's
// FacetAdapter.
package app.facets;

import app.connection.BaseConnection;
import app.connection.Connectable;
import app.facet.FacetConnector;
import app.search.ui.FacetAdapter;

import com.algolia.search.model.search.Facet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FacetConnectors {
    private FacetConnectors() {
    }

    /**
     * While connected, the view lists the connector's facet values as (facet, selected) pairs, passed
     * through the presenter when there is one, and a click on a value toggles it.
     */
    public static Connectable connectView(FacetConnector connector, FacetAdapter view, Function1 presenter) {
        return new BaseConnection() {
            private final Function1<Object, Unit> refresh = ignored -> {
                Set<String> selected = connector.selections.getValue();
                List<Pair<Facet, Boolean>> items = new ArrayList<>();
                for (Facet facet : connector.items.getValue()) {
                    items.add(new Pair<>(facet, selected.contains(facet.getValue())));
                }
                Object shown = presenter == null ? items : presenter.invoke(items);
                view.submitList((List) shown);
                return Unit.INSTANCE;
            };

            @Override
            public void start() {
                view.facetClickHandler = facet -> {
                    connector.toggle(facet.getValue());
                    return Unit.INSTANCE;
                };
                connector.items.subscribe(refresh);
                connector.selections.subscribe(refresh);
            }

            @Override
            public void stop() {
                view.facetClickHandler = null;
                connector.items.unsubscribe(refresh);
                connector.selections.unsubscribe(refresh);
            }
        };
    }
}
