/*
 * Shows or hides the progress bar in the fragment's filter panel according to an observed Boolean.
 */
package app.search.algolia2;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleLoadingObserver extends Lambda implements Function1 {

    public final ResultadosAlgoliaFragment fragment;

    public ToggleLoadingObserver(ResultadosAlgoliaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value throws here, before the visibility changes.
        Intrinsics.checkNotNull(bool);
        if (bool) {
            // 0 is View.VISIBLE. The else branch uses 8, View.GONE, so the hidden bar also takes
            // no layout space.
            fragment.getBinding().filterPanel.progressBar.setVisibility(0);
        } else {
            fragment.getBinding().filterPanel.progressBar.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
