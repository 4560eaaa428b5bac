package app.search.ui;

import android.view.View;

import com.algolia.search.model.search.Facet;

import events.ResultHandler;

import org.json.JSONObject;

import ud.l_2;
import ud.w_2;
import ud.z_2;

/**
 * Handles a click on one facet row. It holds the refs built in FacetAdapter's bind, so it reports
 * the selection state computed there.
 */
public final class FacetClickListener implements View.OnClickListener {
    public final w_2 selected;
    public final FacetAdapter adapter;
    public final z_2 facet;

    public FacetClickListener(z_2 facet, FacetAdapter adapter, w_2 selected) {
        this.facet = facet;
        this.adapter = adapter;
        this.selected = selected;
    }

    @Override
    public final void onClick(View view) {
        try {
            l_2.f(this.facet, "$facet");
            l_2.f(this.adapter, "this$0");
            l_2.f(this.selected, "$selected");
            JSONObject jSONObject = new JSONObject();
            // Both callbacks are optional, and a null one is skipped. The select listener gets the
            // value first, then the click handler gets the Facet.
            jSONObject.put("value", ((Facet) this.facet.l).a);
            ResultHandler selectListener = this.adapter.selectListener;
            if (selectListener != null) {
                selectListener.handleResult(jSONObject, this.selected.l);
            }
            td.l_2 facetClickHandler = this.adapter.facetClickHandler;
            if (facetClickHandler != null) {
                facetClickHandler.n(this.facet.l);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
