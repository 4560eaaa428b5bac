// Stand-in for the analytics SDK's crash shield (the SDK is not served here): a part of the SDK
// that threw once is switched off for the rest of the run instead of taking the app down.
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashGuard {
    private static final Set<Class<?>> disabled = Collections.synchronizedSet(new HashSet<>());

    private CrashGuard() {
    }

    public static boolean isDisabled(Class<?> part) {
        return disabled.contains(part);
    }

    public static void handle(Class<?> part, Throwable error) {
        disabled.add(part);
        Log.w("CrashGuard", part.getName() + " switched off", error);
    }
}
