/*
 * Shows a product's warranty help screen. onCreate inflates the layout and checks that each
 * required child view is present. It builds a StatsPanelBinding from the views it keeps, then
 * fills in the header, a styled policies link and two warranty lines. The seller and producer
 * texts come from the intent extras "timeSeller" and "timeProducer", and each line is hidden when
 * its extra is missing or empty. If any required view is missing, onCreate throws instead of
 * showing a partial screen.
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

import app.credito.listeners.Credito2MonthsOrFinishClickListener;
import app.credito.listeners.Credito2YearsOrTerminosClickListener;

import app.binding2.StatsPanelBinding;
import app.binding2.ToolbarHeaderBinding;

import format.QuantityFormatter;

import androidx.core.content.ContextCompat;

import spans.SpanStyles;

import androidx.viewbinding.ViewBindings;

public final class DetalleGarantiaActivity extends AppCompatActivity {
    /** Read by the header and link listeners before they cast their target. */
    public static final int NONE_CODE = 0;

    /**
     * Set once in onCreate after every lookup succeeds; it stays null before that, and also when
     * the layout check throws.
     */
    public StatsPanelBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent, so it is attached only by setContentView
        // below. Its root must be a ConstraintLayout for the later cast to succeed.
        View view = getLayoutInflater().inflate(2131492956, null, false);
        // Every required view is looked up; the first missing one is reported below.
        int missingId = 2131296924;
        // missingId is set before each lookup, so when a lookup returns null it still holds that
        // view's ID. For example, if the header lookup fails, missingId is the header's ID and the
        // throw names the header.
        if (ViewBindings.findChildViewById(view, 2131296924) != null) {
            missingId = 2131297582;
            View header = ViewBindings.findChildViewById(view, 2131297582);
            if (header != null) {
                // Only the header, the three text views and the root are kept. The other lookups
                // serve only as presence checks and their results are dropped.
                ToolbarHeaderBinding headerBinding = ToolbarHeaderBinding.bind(header);
                missingId = 2131297683;
                if (ViewBindings.findChildViewById(view, 2131297683) != null) {
                    missingId = 2131297684;
                    if (ViewBindings.findChildViewById(view, 2131297684) != null) {
                        missingId = 2131297685;
                        if (ViewBindings.findChildViewById(view, 2131297685) != null) {
                            missingId = 2131297702;
                            if (ViewBindings.findChildViewById(view, 2131297702) != null) {
                                missingId = 2131297833;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297833);
                                if (titleText != null) {
                                    missingId = 2131297837;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131297837);
                                    if (subtitleText != null) {
                                        missingId = 2131297859;
                                        TextView footerText = (TextView) ViewBindings.findChildViewById(view, 2131297859);
                                        if (footerText != null) {
                                            missingId = 2131298056;
                                            if (ViewBindings.findChildViewById(view, 2131298056) != null) {
                                                missingId = 2131298057;
                                                if (ViewBindings.findChildViewById(view, 2131298057) != null) {
                                                    missingId = 2131298058;
                                                    if (ViewBindings.findChildViewById(view, 2131298058) != null) {
                                                        ConstraintLayout layout = (ConstraintLayout) view;
                                                        binding = new StatsPanelBinding(layout, headerBinding, titleText, subtitleText, footerText);
                                                        setContentView(layout);

                                                        binding.headerBinding.title.setText("Garantía");
                                                        binding.headerBinding.title.setGravity(Gravity.CENTER);
                                                        binding.headerBinding.backButton.setOnClickListener(new Credito2MonthsOrFinishClickListener(this, 1));
                                                        SpannableString ss1 = new SpannableString("*Conoce más acerca de las Políticas de Garantía");
                                                        // The listener sits on the whole title view, so a
                                                        // tap anywhere on the text triggers it, not only on
                                                        // the styled part.
                                                        binding.titleText.setOnClickListener(new Credito2YearsOrTerminosClickListener(this, 1));
                                                        // The string is 47 characters long. SpanStyles.span
                                                        // covers index 10 to the end, while the color and
                                                        // underline below cover 26..47, which is exactly
                                                        // "Políticas de Garantía".
                                                        ss1.setSpan(SpanStyles.span, 10, 47,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                        int color = ContextCompat.getColor(this, 2131034158);
                                                        ss1.setSpan(new ForegroundColorSpan(color), 26, 47,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                        ss1.setSpan(new UnderlineSpan(), 26, 47,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                                        binding.titleText.setText(ss1);

                                                        String timeSeller = getIntent().getStringExtra("timeSeller");
                                                        binding.footerText.setText(QuantityFormatter.format("Garantía con Vendedor: ", timeSeller));
                                                        // The seller line is visible only for a non-null,
                                                        // non-empty extra. If "timeSeller" is missing, the
                                                        // line becomes GONE, so the text set just above is
                                                        // never seen.
                                                        binding.footerText.setVisibility(timeSeller != null && timeSeller.length() != 0 ? View.VISIBLE : View.GONE);

                                                        final String timeProducer = getIntent().getStringExtra("timeProducer");
                                                        binding.subtitleText.setText(QuantityFormatter.format("Garantía con Fabricante: ", timeProducer));
                                                        // Same rule as the seller line with the condition
                                                        // inverted: a null or empty "timeProducer" hides the
                                                        // producer line.
                                                        binding.subtitleText.setVisibility(timeProducer == null || timeProducer.length() == 0 ? View.GONE : View.VISIBLE);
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
        // Reached only when a lookup has failed. getResourceName turns the ID held in missingId
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
