/*
 * Shows a plans screen. onCreate inflates the layout and wraps its root and header in a
 * ConnectionGroup kept in binding, then sets the header title and wires the header icon to a
 * CounterClickListener. goCrearMesa hands off to LorreFenNavigator.openCreateLorreFen and needs
 * preferencesManager to be set first.
 */
package com.melvirel.sanborns.ui.mellaVio.actions;

import androidx.viewbinding.ViewBindings;

import app.clicklisteners2.CounterClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.binding2.HeaderBinding;

import com.melvirel.sanborns.R;

import app.connection.ConnectionGroup;

import app.deeplink.LorreFenNavigator;

import galdelio.PlanesActivityBase;

import preferences.PreferencesManager;

import kotlin.jvm.internal.Intrinsics;

public final class MellaVioPlanesActivity extends PlanesActivityBase {

    public ConnectionGroup binding;

    public static final int DEFAULT_PLAN_INDEX = 0;

    /**
     * Must be assigned before goCrearMesa is called; while it is null, that method throws an
     * uninitialized-property exception instead of navigating.
     */
    public PreferencesManager preferencesManager;

    public MellaVioPlanesActivity() {
    }

    public final void goCrearMesa(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PreferencesManager preferencesManager = this.preferencesManager;
        if (preferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
            throw null;
        }

        LorreFenNavigator.openCreateLorreFen(this, preferencesManager);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View inflate = getLayoutInflater().inflate(R.layout.activity_planes_mesa, null, false);
        // The header view is required: if the layout lacks it, creation stops with a
        // NullPointerException naming the missing ID.
        View search = ViewBindings.findChildViewById(inflate, R.id.headerToolbar);
        if (search == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.headerToolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            LinearLayout layout = (LinearLayout) inflate;
            ConnectionGroup fullScreenGroup = new ConnectionGroup(layout, HeaderBinding.bind(search));
            this.binding = fullScreenGroup;
            setContentView(layout);

            // binding was assigned just above, so these null checks cannot fail at this point.
            ConnectionGroup toolbarGroup = this.binding;
            if (toolbarGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((HeaderBinding) binding.connections).titleText.setText("Planes Mesa de Regalos");


            ConnectionGroup backGroup = this.binding;
            if (backGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((HeaderBinding) backGroup.connections).icon.setOnClickListener(
                    new CounterClickListener(1, this)
            );
        }
    }
}
