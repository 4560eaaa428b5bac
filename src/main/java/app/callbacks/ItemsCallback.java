/*
 * Receives loaded items, each paired with a Boolean flag, and then an ItemsResult.
 */
package app.callbacks;

import kotlin.Pair;

import java.util.List;

public interface ItemsCallback<T> {
    void onItemsLoaded(List<? extends Pair<? extends T, Boolean>> items);

    void onResult(ItemsResult result);
}
