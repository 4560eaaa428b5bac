package app.search3;

import app.searchbox.SearchBox;

/**
 * A key-value settings store that also accepts value listeners and callbacks.
 */
public interface SettingsStore {
    void addListener(SearchBox.ValueSetter separator);

    void registerObserver(Callback cb);

    void putBoolean(String key, boolean value);
}
