/*
 * Serves two unrelated callbacks chosen by kind. Kind 0 takes the typed cardholder name, trims it
 * and shows it on the card preview of the add-card screen. Any other kind takes a list of pairs
 * whose first item is a Facet, returns it with the same contents, and sets local availability on
 * the search view model to whether any facet value reads as true, unless a local filter is already
 * applied.
 */
package app.caja.tarjeta;

import com.algolia.search.model.search.Facet;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;

import app.binding2.ActivityCajaTarjetaBinding;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardHolderNameHandler extends Lambda implements Function1 {

    public CardHolderNameHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                String s = (String) o;
                Intrinsics.checkNotNullParameter(s, "it");
                ActivityCajaTarjetaBinding binding = ((CajaTarjetaCreditoAddActivity) target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String name = StringsKt.trim(s).toString();
                binding.cardHolderText.setText(name);
                return Unit.INSTANCE;
            }
            default: {
                List response = (List) o;
                Intrinsics.checkNotNullParameter(response, "response");

                // subList over the full range is a view holding the same elements, so the caller
                // gets the input contents unchanged.
                List list = response.subList(0, response.size());
                BuscadorResultadosAlgoliaViewModel viewModel = (BuscadorResultadosAlgoliaViewModel) target;
                boolean selected = false;
                for (Pair item : (List<Pair>) list) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case; every
                    // other value, null included, counts as false.
                    if (Boolean.parseBoolean(((Facet) item.getFirst()).getValue())) {
                        selected = true;
                    }
                }
                // While a local filter is applied, localAvailable keeps its previous value.
                if (!viewModel.localFilterApplied) {
                    viewModel.localAvailable.setValue(selected);
                }
                return list;
            }
        }
    }
}
