package app.checkout;

import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputEditText;

public final class TrimmedTextReader {
    public static String getTrimmedText(TextInputEditText editText) {
        // A null Editable becomes the string "null" through String.valueOf before StringsKt.trim sees it.
        return StringsKt.trim(String.valueOf(editText.getText())).toString();
    }
}
