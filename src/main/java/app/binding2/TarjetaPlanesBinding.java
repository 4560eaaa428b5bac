/*
 * Holds the plan screen's views as final fields that the constructor sets once; getRoot returns
 * the outer layout that contains them all.
 */
package app.binding2;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/** The payment plans of the pay-my-card screen. */
public final class TarjetaPlanesBinding {
    public final ConstraintLayout root;
    public final MaterialButton payButton;
    public final RecyclerView planesList;
    /**
     * This is a nested binding, not a view; the header's views are reached through its own fields.
     */
    public final HeaderBinding header;
    public final TextView selectAllText;
    public final TextView totalText;

    /**
     * selectAllText and totalText share a type, so swapping those two arguments still compiles but
     * binds the wrong views.
     */
    public TarjetaPlanesBinding(ConstraintLayout root, MaterialButton payButton, RecyclerView planesList, HeaderBinding header, TextView selectAllText, TextView totalText) {
        this.root = root;
        this.payButton = payButton;
        this.planesList = planesList;
        this.header = header;
        this.selectAllText = selectAllText;
        this.totalText = totalText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
