/*
 * Groups the state for an item list: observable items seeded with the constructor's list, an
 * observable key set that starts as the empty set, the given config, and a KindEncoder over key
 * sets built with 0. All four fields are final, so every caller reaches the same observable
 * instances for the holder's whole life.
 */
package app.callbacks;

import app.encoding2.KindEncoder;
import app.encoding2.ObservableValue;
import kotlin.collections.SetsKt;

import java.util.List;
import java.util.Set;

public class StateHolder<K, V> {
    public final KindEncoder<Set<K>> counter;
    public final ObservableValue<Set<K>> keys;
    public final ItemsConfig config;
    public final ObservableValue<List<V>> items;

    public StateHolder(List<? extends V> initialItems, ItemsConfig config) {
        this.config = config;
        this.items = new ObservableValue<>(initialItems);
        this.keys = new ObservableValue<>(SetsKt.emptySet());
        this.counter = new KindEncoder<>(0);
    }
}
