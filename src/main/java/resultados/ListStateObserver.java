package resultados;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the result count (the view model's results, set from each response's hit count):
 * with no results the list gives way to the recommendations, otherwise the list shows. A null
 * count (no response yet) changes nothing.
 */
public final class ListStateObserver extends Lambda implements Function1 {
    public final ResultadosAlgoliaFragment fragment;

    public ListStateObserver(ResultadosAlgoliaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        if (value != null) {
            boolean empty = ((Integer) value).intValue() == 0;
            fragment.getBinding().resultsList.setVisibility(empty ? 8 : 0);
            fragment.getBinding().recommendations.root.setVisibility(empty ? 0 : 8);
        }
        return Unit.INSTANCE;
    }
}
