/*
 * Starts a search when the keyboard's search action fires on the search field.
 */
package app.search4;

import android.view.KeyEvent;
import android.widget.TextView;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final BuscadorActivity activity;

    public SearchEditorActionListener(BuscadorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        BuscadorActivity this$0 = activity;
        int i = BuscadorActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean handled = false;
        // Action 3 is EditorInfo.IME_ACTION_SEARCH. The term is saved before navigating, and
        // returning true consumes the event. Any other action returns false, so default handling
        // runs.
        if (actionId == 3) {
            this$0.getViewModel().saveSearchTerm(this$0.searchTerm);
            handled = true;
            this$0.navigateToResults();
        }
        return handled;
    }
}
