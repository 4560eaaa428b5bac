package preferences;

import android.content.SharedPreferences;

/**
 * The session's key/value store over the app's "settings" preferences: token, user, cart and
 * address keys. A missing string reads as "", a missing number as 0 and a missing flag as false.
 */
public final class PreferencesManager {

    public static final String ACCESS_TOKEN = "access_token";

    public static final String ACTIVE_ORDER = "active_order";

    public static final String LOGOUT = "logout";

    private final SharedPreferences preferences;

    public PreferencesManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /** The credit calls read the same values under this name. */
    public String getValue(String key) {
        return getString(key);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The same as putString, under the name the login handler writes the profile with. */
    public void save(String key, String value) {
        putString(key, value);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Numbers such as the app version and the minimum for free shipping are kept as text. */
    public double getDouble(String key) {
        String value = getString(key);
        return value.isEmpty() ? 0.0 : Double.parseDouble(value);
    }

    public void removePreference(String key) {
        preferences.edit().remove(key).apply();
    }
}
