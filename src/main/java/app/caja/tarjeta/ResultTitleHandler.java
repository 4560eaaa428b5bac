/*
 * Serves two callbacks chosen by kind. Kind 0 stores the typed security code on the add-card
 * activity and shows it on the front of the card preview when cardType is "3", otherwise on the
 * back. Other kinds parse each facet value of a search's pairs as an integer and set
 * showFranquiciaSelector on the view model when both 4 and 5 occur; the list goes back with the
 * same contents.
 */
package app.caja.tarjeta;

import com.algolia.search.model.search.Facet;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;

import app.binding2.ActivityCajaTarjetaBinding;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultTitleHandler extends Lambda implements Function1 {

    public ResultTitleHandler(int kind, Object target) {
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
                String text = (String) o;
                Intrinsics.checkNotNullParameter(text, "it");
                CajaTarjetaCreditoAddActivity activity = (CajaTarjetaCreditoAddActivity) target;
                activity.securityCode = text;
                // cardType is set from the number prefix by the card-number watcher; areEqual also
                // accepts a null cardType, which sends the code to the back.
                if (Intrinsics.areEqual(activity.cardType, "3")) {
                    ActivityCajaTarjetaBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.securityCodeFrontText.setText(activity.securityCode);
                } else {
                    ActivityCajaTarjetaBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.securityCodeBackText.setText(activity.securityCode);
                }
                return Unit.INSTANCE;
            }
            default: {
                List response = (List) o;
                Intrinsics.checkNotNullParameter(response, "response");

                List list = response.subList(0, response.size());
                BuscadorResultadosAlgoliaViewModel viewModel = (BuscadorResultadosAlgoliaViewModel) target;
                boolean hasFour = false;
                boolean hasFive = false;
                for (Pair item : (List<Pair>) list) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric facet value,
                    // and that exception reaches the caller.
                    int value = Integer.parseInt(((Facet) item.getFirst()).getValue());
                    if (value == 4) {
                        hasFour = true;
                    } else if (value == 5) {
                        hasFive = true;
                    }
                }
                // Only seeing both values sets the flag; seeing just one, or neither, leaves it as
                // it was.
                if (hasFour && hasFive) {
                    viewModel.showFranquiciaSelector = true;
                }
                return list;
            }
        }
    }
}
