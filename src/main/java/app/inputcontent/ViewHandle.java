/*
 * Carries the view that ContentInputConnection offers committed content to.
 */
package app.inputcontent;

import android.view.View;

public final class ViewHandle {
    public final View view;

    public ViewHandle(View view) {
        this.view = view;
    }
}
