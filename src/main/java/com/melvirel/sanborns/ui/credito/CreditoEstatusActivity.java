/*
 * Shows a status screen for the string extra "estatus". It inflates the layout and looks up five
 * child views by id, stopping with a NullPointerException that names the first missing one. Only
 * then does it build ActionPanelBinding and show the status text. The value "RECHAZADA" picks one
 * icon resource and shows the primary text; any other value, including an absent extra, picks the
 * other icon and hides that text. Clicks on the panel's root go to StatusClickListener and clicks
 * on the action button go to ActionClickListener, and both listeners are given this activity.
 */
package com.melvirel.sanborns.ui.credito;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding2.ActionPanelBinding;

import handlers.ActionClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.clicklisteners2.StatusClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ToolbarViewHolder;

public final class CreditoEstatusActivity extends AppCompatActivity {
    public static final int NO_VALUE = 0;
    public ActionPanelBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(2131492933, null, false);
        // Each lookup records its id first so a missing view can be reported by name
        int missingId = 2131296426;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296426);
        if (actionButton != null) {
            missingId = 2131296915;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131296915);
            if (icon != null) {
                missingId = 2131297582;
                View panelView = ViewBindings.findChildViewById(view, 2131297582);
                if (panelView != null) {
                    ToolbarViewHolder panel = ToolbarViewHolder.bind(panelView);
                    missingId = 2131297679;
                    TextView primaryText = (TextView) ViewBindings.findChildViewById(view, 2131297679);
                    if (primaryText != null) {
                        missingId = 2131297886;
                        TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, 2131297886);
                        if (secondaryText != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            this.binding = new ActionPanelBinding(rootLayout, actionButton, icon, panel, primaryText, secondaryText);
                            // Binding and setContentView happen only after all five lookups
                            // succeed, so a layout that lacks one of these views never reaches the
                            // screen.
                            setContentView(rootLayout);

                            // The extra may be absent, and getStringExtra then returns null.
                            // Intrinsics.areEqual treats null as unequal to "RECHAZADA", so the
                            // screen takes the other icon and hides the primary text.
                            String estatusbien = getIntent().getStringExtra("estatus");

                            ActionPanelBinding binding = this.binding;
                            // This cannot be null here because the field was assigned just above;
                            // the check mirrors a Kotlin lateinit read.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.secondaryText.setText(estatusbien);
                            int backRes;
                            if (Intrinsics.areEqual(estatusbien, "RECHAZADA")) {
                                backRes = 2131165453;
                            } else {
                                backRes = 2131165445;
                            }
                            binding.icon.setImageResource(backRes);
                            int visibility;
                            if (Intrinsics.areEqual(estatusbien, "RECHAZADA")) {
                                visibility = View.VISIBLE;
                            } else {
                                visibility = View.GONE;
                            }
                            binding.primaryText.setVisibility(visibility);

                            ((ImageView) binding.panel.rootView).setOnClickListener(new StatusClickListener(NO_VALUE, this));
                            ActionClickListener listener = new ActionClickListener(this, 1);
                            binding.actionButton.setOnClickListener(listener);
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. missingId then holds that lookup's id, and
        // getResourceName turns it into the readable name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
