package app.search.algolia2;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;

import gd.Unit;

import td.Consumer;

import ud.Intrinsics;
import ud.LambdaBase;

/**
 * Shows the filter panel's progress bar while the emitted flag is true and hides it otherwise.
 */
public final class ToggleLoadingObserver extends LambdaBase implements Consumer {

    public final ResultadosAlgoliaFragment fragment;

    public ToggleLoadingObserver(ResultadosAlgoliaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object accept(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNull(bool);
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden bar takes no layout space.
        if (bool) {
            fragment.getBinding().filterPanel.progressBar.setVisibility(0);
        } else {
            fragment.getBinding().filterPanel.progressBar.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
