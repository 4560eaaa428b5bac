/*
 * Shows the installation-service help screen. onCreate inflates the layout, confirms each required
 * child view is present, and binds the header and one text view into a ProfileHeaderBinding. It
 * then sets the header title, the back action and a tappable terms line. Unlike the warranty
 * screen, it reads no intent extras, so its content is fixed. A missing required view makes
 * onCreate throw with that view's resource name.
 */
package com.melvirel.sanborns.ui.detalle.productoAyudas;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.credito.listeners.Credito2CloseClickListener;

import app.binding2.ProfileHeaderBinding;
import app.binding2.ToolbarHeaderBinding;

import androidx.core.content.ContextCompat;

import spans.SpanStyles;

import app.ui.TermsClickListener;

import androidx.viewbinding.ViewBindings;

public final class DetalleServicioInstalacionActivity extends AppCompatActivity {
    /** Read by the header and link listeners before they cast their target. */
    public static final int NONE_CODE = 0;

    /**
     * Assigned only after every required view has been found; it remains null if onCreate throws.
     */
    public ProfileHeaderBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and attached by setContentView. Its root is cast
        // to ConstraintLayout later, so it must be one.
        View view = getLayoutInflater().inflate(2131492961, null, false);
        // Every required view is looked up; the first missing one is reported below.
        int missingId = 2131296906;
        // Each ID is stored in missingId before its lookup, so the first lookup that returns null
        // leaves its own ID there for the error message.
        if (ViewBindings.findChildViewById(view, 2131296906) != null) {
            missingId = 2131296907;
            if (ViewBindings.findChildViewById(view, 2131296907) != null) {
                missingId = 2131296912;
                if (ViewBindings.findChildViewById(view, 2131296912) != null) {
                    missingId = 2131297582;
                    View header = ViewBindings.findChildViewById(view, 2131297582);
                    if (header != null) {
                        ToolbarHeaderBinding headerBinding = ToolbarHeaderBinding.bind(header);
                        missingId = 2131297861;
                        if (ViewBindings.findChildViewById(view, 2131297861) != null) {
                            missingId = 2131297862;
                            if (ViewBindings.findChildViewById(view, 2131297862) != null) {
                                missingId = 2131297864;
                                if (ViewBindings.findChildViewById(view, 2131297864) != null) {
                                    missingId = 2131297865;
                                    if (ViewBindings.findChildViewById(view, 2131297865) != null) {
                                        missingId = 2131297866;
                                        if (ViewBindings.findChildViewById(view, 2131297866) != null) {
                                            missingId = 2131297867;
                                            if (ViewBindings.findChildViewById(view, 2131297867) != null) {
                                                missingId = 2131297881;
                                                // nameText is the only child text view kept; the
                                                // remaining lookups check presence and discard the
                                                // result.
                                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131297881);
                                                if (nameText != null) {
                                                    missingId = 2131297886;
                                                    if (ViewBindings.findChildViewById(view, 2131297886) != null) {
                                                        ConstraintLayout layout = (ConstraintLayout) view;
                                                        binding = new ProfileHeaderBinding(layout, headerBinding, nameText);
                                                        setContentView(layout);

                                                        binding.headerBinding.title.setText("Servicio de instalación");
                                                        binding.headerBinding.title.setGravity(Gravity.CENTER);
                                                        binding.headerBinding.backButton.setOnClickListener(new Credito2CloseClickListener(this, 1));
                                                        SpannableString ss1 = new SpannableString("*Consulta Términos y condiciones.");
                                                        // The terms listener is set on the whole text view,
                                                        // not only on the styled range.
                                                        binding.nameText.setOnClickListener(new TermsClickListener(this));
                                                        // The 33-character string has "Términos y
                                                        // condiciones." at 10..33, period included. All
                                                        // three spans share that range.
                                                        ss1.setSpan(SpanStyles.span, 10, 33,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                        int color = ContextCompat.getColor(this, 2131034158);
                                                        ss1.setSpan(new ForegroundColorSpan(color), 10, 33,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                        ss1.setSpan(new UnderlineSpan(), 10, 33,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                        binding.nameText.setText(ss1);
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
            }
        }
        // Reached only on a failed lookup; the resource name of missingId identifies the absent
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
