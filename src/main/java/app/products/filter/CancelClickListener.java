/*
 * Closes the filter dialog at once when clicked. Selections the dialog already wrote to the view
 * model on each tap are not undone.
 */
package app.products.filter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
    public final FilterDialogFragment fragment;

    public CancelClickListener(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FilterDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismissNow();
    }
}
