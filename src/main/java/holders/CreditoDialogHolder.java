package holders;

import android.view.View;
import android.widget.Button;

/** A credit dialog that keeps the binding of its content; a listener clicks its confirm button. */
public final class CreditoDialogHolder {
    public final Binding binding;

    public CreditoDialogHolder(Binding binding) {
        this.binding = binding;
    }

    /** The dialog content: its root and the confirm button. */
    public static final class Binding {
        public final View root;
        public final Button confirmButton;

        public Binding(View root, Button confirmButton) {
            this.root = root;
            this.confirmButton = confirmButton;
        }
    }
}
