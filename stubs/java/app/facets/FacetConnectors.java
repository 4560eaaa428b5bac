// Stand-in for InstantSearch 3.x FacetListConnector.connectView (com.algolia:instantsearch-core,
// not served here), under the name the Algolia search screen imports: the connection of
// com.algolia.instantsearch.filter.facet.FacetListConnectorKt.connectView, from FacetConnector to
// the app's FacetAdapter.
package app.facets;

import app.connection.Connectable;
import app.connection.DelegateConnection;
import app.facet.FacetConnector;
import app.search.ui.FacetAdapter;

import com.algolia.instantsearch.filter.facet.FacetListConnectorKt;

import kotlin.jvm.functions.Function1;

public final class FacetConnectors {
    private FacetConnectors() {
    }

    /**
     * While connected, the view lists the connector's facet values as (facet, selected) pairs, passed
     * through the presenter when there is one, and a click on a value selects or unselects it.
     */
    @SuppressWarnings("unchecked")
    public static Connectable connectView(FacetConnector connector, FacetAdapter view, Function1 presenter) {
        return new DelegateConnection<>(FacetListConnectorKt.connectView(connector.connection, view, presenter));
    }
}
