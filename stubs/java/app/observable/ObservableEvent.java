// Stand-in for InstantSearch 3.x SubscriptionEvent (com.algolia:instantsearch-core, not served
// here), under the name the app calls it: it holds a
// com.algolia.instantsearch.core.subscription.SubscriptionEvent.
package app.observable;

import com.algolia.instantsearch.core.subscription.SubscriptionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An event stream: subscribers hear each value sent after they subscribe. */
public final class ObservableEvent<T> {
    private final SubscriptionEvent<T> event = new SubscriptionEvent<>();

    public void send(T value) {
        event.send(value);
    }

    /** Same as send. */
    public void emit(T value) {
        event.send(value);
    }

    public void subscribe(Function1<? super T, Unit> subscription) {
        event.subscribe(subscription);
    }

    public void unsubscribe(Function1<? super T, Unit> subscription) {
        event.unsubscribe(subscription);
    }
}
