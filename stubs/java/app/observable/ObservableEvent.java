// Stand-in for InstantSearch 3.x SubscriptionEvent (com.algolia:instantsearch-core, not served
// here), under the name the app calls it; only the members it uses.
package app.observable;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An event stream: subscribers hear each value sent after they subscribe. */
public final class ObservableEvent<T> {
    private final CopyOnWriteArrayList<Function1<? super T, Unit>> subscriptions = new CopyOnWriteArrayList<>();

    public void send(T value) {
        for (Function1<? super T, Unit> subscription : subscriptions) subscription.invoke(value);
    }

    /** Same as send. */
    public void emit(T value) {
        send(value);
    }

    public void subscribe(Function1<? super T, Unit> subscription) {
        subscriptions.add(subscription);
    }

    public void unsubscribe(Function1<? super T, Unit> subscription) {
        subscriptions.remove(subscription);
    }
}
