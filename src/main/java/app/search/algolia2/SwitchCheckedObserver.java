/*
 * Copies each observed Boolean onto the checked state of the switch in the fragment's filter
 * panel.
 */
package app.search.algolia2;

import android.widget.Switch;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchCheckedObserver extends Lambda implements Function1 {

    public final ResultadosAlgoliaFragment fragment;

    public SwitchCheckedObserver(ResultadosAlgoliaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Switch filterSwitch = fragment.getBinding().filterPanel.filterSwitch;
        // A null value throws here, before the switch changes. setChecked notifies any
        // checked-change listener when the state actually changes.
        Intrinsics.checkNotNull(bool);
        filterSwitch.setChecked(bool.booleanValue());
        return Unit.INSTANCE;
    }
}
