/*
 * Shows the benefits landing screen for one of three card variants. onCreate inflates the layout,
 * gathers its views into a LandingBinding, and wires the toolbar, the bottom navigation and the
 * click listeners. It then calls refreshCardContent, which reads the cardTier field and fills the
 * title, card image, benefit texts and optional sections, loading the styled strings through
 * getLocalizedText. Bottom navigation selections go to Navigator together with the
 * preferencesManager field. refreshCardContent dereferences binding, so it can only run after
 * onCreate has assigned it, and a change to cardTier shows only when refreshCardContent is called
 * again.
 */
package com.melvirel.sanborns.ui.credito;

import androidx.viewbinding.ViewBindings;

import app.account.listeners.ActionClickListener;
import app.account.listeners.MenuNavigationClickListener;
import app.account.listeners.WebClickListener;

import com.google.android.material.navigation.NavigationBarView;

import app.clicklisteners2.AyudaClickListener;
import app.clicklisteners2.BenefitsOrFinishClickListener;
import app.clicklisteners2.CarritoClickListener;
import app.clicklisteners2.CreditClickListener;
import app.clicklisteners2.CreditOptionsClickListener;
import app.clicklisteners2.LandingBaseActivity;
import app.clicklisteners2.PdfClickListener;
import app.clicklisteners2.WebViewClickListener;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import spans.SpanStyles;

import app.binding2.LandingBinding;
import app.binding2.ToolbarFormBinding;

import appbar.AppBarBinding;

import app.deeplink.Navigator;

import androidx.core.content.ContextCompat;

import preferences.PreferencesManager;

/**
 * The activity is its own bottom navigation listener, so every item selection arrives at
 * onNavigationItemSelected.
 */
public final class LandingBeneficiosActivity extends LandingBaseActivity implements NavigationBarView.OnItemSelectedListener {
    /**
     * The two named tiers are the only values refreshCardContent tests for explicitly; any other
     * value falls through to its last branch.
     */
    public final int GOLD_TIER = 1;
    public final int BLACK_TIER = 2;
    /**
     * NO_TIER is not tested by name, so it gets the same screen as any value other than GOLD_TIER
     * or BLACK_TIER.
     */
    public static final int NO_TIER = 0;
    /**
     * Starts as GOLD_TIER, so the first refreshCardContent call in onCreate shows the Gold variant
     * unless cardTier has been changed before that call.
     */
    public int cardTier = GOLD_TIER;
    public LandingBinding binding;
    /**
     * Not assigned in this class; onNavigationItemSelected passes it to the navigator exactly as
     * it stands at that moment.
     */
    public PreferencesManager preferencesManager;
    public BottomNavigationView bottomNavigationView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and without attaching, because the root view is handed to
        // setContentView further down.
        View view = layoutInflater.inflate(2131492934, null, false);
        MaterialButton primaryButton = (MaterialButton) findRequiredView(view, 2131296399);
        MaterialButton secondaryButton = (MaterialButton) findRequiredView(view, 2131296400);
        // The result is discarded, but the call still throws if the view is absent, so these bare
        // calls only check that the layout contains each id.
        findRequiredView(view, 2131296565);
        ImageView cardImage = (ImageView) findRequiredView(view, 2131296872);
        findRequiredView(view, 2131296880);
        findRequiredView(view, 2131296884);
        findRequiredView(view, 2131296885);
        ImageView benefitIcon = (ImageView) findRequiredView(view, 2131296897);
        ImageView helpImage = (ImageView) findRequiredView(view, 2131296901);
        ImageView benefitsImage = (ImageView) findRequiredView(view, 2131296908);
        findRequiredView(view, 2131296915);
        ConstraintLayout webLayout = (ConstraintLayout) findRequiredView(view, 2131297045);
        BottomNavigationView bottomNavView = (BottomNavigationView) findRequiredView(view, 2131297052);
        // Wraps the bottom navigation view; later code reaches it through binding.bottomNav
        // instead of keeping its own reference.
        AppBarBinding bottomNav = new AppBarBinding(bottomNavView);
        ConstraintLayout pdfLayout = (ConstraintLayout) findRequiredView(view, 2131297079);
        ConstraintLayout webViewLayout = (ConstraintLayout) findRequiredView(view, 2131297080);
        findRequiredView(view, 2131297106);
        ToolbarFormBinding toolbar = ToolbarFormBinding.bind(findRequiredView(view, 2131297582));
        findRequiredView(view, 2131297603);
        findRequiredView(view, 2131297606);
        findRequiredView(view, 2131297609);
        findRequiredView(view, 2131297664);
        TextView fourthBenefitText = (TextView) findRequiredView(view, 2131297665);
        findRequiredView(view, 2131297666);
        TextView fifthBenefitText = (TextView) findRequiredView(view, 2131297667);
        findRequiredView(view, 2131297675);
        TextView sixthBenefitText = (TextView) findRequiredView(view, 2131297678);
        TextView cardTitleText = (TextView) findRequiredView(view, 2131297691);
        TextView firstBenefitText = (TextView) findRequiredView(view, 2131297723);
        TextView legalText = (TextView) findRequiredView(view, 2131297766);
        TextView seventhBenefitText = (TextView) findRequiredView(view, 2131297784);
        findRequiredView(view, 2131297795);
        TextView thirdBenefitText = (TextView) findRequiredView(view, 2131297830);
        TextView secondBenefitText = (TextView) findRequiredView(view, 2131297831);
        TextView extraSection = (TextView) findRequiredView(view, 2131297842);
        findRequiredView(view, 2131297870);
        findRequiredView(view, 2131297888);
        findRequiredView(view, 2131298005);
        findRequiredView(view, 2131298007);
        findRequiredView(view, 2131298009);
        View extraDivider = findRequiredView(view, 2131298011);
        findRequiredView(view, 2131298013);
        findRequiredView(view, 2131298052);
        findRequiredView(view, 2131298053);
        findRequiredView(view, 2131298054);
        findRequiredView(view, 2131298015);
        findRequiredView(view, 2131298016);
        findRequiredView(view, 2131298017);
        findRequiredView(view, 2131298018);
        findRequiredView(view, 2131298019);
        findRequiredView(view, 2131298020);
        findRequiredView(view, 2131298021);
        findRequiredView(view, 2131298022);
        findRequiredView(view, 2131298023);
        findRequiredView(view, 2131298024);
        findRequiredView(view, 2131298025);
        findRequiredView(view, 2131298026);
        findRequiredView(view, 2131298027);
        findRequiredView(view, 2131298028);
        findRequiredView(view, 2131298029);
        findRequiredView(view, 2131298030);
        findRequiredView(view, 2131298031);
        findRequiredView(view, 2131298033);
        findRequiredView(view, 2131298034);
        findRequiredView(view, 2131298035);
        findRequiredView(view, 2131298036);
        findRequiredView(view, 2131298037);
        findRequiredView(view, 2131298038);
        findRequiredView(view, 2131298039);
        findRequiredView(view, 2131298040);
        findRequiredView(view, 2131298041);
        findRequiredView(view, 2131298042);
        findRequiredView(view, 2131298043);
        findRequiredView(view, 2131298044);
        findRequiredView(view, 2131298045);
        findRequiredView(view, 2131298046);
        findRequiredView(view, 2131298047);
        findRequiredView(view, 2131298048);
        findRequiredView(view, 2131298049);
        findRequiredView(view, 2131298050);
        WebView webView = (WebView) findRequiredView(view, 2131298101);
        // The layout's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        // binding has to be assigned before refreshCardContent runs below, because every branch of
        // that method writes through it.
        this.binding = new LandingBinding(root, primaryButton, secondaryButton, cardImage,
                benefitIcon, helpImage, benefitsImage, webLayout, bottomNav,
                pdfLayout, webViewLayout, toolbar, fourthBenefitText, fifthBenefitText,
                sixthBenefitText, cardTitleText, firstBenefitText, legalText, seventhBenefitText,
                thirdBenefitText, secondBenefitText, extraSection, extraDivider, webView);
        this.setContentView(root);

