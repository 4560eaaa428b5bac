/*
 * Adapts a one-argument callback to TextWatcher, passing the full text as a String after every
 * change and ignoring the before and during notifications.
 */
package app.address2;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {
    public final Function1<String, Unit> callback;

    public TextChangeWatcher(Function1<? super String, Unit> consumer) {
        this.callback = (Function1<String, Unit>) consumer;
    }

    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null".
        this.callback.invoke(String.valueOf(editable));
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
