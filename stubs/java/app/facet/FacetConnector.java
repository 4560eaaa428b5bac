// Stand-in for InstantSearch 3.x FacetListConnector (com.algolia:instantsearch-core, not served
// here), under the name the Algolia search screen imports: it holds a
// com.algolia.instantsearch.filter.facet.FacetListConnector on the FilterRepository's FilterState.
package app.facet;

import app.connection.DelegateConnection;
import app.filter.model.FilterItem;
import app.filter.model.FilterRepository;
import app.search.request.Searcher;

import com.algolia.instantsearch.core.selectable.list.SelectionMode;
import com.algolia.instantsearch.filter.facet.FacetListConnector;
import com.algolia.instantsearch.filter.state.FilterGroupID;
import com.algolia.instantsearch.filter.state.FilterOperator;
import com.algolia.search.model.Attribute;

/** The facet values of one attribute and which of them are selected, while connected. */
public final class FacetConnector extends DelegateConnection<FacetListConnector> {

    /**
     * A null selection mode stands for Multiple, a null group for the attribute's own Or group. The
     * last argument is not read.
     */
    public FacetConnector(Searcher searcher, FilterRepository filterState, Attribute attribute, SelectionMode selectionMode, FilterItem groupID, int mask) {
        super(new FacetListConnector(searcher, filterState.filterState, attribute,
                selectionMode == null ? SelectionMode.Multiple : selectionMode,
                groupID == null ? new FilterGroupID(attribute, FilterOperator.Or.INSTANCE) : groupID.groupID));
    }
}
