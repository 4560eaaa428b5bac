/*
 * Handles a click on one facet row using the facet and flag refs filled in when the row was bound.
 * It builds a JSON payload holding only the facet value and sends it to the adapter's
 * selectListener with the flag. It then passes the facet to the adapter's facetClickHandler. Both
 * handlers are read from the adapter at click time, so handlers replaced after binding still
 * receive clicks.
 */
package app.search.ui;

import android.view.View;

import com.algolia.search.model.search.Facet;

import events.ResultHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONObject;

public final class FacetClickListener implements View.OnClickListener {
    public final BooleanRef selected;
    public final FacetAdapter adapter;
    public final ObjectRef facet;

    public FacetClickListener(ObjectRef facet, FacetAdapter adapter, BooleanRef selected) {
        this.facet = facet;
        this.adapter = adapter;
        this.selected = selected;
    }

    @Override
    public final void onClick(View view) {
        try {
            Intrinsics.checkNotNullParameter(this.facet, "$facet");
            Intrinsics.checkNotNullParameter(this.adapter, "this$0");
            Intrinsics.checkNotNullParameter(this.selected, "$selected");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("value", ((Facet) this.facet.element).getValue());
            // Either handler may be null and is then skipped; selectListener, when present, runs
            // before facetClickHandler.
            ResultHandler selectListener = this.adapter.selectListener;
            if (selectListener != null) {
                // Sends the flag computed at bind time; it is not toggled here.
                selectListener.handleResult(jSONObject, this.selected.element);
            }
            kotlin.jvm.functions.Function1 facetClickHandler = this.adapter.facetClickHandler;
            if (facetClickHandler != null) {
                facetClickHandler.invoke(this.facet.element);
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from building the JSON escape the listener method, which
            // cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
