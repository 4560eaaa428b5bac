package events;

import android.widget.TextView;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument callback chosen by kind. Kind 1 observes the selected discounts of the filter
 * panel (FiltrosAlgoliaFragment) and lists them under the discount row, hidden when none.
 */
public final class Event extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public Event(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        FiltrosAlgoliaFragment fragment = (FiltrosAlgoliaFragment) target;
        TextView label = fragment.getBinding().selectedSizesLabel;
        List<String> values = (List<String>) value;
        if (values == null || values.isEmpty()) {
            label.setVisibility(8);
            label.setText("");
        } else {
            label.setVisibility(0);
            label.setText(CollectionsKt.joinToString(values, ", ", "", "", -1, "...", null));
        }
        return Unit.INSTANCE;
    }
}
