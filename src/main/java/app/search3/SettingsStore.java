/*
 * Contract for registering callbacks and writing boolean values by key.
 */
package app.search3;

import kotlin.jvm.functions.Function1;

public interface SettingsStore {
    void addListener(Function1 separator);

    void registerObserver(Function1 cb);

    void putBoolean(String key, boolean value);
}
