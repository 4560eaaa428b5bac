@file:JvmName("TextChangeWatchers")

package app.address2

/**
 * A TextChangeWatcher over one of the app's Java text handlers (a kotlin.jvm.internal.Lambda
 * implementing the raw Function1, called with the field's text), as the card and address forms
 * build it: `TextChangeWatcher(CardNumberWatcher(this))`.
 */
@Suppress("UNCHECKED_CAST")
fun TextChangeWatcher(handler: Function1<*, *>): TextChangeWatcher {
    val function = handler as (String) -> Any?
    val consumer: (String) -> Unit = { text -> function(text) }
    return TextChangeWatcher(consumer)
}
