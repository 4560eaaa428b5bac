/*
 * Holds an InputContentInfo behind the marker interface InfoApi; ContentInputConnection casts impl
 * back to InputContentInfoImpl to read the platform object and to request permission.
 */
package app.inputcontent;

import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper {
    public final InfoApi impl;

    public interface InfoApi {
    }

    public static final class InputContentInfoImpl implements InfoApi {
        public final InputContentInfo contentInfo;

        public InputContentInfoImpl(Object contentInfo) {
            // The argument is cast on construction, so anything other than an InputContentInfo
            // fails here.
            this.contentInfo = (InputContentInfo) contentInfo;
        }

        public final void requestPermission() {
            this.contentInfo.requestPermission();
        }
    }

    public InputContentWrapper(InputContentInfoImpl infoApi) {
        this.impl = infoApi;
    }
}
