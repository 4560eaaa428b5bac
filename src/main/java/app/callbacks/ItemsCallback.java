package app.callbacks;

import gd.m_2;

import java.util.List;

/**
 * Receives loaded items, each paired with a Boolean, plus a separate overall result.
 */
public interface ItemsCallback<T> {
    void onItemsLoaded(List<? extends m_2<? extends T, Boolean>> items);

    void onResult(ItemsResult result);
}