        this.binding.toolbar.titleText.setText("Beneficios tarjeta ALMACENOVA");
        BottomNavigationView navigationView = (BottomNavigationView) this.binding.bottomNav.bottomNavView;
        this.bottomNavigationView = navigationView;
        // The listener is registered before the loop, and the loop marks as checked the first menu
        // item whose id matches. If no item has that id, the selection is left as it is.
        navigationView.setOnItemSelectedListener(this);
        Menu bottomNavigationMenu = this.bottomNavigationView.getMenu();
        int size = bottomNavigationMenu.size();
        for (int bottomNavIndex = 0; bottomNavIndex < size; bottomNavIndex++) {
            MenuItem item = bottomNavigationMenu.getItem(bottomNavIndex);
            if (item.getItemId() == 2131297202) {
                item.setChecked(true);
                break;
            }
        }

        this.binding.toolbar.startButton.setOnClickListener(new CarritoClickListener(0, this));
        this.binding.toolbar.endButton.setOnClickListener(new CreditClickListener(0, this));
        // The span offsets below depend on this exact text. The 61 characters before the address
        // run up to and including "en ", and the address plus its closing period is 56 characters
        // long, so the span covers 61 to 117, which is the end of the string. Any edit to the
        // wording must move both numbers.
        SpannableString spannableString = new SpannableString("*Consulta marcas, art\u00edculos y departamentos participantes en www.almacenova.example/Credito/descuento-primera-compra.");
        // The listener does not depend on the text, so it can be attached before the text is
        // styled and set.
        this.binding.legalText.setOnClickListener(new CreditOptionsClickListener(0, this));

        // Highlight the web address at the end of the legal text
        spannableString.setSpan(SpanStyles.span, 61, 117, 33);
        // The color span covers the same 61 to 117 range as the style span above, so the address
        // is both styled and colored while the leading sentence keeps the default look.
        int linkColor = ContextCompat.getColor(this, 2131034158);
        spannableString.setSpan(new ForegroundColorSpan(linkColor), 61, 117, 33);
        this.binding.legalText.setText(spannableString);
        // Called only once the binding exists and the legal text is set; with the default cardTier
        // it renders the Gold variant.
        this.refreshCardContent();

