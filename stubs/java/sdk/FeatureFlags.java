// Stand-in for the analytics SDK's user settings (the SDK is not served here): a setting changed
// before the SDK is initialised waits until initialize(), afterwards it is saved at once.
package sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    /** The SDK's on/off setting, switched on by the splash. */
    public static final Setting enabledSetting = new Setting("enabled");

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private final Map<String, Setting> saved = new LinkedHashMap<>();
    private final List<Setting> pending = new ArrayList<>();

    private FeatureFlags() {
        pending.add(enabledSetting);
    }

    public synchronized void saveSetting(Setting setting) {
        saved.put(setting.name, setting);
    }

    /** Saves the settings that were changed before, once. */
    public synchronized void initialize() {
        if (initialized.compareAndSet(false, true)) {
            for (Setting setting : pending) {
                saveSetting(setting);
            }
            pending.clear();
        }
    }

    public synchronized Setting getSaved(String name) {
        return saved.get(name);
    }

    public static final class Setting {
        public final String name;
        public Object value;
        public long updatedAt;

        public Setting(String name) {
            this.name = name;
        }
    }
}
