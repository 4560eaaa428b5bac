package app.search.algolia2;

import android.widget.Switch;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;

import gd.Unit;

import td.Consumer;

import ud.Intrinsics;
import ud.LambdaBase;

/**
 * Copies each emitted Boolean onto the filter switch's checked state.
 */
public final class SwitchCheckedObserver extends LambdaBase implements Consumer {

    public final ResultadosAlgoliaFragment fragment;

    public SwitchCheckedObserver(ResultadosAlgoliaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object accept(Object obj) {
        Boolean bool = (Boolean) obj;
        Switch filterSwitch = fragment.getBinding().filterPanel.filterSwitch;
        // A null emission throws here, before the switch is changed.
        Intrinsics.checkNotNull(bool);
        filterSwitch.setChecked(bool.booleanValue());
        return Unit.INSTANCE;
    }
}
