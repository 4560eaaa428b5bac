package app.checkout;

import Cd.q_2;

import com.google.android.material.textfield.TextInputEditText;

public final class TrimmedTextReader {
    public static String getTrimmedText(TextInputEditText editText) {
        // A null Editable becomes the string "null" through String.valueOf before q_2.R sees it.
        return q_2.R(String.valueOf(editText.getText())).toString();
    }
}
