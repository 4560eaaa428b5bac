package events;

import org.json.JSONObject;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public interface BottomSheetEventListener {

    final class SheetEventDefaults {
        /**
         * Convenience overload. It always passes a new empty JSONObject as the event data.
         */
        public static void onBottomSheetEvent(BottomSheetEventListener instance, final BottomSheetDialogFragment sheet) {
            instance.onBottomSheetEvent(sheet, new JSONObject());
        }
    }

    /** The same convenience overload under the name the sheet's click listeners call. */
    final class Dispatcher {
        public static void onBottomSheetEvent(BottomSheetEventListener instance, final BottomSheetDialogFragment sheet) {
            SheetEventDefaults.onBottomSheetEvent(instance, sheet);
        }
    }

    void onBottomSheetEvent(final BottomSheetDialogFragment bs, final JSONObject data);

    void onNamedEvent(final String eventName, final JSONObject data);

    /** A named action of a row (e.g. "addDireccion"), handed on as a named event. */
    default void onAction(final String action, final JSONObject data) {
        onNamedEvent(action, data);
    }

}
