/*
 * Closes the filter dialog at once when clicked and applies nothing itself. The dialog's
 * handleResult has already written each selection change to the view model as it happened.
 */
package app.products.filter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final FilterDialogFragment fragment;

    public ConfirmClickListener(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FilterDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismissNow();
    }
}
