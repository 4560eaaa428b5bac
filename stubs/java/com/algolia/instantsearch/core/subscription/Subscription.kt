// Stand-in for InstantSearch 3.x (com.algolia:instantsearch-core, not served here): observable
// values and events, written from the app's callers; only the members they call.
package com.algolia.instantsearch.core.subscription

/** A value whose subscribers hear every change (and the current value when they subscribe). */
class SubscriptionValue<T>(initialValue: T) {
    private val subscriptions = mutableListOf<(T) -> Unit>()

    var value: T = initialValue
        set(value) {
            field = value
            subscriptions.toList().forEach { it(value) }
        }

    fun subscribe(subscription: (T) -> Unit) {
        subscriptions += subscription
        subscription(value)
    }

    fun unsubscribe(subscription: (T) -> Unit) {
        subscriptions -= subscription
    }
}

/** An event stream: subscribers hear each value sent after they subscribe. */
class SubscriptionEvent<T> {
    private val subscriptions = mutableListOf<(T) -> Unit>()

    fun send(value: T) {
        subscriptions.toList().forEach { it(value) }
    }

    fun subscribe(subscription: (T) -> Unit) {
        subscriptions += subscription
    }

    fun unsubscribe(subscription: (T) -> Unit) {
        subscriptions -= subscription
    }
}
