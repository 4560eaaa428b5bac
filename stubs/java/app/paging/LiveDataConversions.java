// Stand-in for InstantSearch 3.x Paginator.liveData (com.algolia:instantsearch-android-paging3,
// not served here), under the name the Algolia search screen imports; over the app's own paginator
// (app.subscription.DisposableGroup), not com.algolia.instantsearch.android.paging3.Paginator.
package app.paging;

import androidx.lifecycle.LiveData;
import androidx.paging.Pager;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import app.subscription.DisposableGroup;

public final class LiveDataConversions {
    private LiveDataConversions() {
    }

    /** The pages of the paginator's hits, as LiveData. */
    @SuppressWarnings("unchecked")
    public static LiveData<PagingData<Object>> toLiveData(DisposableGroup paginator) {
        return PagingLiveData.getLiveData((Pager<Integer, Object>) paginator.binder);
    }
}
