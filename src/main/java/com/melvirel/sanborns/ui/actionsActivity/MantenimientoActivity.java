/*
 * Builds the maintenance screen by inflating its layout by hand and checking that the toolbar
 * child is present. It wraps both views in a binding and hides the toolbar holder's root image.
 */
package com.melvirel.sanborns.ui.actionsActivity;

import screens.MantenimientoBinding;

import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarViewHolder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen shown while the app is under maintenance; back navigation is disabled.
 */
public final class MantenimientoActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before it is read; each read still checks it through Kotlin's
     * uninitialized-property exception.
     */
    public MantenimientoBinding binding;

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root becomes the content view. A missing toolbar child
        // throws with that child's resource name.
        View root = this.getLayoutInflater().inflate(2131492969, null, false);
        View toolbarView = ViewBindings.findChildViewById(root, 2131297582);
        if (toolbarView == null) {
            String resourceName = root.getResources().getResourceName(2131297582);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ToolbarViewHolder toolbarHolder = ToolbarViewHolder.bind(toolbarView);
        LinearLayout layout;
        this.binding = new MantenimientoBinding(layout = (LinearLayout) root, toolbarHolder);
        this.setContentView(layout);
        // The toolbar holder's root view is cast to ImageView and hidden; 8 is View.GONE.
        MantenimientoBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((ImageView) ((ToolbarViewHolder) current.toolbarHolder).rootView).setVisibility(8);
    }
}
