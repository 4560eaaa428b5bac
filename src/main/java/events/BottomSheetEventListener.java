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

    void onBottomSheetEvent(final BottomSheetDialogFragment bs, final JSONObject data);

    void onNamedEvent(final String eventName, final JSONObject data);

}
