package events;

import org.json.JSONObject;

import com.google.android.material.bottomsheet.c_2;

public interface BottomSheetEventListener {

    final class SheetEventDefaults {
        /**
         * Convenience overload. It always passes a new empty JSONObject as the event data.
         */
        public static void onBottomSheetEvent(BottomSheetEventListener instance, final c_2 sheet) {
            instance.onBottomSheetEvent(sheet, new JSONObject());
        }
    }

    void onBottomSheetEvent(final c_2 bs, final JSONObject data);

    void onNamedEvent(final String eventName, final JSONObject data);

}
