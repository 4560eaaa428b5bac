/*
 * Reads one raw resource into memory, decodes it as UTF-8 and parses it as a JSON object. Any
 * failure in opening, reading or parsing is rethrown unchanged through sneakyThrow rather than
 * wrapped.
 */
package app.address2;

import android.app.Activity;

import java.io.InputStream;
import java.nio.charset.Charset;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class RawJsonLoader {
    public static JSONObject loadRawJson(Activity activity) {
        try {
            Intrinsics.checkNotNullParameter(activity, "activity");
            InputStream stream = activity.getResources().openRawResource(2131886080);
            Intrinsics.checkNotNullExpressionValue(stream, "openRawResource(...)");
            int available = stream.available();
            byte[] buffer = new byte[available];
            stream.read(buffer);
            stream.close();
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
            String json = new String(buffer, charset);
            // Throws JSONException when the text is not a JSON object, and that too leaves through
            // the catch unwrapped.
            return new JSONObject(json);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
