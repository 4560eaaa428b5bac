/*
 * Groups a card-number string into blocks of four and writes the grouped text into cardNumberField
 * of the CreditoAsociarTarjetaActivity binding. As a Kotlin Function1 it takes one String and
 * returns Unit.
 */
package app.credit.callbacks;

import app.binding2.FormScreenBinding;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAsociarTarjetaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.text.StringBuilderFactory;

public final class CardNumberFormatter extends Lambda implements Function1 {
    public final CreditoAsociarTarjetaActivity activity;

    public CardNumberFormatter(CreditoAsociarTarjetaActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String s = (String) obj;
        Intrinsics.checkNotNullParameter(s, "s");
        int length = s.length();
        String str = "";
        int i = 0;
        // i2 runs one ahead of i and counts characters from 1, so the test below fires on the 4th,
        // 8th and 12th character. An input whose length is a multiple of four therefore ends with
        // a space.
        int i2 = 1;
        // append a space after every fourth character
        while (i < length) {
            char charAt = s.charAt(i);
            String valueOf = String.valueOf(charAt);
            StringBuilder sb = StringBuilderFactory.create(str);
            if (i2 % 4 == 0) {
                valueOf = valueOf + " ";
            }
            str = sb.append(valueOf).toString();
            i++;
            i2++;
        }
        FormScreenBinding binding = activity.binding;
        // An empty string skips the loop and sets the field to "". binding must already be set, or
        // Kotlin's uninitialized-property exception is thrown.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.cardNumberField.setText(str);
        return Unit.INSTANCE;
    }
}
