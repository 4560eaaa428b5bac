/*
 * A one-argument callback that sends a String to one of two text fields, chosen by the kind given
 * at construction, and casts target to the owner type for that kind.
 */
package app.checkout;

import kotlin.text.StringsKt;

import databinding.CajaTarjetaSearsAddBinding;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;
import com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears.CajaTarjetaSearsAddActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 writes the text through StringsKt.trim into holderInput; any other kind copies it into the search
 * bar label.
 */
public final class CardTextHandler extends Lambda implements Function1 {
    public final Object target;
    public final int kind;
    public CardTextHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                String text = (String) input;
                // Only kind 0 rejects null, and it does so before the binding is read; the default
                // branch has no null check.
                Intrinsics.checkNotNullParameter(text, "it");
                // target must be the card-add activity for kind 0 and a ResultadosAlgoliaFragment
                // for any other kind, or the cast throws ClassCastException.
                CajaTarjetaSearsAddBinding cardBinding = ((CajaTarjetaSearsAddActivity) target).binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example: "  abc  " is written as "abc". Only leading and trailing whitespace is
                // removed, and inner spaces stay.
                String trimmed = StringsKt.trim(text).toString();
                cardBinding.holderInput.setText(trimmed);
                return Unit.INSTANCE;
            default:
                String text2 = (String) input;
                ResultadosAlgoliaFragment fragment = (ResultadosAlgoliaFragment) target;
                fragment.getBinding().searchBar.queryLabel.setText(text2);
                return Unit.INSTANCE;
        }
    }
}
