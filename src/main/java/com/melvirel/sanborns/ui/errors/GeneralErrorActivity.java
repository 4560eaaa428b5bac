/*
 * Shows a generic error screen whose exit path depends on the boolean extra "condition". onCreate
 * validates the layout, binds the button and toolbar, and relabels the button when condition is
 * true. Back presses and goHome both go through returnToHome. When condition is false, leaving the
 * screen restarts HomeActivity in a fresh task; when it is true, the screen just closes.
 */
package com.melvirel.sanborns.ui.errors;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.melvirel.sanborns.ui.home.HomeActivity;
import com.google.android.material.button.MaterialButton;

import app.binding2.ButtonAdapterBinding;

import navigation.GoHomeClickListener;

import reporting.Analytics;

import app.binding.ToolbarViewHolder;

import androidx.viewbinding.ViewBindings;

public final class GeneralErrorActivity extends AppCompatActivity {
    public ButtonAdapterBinding binding;

    /**
     * Read once from the intent in onCreate and used by returnToHome; it defaults to false when
     * the extra is missing.
     */
    public boolean condition;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492966, null, false);
        // Every required view is looked up; the first missing one is reported below.
        int missingId = 2131296385;
        // missingId is updated before each lookup, so the throw at the end names the first view
        // that could not be found.
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131296385);
        if (button != null) {
            missingId = 2131296887;
            if (ViewBindings.findChildViewById(view, 2131296887) != null) {
                missingId = 2131297582;
                View toolbar = ViewBindings.findChildViewById(view, 2131297582);
                if (toolbar != null) {
                    ToolbarViewHolder toolbarBinding = ToolbarViewHolder.bind(toolbar);
                    missingId = 2131297731;
                    if (ViewBindings.findChildViewById(view, 2131297731) != null) {
                        missingId = 2131297732;
                        if (ViewBindings.findChildViewById(view, 2131297732) != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            binding = new ButtonAdapterBinding(layout, button, toolbarBinding);
                            setContentView(layout);
                            condition = getIntent().getBooleanExtra("condition", false);
                            if (condition) binding.button.setText("Enterado");
                            ((ImageView) binding.groupBinding.rootView).setOnClickListener(new GoHomeClickListener(this));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void returnToHome() {
        if (!condition) {
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK clears the existing task, leaving HomeActivity as its only
            // activity, so pressing back there does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // Any Throwable from finish is recorded through Analytics and swallowed, so the home
            // navigation already started still stands.
            try { finish(); } catch (Throwable t) { Analytics.getInstance().recordException(t); }
        } else {
            finish();
        }
    }
    /**
     * The View parameter matches the signature Android uses for onClick handlers named in layout
     * XML; the view itself is ignored.
     */
    public final void goHome(View view) {
        returnToHome();
    }

    @Override
    public final void onBackPressed() {
        returnToHome();
    }
}
