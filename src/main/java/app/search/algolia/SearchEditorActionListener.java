/*
 * Editor action listener that, on the keyboard's search action, runs the view model search for the
 * activity's current searchWord and then opens the results screen.
 */
package app.search.algolia;

import android.view.KeyEvent;
import android.widget.TextView;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final BuscadorAlgoliaActivity activity;

    public SearchEditorActionListener(BuscadorAlgoliaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int defaultValue = BuscadorAlgoliaActivity.DEFAULT_VALUE;
        BuscadorAlgoliaActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean handled = false;
        // 3 is the keyboard's search action
        if (actionId == 3) {
            // The search starts before openResults, using the searchWord that SearchTextWatcher
            // last stored.
            activity.getViewModel().search(activity.searchWord);
            activity.openResults();
            // Returning true consumes the action; any other action returns false, which leaves it
            // to default handling.
            handled = true;
        }

        return handled;
    }
}
