/*
 * Shows a screen that needs an image, an included layout and a text view, but binds only the root
 * and the included layout into IncludeHolderBinding. A click on the included layout's root goes to
 * ShareProductClickListener. The back button is rerouted to
 * Navigator.Router.openCreditoMiddleware.
 */
package com.melvirel.sanborns.ui.credito;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.IncludeHolderBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.clicklisteners2.ShareProductClickListener;

import app.deeplink.Navigator;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ToolbarViewHolder;

public final class CreditoTarjetaAsociadaCorrectamenteActivity extends AppCompatActivity {
    public static final int NO_VALUE = 0;
    public IncludeHolderBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492948, null, false);
        // Each lookup records its id first so a missing view can be reported by name
        int missingId = 2131296873;
        if ((ImageView) ViewBindings.findChildViewById(view, 2131296873) != null) {
            missingId = 2131297582;
            View includedView = ViewBindings.findChildViewById(view, 2131297582);
            if (includedView != null) {
                ToolbarViewHolder includedLayout = ToolbarViewHolder.bind(includedView);
                // Unlike the earlier lookups, this one sets no missingId beforehand. The id is
                // written in the failure branch below, so the error message still names this view.
                if ((TextView) ViewBindings.findChildViewById(view, 2131297691) != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    this.binding = new IncludeHolderBinding(rootLayout, includedLayout);
                    setContentView(rootLayout);
                    IncludeHolderBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.includedLayout.rootView).setOnClickListener(new ShareProductClickListener(NO_VALUE, this));
                    return;
                }
                missingId = 2131297691;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the default back handling does not run here.
        // Navigation is left entirely to openCreditoMiddleware, called with the arguments true,
        // false and 4.
        Navigator.Router.openCreditoMiddleware(this, true, false, 4);
    }
}
