/*
 * Shows a screen headed "RFC". It inflates the layout and requires nine TextViews and a toolbar
 * view to exist, stopping with a NullPointerException that names the first absent one. The
 * TextViews are only checked, never stored: ToolbarIncludeBinding keeps just the root and the
 * toolbar header. Once the binding is built, the header title is set to "RFC" and clicks on its
 * icon go to FilterResetClickListener.
 */
package com.melvirel.sanborns.ui.credito;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ToolbarHeaderBinding;
import app.binding2.ToolbarIncludeBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.clicklisteners2.FilterResetClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class CreditoRfcActivity extends AppCompatActivity {
    public static final int NO_VALUE = 0;

    public ToolbarIncludeBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492943, null, false);
        // Each lookup records its id first so a missing view can be reported by name
        int missingId = 2131297411;
        // The nested checks run in order and stop at the first null. For example, if the first
        // eight TextViews exist and the ninth does not, the chain exits with missingId still set
        // to 2131297419.
        if ((TextView) ViewBindings.findChildViewById(view, 2131297411) != null) {
            missingId = 2131297412;
            if ((TextView) ViewBindings.findChildViewById(view, 2131297412) != null) {
                missingId = 2131297413;
                if ((TextView) ViewBindings.findChildViewById(view, 2131297413) != null) {
                    missingId = 2131297414;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131297414) != null) {
                        missingId = 2131297415;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131297415) != null) {
                            missingId = 2131297416;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131297416) != null) {
                                missingId = 2131297417;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131297417) != null) {
                                    missingId = 2131297418;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297418) != null) {
                                        missingId = 2131297419;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131297419) != null) {
                                            missingId = 2131297582;
                                            View toolbarView = ViewBindings.findChildViewById(view, 2131297582);
                                            if (toolbarView != null) {
                                                // ToolbarHeaderBinding.bind does the header's own
                                                // child lookups; the title and icon it binds are
                                                // used below.
                                                ToolbarHeaderBinding toolbarHeader = ToolbarHeaderBinding.bind(toolbarView);
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                this.binding = new ToolbarIncludeBinding(rootLayout, toolbarHeader);
                                                // Runs only after every lookup has passed. The cast
                                                // to ConstraintLayout throws ClassCastException if
                                                // the inflated root is another view type.
                                                setContentView(rootLayout);
                                                ToolbarIncludeBinding toolbarBinding = this.binding;
                                                // This cannot be null because the field was just
                                                // assigned. The check, which is repeated before the
                                                // second read, mirrors a Kotlin lateinit read.
                                                if (toolbarBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                toolbarBinding.toolbarInclude.title.setText("RFC");
                                                ToolbarIncludeBinding toolbarBinding2 = this.binding;
                                                if (toolbarBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The icon's click handling lives in
                                                // FilterResetClickListener, which receives this
                                                // activity along with NO_VALUE.
                                                toolbarBinding2.toolbarInclude.icon.setOnClickListener(new FilterResetClickListener(NO_VALUE, this));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failure path falls through to here with missingId holding the id of the absent
        // view, and getResourceName turns that id into a readable name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
