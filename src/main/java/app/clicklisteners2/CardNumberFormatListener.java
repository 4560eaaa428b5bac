/*
 * Function that takes the raw card text, rebuilds it with a space after every fourth character and
 * writes the result to the card number field of the activity's binding.
 */
package app.clicklisteners2;

import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;

import app.binding2.FormScreenBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.text.StringBuilderFactory;

/**
 * Shows the typed digits grouped in blocks of four.
 */
public final class CardNumberFormatListener extends Lambda implements Function1 {
    public final UserDontHaveCreditActivity activity;

    public CardNumberFormatListener(UserDontHaveCreditActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        String s = (String) value;
        Intrinsics.checkNotNullParameter(s, "s");
        int length = s.length();
        String text = "";
        int position = 1;
        // position counts from 1, so a space follows characters 4, 8, 12 and so on, even when that
        // character is the last one. "12345678" becomes "1234 5678 " with a trailing space, "123"
        // stays "123", and an empty input writes an empty field.
        for (int index = 0; index < length; index++) {
            String valueOf = String.valueOf(s.charAt(index));
            StringBuilder builder = StringBuilderFactory.create(text);
            if (position % 4 == 0) {
                valueOf = valueOf + " ";
            }
            builder.append(valueOf);
            text = builder.toString();
            position++;
        }
        FormScreenBinding2 formScreenBinding = this.activity.binding;
        if (formScreenBinding != null) {
            formScreenBinding.cardNumberText.setText(text);
            return Unit.INSTANCE;
        }
        // A null binding throws here instead of silently dropping the formatted text.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
