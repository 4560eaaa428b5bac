/*
 * Click handler that empties the search activity's input field.
 */
package app.search4;

import android.view.View;

import app.binding2.ActivityBuscadorBinding;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final BuscadorActivity activity;

    public ClearSearchClickListener(BuscadorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BuscadorActivity this$0 = activity;
        int i = BuscadorActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityBuscadorBinding activityBuscadorBinding = this$0.binding;
        // Setting empty text notifies the field's text watchers just as a typed edit would. If
        // binding was never assigned, a click throws UninitializedPropertyAccessException, so
        // binding must be set before any click arrives.
        if (activityBuscadorBinding != null) {
            activityBuscadorBinding.searchInput.setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
