/*
 * Listener for dialog events that carry a JSON payload and page offsets, plus a static helper that
 * sends an empty payload.
 */
package events;

import android.app.Dialog;

import org.json.JSONObject;

public interface DialogEventListener {

void onDialogEvent(final Dialog dialog, final JSONObject data, final int pageXOffset, final int pageYOffset);

final class DialogEventDefaults {
    // Bits 4 and 8 of the mask replace the matching offset with 0.
    public static void onDialogEvent(DialogEventListener instance, Dialog dialog, int pageXOffset, int pageYOffset, int mask) {
        // Example: mask 12 sets both bits, so offsets 30 and 40 arrive as 0 and 0; mask 4 sends 0
        // and 40.
        instance.onDialogEvent(dialog, new JSONObject(), (mask & 4) != 0 ? 0 : pageXOffset, (mask & 8) != 0 ? 0 : pageYOffset);

    }
}
}