        this.binding.primaryButton.setOnClickListener(new MenuNavigationClickListener(this, 1));
        this.binding.secondaryButton.setOnClickListener(new ActionClickListener(1, this));
        this.binding.webLayout.setOnClickListener(new WebClickListener(1, this));
        this.binding.webViewLayout.setOnClickListener(new WebViewClickListener(0, this));
        this.binding.pdfLayout.setOnClickListener(new PdfClickListener(0, this));
        this.binding.helpImage.setOnClickListener(new AyudaClickListener(0, this));
        this.binding.benefitsImage.setOnClickListener(new BenefitsOrFinishClickListener(this, 0));
    }

    // Looks up a child view of the inflated layout and fails with its resource name when it is missing
    private static View findRequiredView(View root, int id) {
        // findChildViewById searches the descendants of root for the id. The error message looks
        // up the id's resource name so that a failure shows which view is missing.
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return found;
    }

    /**
     * Rewrites the tier-specific views of the binding according to cardTier. Each branch sets only
     * some views, and any view a branch does not touch keeps what the layout or an earlier call
     * gave it. For example, the Gold branch never sets the help image, the fourth or fifth benefit
     * text, or the extra divider and section.
     */
    public final void refreshCardContent() {
        LandingBinding landingBinding = this.binding;
        // Gold hides benefitsImage (8 is View.GONE) and fills only the first, second, third, sixth
        // and seventh benefit texts.
        if (this.cardTier == GOLD_TIER) {
            landingBinding.cardTitleText.setText("Tarjeta Gold");
            landingBinding.cardImage.setImageResource(2131165433);
            landingBinding.benefitsImage.setVisibility(8);
            landingBinding.firstBenefitText.setText(this.getLocalizedText(2131951715));
            landingBinding.secondBenefitText.setText(this.getLocalizedText(2131951719));
            landingBinding.thirdBenefitText.setText(this.getLocalizedText(2131951717));
            landingBinding.benefitIcon.setImageResource(2131165444);
            landingBinding.sixthBenefitText.setText(this.getLocalizedText(2131951713));
            landingBinding.seventhBenefitText.setText(this.getLocalizedText(2131951750));
        } else if (this.cardTier == BLACK_TIER) {
            landingBinding.cardTitleText.setText("Tarjeta Black");
            landingBinding.cardImage.setImageResource(2131165432);
            landingBinding.benefitsImage.setVisibility(0);
            landingBinding.helpImage.setVisibility(0);
            landingBinding.firstBenefitText.setText(this.getLocalizedText(2131951714));
            landingBinding.secondBenefitText.setText(this.getLocalizedText(2131951718));
            landingBinding.thirdBenefitText.setText(this.getLocalizedText(2131951716));
            landingBinding.benefitIcon.setImageResource(2131165444);
            landingBinding.fourthBenefitText.setText(this.getLocalizedText(2131951743));
            landingBinding.fifthBenefitText.setText(this.getLocalizedText(2131951746));
            landingBinding.sixthBenefitText.setText(this.getLocalizedText(2131951712));
            landingBinding.seventhBenefitText.setText(this.getLocalizedText(2131951748));
            landingBinding.extraDivider.setVisibility(0);
            landingBinding.extraSection.setVisibility(0);
        } else {
            landingBinding.cardTitleText.setText("Tarjeta Pagos Quincenales");
            landingBinding.cardImage.setImageResource(2131165435);
            landingBinding.helpImage.setVisibility(8);
            landingBinding.firstBenefitText.setText(this.getLocalizedText(2131951715));
            landingBinding.secondBenefitText.setText(this.getLocalizedText(2131951719));
            landingBinding.thirdBenefitText.setText(this.getLocalizedText(2131951717));
            landingBinding.benefitIcon.setImageResource(2131165444);
            landingBinding.fourthBenefitText.setText(this.getLocalizedText(2131951744));
            landingBinding.fifthBenefitText.setText(this.getLocalizedText(2131951747));
            landingBinding.sixthBenefitText.setText(this.getLocalizedText(2131951713));
            landingBinding.seventhBenefitText.setText(this.getLocalizedText(2131951750));
            landingBinding.extraDivider.setVisibility(8);
            landingBinding.extraSection.setVisibility(8);
        }
    }

    /**
     * Uses getText rather than getString, so any styling spans in the string resource are kept in
     * the returned CharSequence.
     */
    public final CharSequence getLocalizedText(int stringResId) {
        CharSequence text = this.getText(stringResId);
        return text;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Navigator.Companion navigator = Navigator.Companion;
        int itemId = item.getItemId();
        navigator.navigateFromDrawer(this, itemId, -1, this.preferencesManager);
        // Returning true tells BottomNavigationView to show the tapped item as selected.
        return true;
    }
}
