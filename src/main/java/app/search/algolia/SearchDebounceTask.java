/*
 * Timer task that, when it fires, posts a ResultsUiUpdater for the activity to the UI thread.
 */
package app.search.algolia;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;

import java.util.TimerTask;

public final class SearchDebounceTask extends TimerTask {

    public final BuscadorAlgoliaActivity activity;

    public SearchDebounceTask(BuscadorAlgoliaActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        BuscadorAlgoliaActivity activity = this.activity;
        // TimerTask.run executes on the Timer's own thread, so the view work is passed to
        // runOnUiThread.
        activity.runOnUiThread(new ResultsUiUpdater(activity));
    }
}
