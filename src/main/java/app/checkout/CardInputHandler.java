/*
 * A one-argument callback whose kind picks between two unrelated jobs. Kind 0 takes the card
 * number typed so far and mirrors it into the card-add activity's cardNumberText preview, putting
 * a space after every fourth character. Any other kind takes a Boolean and switches an Algolia
 * results fragment's search bar between two states. It either sets the query text from the view
 * model's searchWord or clears it.
 */
package app.checkout;

import android.view.View;

import databinding.CajaTarjetaSearsAddBinding;
import app.text.StringBuilderFactory;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;
import com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears.CajaTarjetaSearsAddActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardInputHandler extends Lambda implements Function1 {
    public final Object target;
    public final int kind;
    public CardInputHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                Object input2 = target;
                String str = (String) input;
                Intrinsics.checkNotNullParameter(str, "s");
                int count = str.length();
                CajaTarjetaSearsAddActivity activity = (CajaTarjetaSearsAddActivity) input2;
                // Empty input shows the placeholder text; the loop below then runs zero times, so
                // the placeholder stays.
                if (count == 0) {
                    CajaTarjetaSearsAddBinding cardBinding2 = activity.binding;
                    if (cardBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cardBinding2.cardNumberText.setText("XXXX  XXXX  XXXX");
                }
                String formatted = "";
                // position counts characters from 1, so position % 4 == 0 matches the 4th, 8th,
                // 12th and later characters. Example: "123456789" becomes "1234 5678 9", and
                // "12345678" becomes "1234 5678 " with a trailing space.
                int position = 1;
                for (int i = 0; i < count; i++) {
                    String digit = String.valueOf(str.charAt(i));
                    // Each pass builds a new builder from the text so far and calls setText on the
                    // preview, so the preview updates once per character and ends on the full
                    // string.
                    StringBuilder builder = StringBuilderFactory.create(formatted);
                    if (position % 4 == 0) {
                        digit = digit + " ";
                    }
                    formatted = builder.append(digit).toString();
                    CajaTarjetaSearsAddBinding cardBinding = activity.binding;
                    if (cardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cardBinding.cardNumberText.setText(formatted);
                    position++;
                }
                break;
            default:
                input2 = target;
                Boolean flag = (Boolean) input;
                // checkNotNull throws NullPointerException for a null Boolean before the unboxing
                // below.
                Intrinsics.checkNotNull(flag);
                boolean hasResults = flag.booleanValue();
                ResultadosAlgoliaFragment fragment = (ResultadosAlgoliaFragment) input2;
                // true restores the query from searchWord and sets one pair of visibility values
                // on resultsView and emptyStateView. false clears the query and swaps the two
                // values.
                if (hasResults) {
                    View resultsView = fragment.getBinding().searchBar.resultsView;
                    fragment.getBinding().searchBar.queryInput.setText(fragment.getViewModel().searchWord);
                    resultsView.setVisibility(8);
                    fragment.getBinding().searchBar.emptyStateView.setVisibility(0);
                } else {
                    View resultsView = fragment.getBinding().searchBar.resultsView;
                    fragment.getBinding().searchBar.queryInput.setText("");
                    resultsView.setVisibility(0);
                    fragment.getBinding().searchBar.emptyStateView.setVisibility(8);
                }
                break;

        }
        return Unit.INSTANCE;
    }
}
