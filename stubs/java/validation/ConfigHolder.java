// Stand-in for the analytics SDK's configuration holder (the SDK is not served here); the splash
// only touches its instance.
package validation;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    private ConfigHolder() {
    }
}
