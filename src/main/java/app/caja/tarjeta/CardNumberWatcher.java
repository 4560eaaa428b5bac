/*
 * Bundles three callbacks chosen by kind. Kind 0 watches the card-number input: it picks the card
 * type and expected length from the leading digits, or resets it, and mirrors the digits onto the
 * card preview in groups of four. Kind 1 passes non-null search results through the connection's
 * presenter into its hits view. Other kinds inspect facet pairs from a search and have the view
 * model show its local selector when both true and non-true values appear or the selector is
 * already active; the list goes back with the same contents.
 */
package app.caja.tarjeta;

import com.algolia.search.model.search.Facet;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;

import app.binding2.ActivityCajaTarjetaBinding;
import app.search2.HitsConnectionView;
import app.text.StringBuilderFactory;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberWatcher extends Lambda implements Function1 {

    public CardNumberWatcher(int kind, Object target) {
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
                Intrinsics.checkNotNullParameter(s, "s");
                int length = s.length();
                CajaTarjetaCreditoAddActivity activity = (CajaTarjetaCreditoAddActivity) target;
                // Empty input resets the type and restores the placeholder; the loop below then
                // runs zero times, so the placeholder stays.
                if (length == 0) {
                    activity.resetCardType();
                    ActivityCajaTarjetaBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.cardNumberText.setText("XXXX  XXXX  XXXX  XXXX");
                } else if (length >= 1) {
                    // Prefixes are tested in this order, each with its card length: "4" and "5"
                    // give 16, "3" gives 15, "636318" gives 16; any other start resets the type.
                    if (StringsKt.startsWith(s, "4", false)) {
                        activity.setCardType("4", 16);
                    } else if (StringsKt.startsWith(s, "5", false)) {
                        activity.setCardType("5", 16);
                    } else if (StringsKt.startsWith(s, "3", false)) {
                        activity.setCardType("3", 15);
                    } else if (StringsKt.startsWith(s, "636318", false)) {
                        activity.setCardType("636318", 16);
                    } else {
                        activity.resetCardType();
                    }
                }
                // Worked example for "123456": positions 1 to 4 build "1234 ", then positions 5
                // and 6 give "1234 56"; a full 16-digit number ends with a trailing space after
                // position 16.
                String formatted = "";
                int i = 0;
                int position = 1;
                while (i < length) {
                    String digit = String.valueOf(s.charAt(i));
                    StringBuilder builder = StringBuilderFactory.create(formatted);
                    // A space follows every group of four digits.
                    if (position % 4 == 0) {
                        digit = digit + " ";
                    }
                    formatted = builder.append(digit).toString();
                    ActivityCajaTarjetaBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The preview is set on every pass, and only the text written after the last
                    // digit stays visible.
                    binding.cardNumberText.setText(formatted);
                    i++;
                    position++;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Null results are skipped, so the hits view keeps its previous contents.
                if (o != null) {
                    HitsConnectionView connection = (HitsConnectionView) target;
                    connection.view.setHits((List) connection.presenter.invoke(o));
                }
                return Unit.INSTANCE;
            default: {
                List response = (List) o;
                Intrinsics.checkNotNullParameter(response, "response");

                List list = response.subList(0, response.size());
                BuscadorResultadosAlgoliaViewModel viewModel = (BuscadorResultadosAlgoliaViewModel) target;
                boolean hasTrue = false;
                boolean hasFalse = false;
                for (Pair item : (List<Pair>) list) {
                    if (Boolean.parseBoolean(((Facet) item.getFirst()).getValue())) {
                        hasTrue = true;
                        continue;
                    }
                    hasFalse = true;
                }
                // && binds tighter than ||, so the selector shows when both kinds of value occur
                // or whenever localSelectorActive is already set; this code never clears the flag.
                if (hasTrue && hasFalse || viewModel.localSelectorActive) {
                    viewModel.showLocalSelector = true;
                }
                return list;
            }
        }
    }
}
