/*
 * Holds the message-form views of the closing step: one text input, the header and three input
 * layouts. They are passed to a constructor that only stores them.
 */
package app.binding2;

import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** First step of closing a gift table: the message form. */
public final class ActivityMellaVioFinalizarBinding {
    public final LinearLayout root;
    public final TextInputEditText text;
    public final HeaderBinding header;
    public final TextInputLayout festejadoLayout;
    public final TextInputLayout mensajeLayout;
    public final TextInputLayout nombreLayout;

    /**
     * Only one edit text is passed alongside three input layouts; the class does not tie it to any
     * one of them.
     */
    public ActivityMellaVioFinalizarBinding(LinearLayout root, TextInputEditText text, HeaderBinding header, TextInputLayout festejadoLayout, TextInputLayout mensajeLayout, TextInputLayout nombreLayout) {
        this.root = root;
        this.text = text;
        this.header = header;
        this.festejadoLayout = festejadoLayout;
        this.mensajeLayout = mensajeLayout;
        this.nombreLayout = nombreLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
