// Stand-in for the analytics SDK's argument checks (the SDK is not served here).
package validation;

public final class ParamChecker {
    public static final String TAG = "ParamChecker";

    private ParamChecker() {
    }

    public static void notNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }
}
