/*
 * Shows a credit card information screen for a user without a session, where the user can step
 * between three card variants and tap through to further actions. onCreate inflates the layout and
 * looks up each required child view by id. It stops with a NullPointerException naming the first
 * id that is missing, otherwise it wraps the views it keeps in a JobQueue binding stored in a
 * field. Once the binding exists it sets the toolbar title, marks one bottom navigation item as
 * checked, styles the disclaimer, fills the card section through updateCardDetails and attaches
 * the click listeners. updateCardDetails reads cardIndex and rewrites the card texts, images and
 * visibilities; bottom navigation selections and the back key are handed to Navigator.
 */
package com.melvirel.sanborns.ui.credito;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationBarView;

import app.clicklisteners2.BagActionClickListener;
import app.clicklisteners2.DispatchClickListener;
import credit.ExtraImageClickListener;
import credit.FifthSectionClickListener;
import credit.FirstSectionClickListener;
import credit.FourthSectionClickListener;
import credit.HighlightImageClickListener;
import app.clicklisteners2.LoginPromptClickListener;
import app.clicklisteners2.QuantityPickerClickListener2;
import credit.SecondSectionClickListener;
import credit.SecondaryButtonClickListener;
import credit.ThirdSectionClickListener;
import app.clicklisteners2.ZoomBaseActivity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import spans.SpanStyles;

import app.binding2.ToolbarFormBinding;
import databinding.JobQueue;

import appbar.AppBarBinding;

import preferences.PreferencesManager;

import common.SixthSectionClickListener;

import shared.SeventhSectionClickListener;
import shared.TertiaryButtonClickListener;

import app.deeplink.Navigator;

/**
 * Credit card info screen for a user who is not logged in. It builds its binding by hand in
 * onCreate and receives bottom navigation selections through onNavigationItemSelected.
 */
public final class CreditoUserNoLoginActivity extends ZoomBaseActivity implements NavigationBarView.OnItemSelectedListener {
    /**
     * Holds the views found in onCreate and is assigned only there, so updateCardDetails and any
     * other reader of binding must run after onCreate has finished its lookups.
     */
    public JobQueue binding;
    /**
     * Passed unchanged to Navigator on every bottom navigation selection; nothing in this class
     * assigns it.
     */
    public PreferencesManager preferencesManager;
    /**
     * Same view as binding.bottomNav.bottomNavView, stored in onCreate and then used to walk its
     * menu items.
     */
    public BottomNavigationView bottomNavigationView;

    /**
     * Card type values matched by updateCardDetails. QUINCENAL is not a case label there and is
     * reached through the default branch, so any value other than 1 or 2 shows that card as well.
     */
    public static final int CARD_TYPE_QUINCENAL = 0;
    public final int CARD_TYPE_GOLD = 1;
    public final int CARD_TYPE_BLACK = 2;
    /**
     * Chooses the card that updateCardDetails draws; code that changes it must then call
     * updateCardButton so the views follow. Example: setting it to 2 and calling updateCardButton
     * shows the Tarjeta Black title and image, while setting it to 7 falls to the default branch
     * and shows Tarjeta Pagos Quincenales.
     */
    public int cardIndex = CARD_TYPE_GOLD; // Default to GOLD card

    // Fills the card texts and images for the selected card type
    public final void updateCardDetails() {
        // Every branch writes every text field, so no text from the card shown before survives a
        // switch; the GOLD branch sets detailText and detailNoteText to empty strings for that
        // reason. GOLD and QUINCENAL share the headline, preapproved, secondary description and
        // terms strings and differ in title, card image and detail texts.
        switch (cardIndex) {
            case CARD_TYPE_GOLD:
                binding.cardTitleText.setText("Tarjeta Gold");
                binding.cardImage.setImageResource(2131165433);
                binding.highlightImage.setVisibility(View.GONE);
                binding.headlineText.setText(getStringResource(2131951715));
                binding.preapprovedText.setText(getStringResource(2131951719));
                binding.preapprovedAmountText.setText(getStringResource(2131951717));
                // badgeImage gets the same drawable in all three branches, so the badge looks the
                // same whichever card is chosen.
                binding.badgeImage.setImageResource(2131165444);
                binding.detailText.setText("");
                binding.detailNoteText.setText("");
                binding.secondaryDescriptionText.setText(getStringResource(2131951713));
                binding.termsText.setText(getStringResource(2131951750));
                // Hides the extra info block and text again in case the BLACK branch made them
                // visible on an earlier call.
                binding.extraInfoBlock.setVisibility(View.GONE);
                binding.extraInfoText.setVisibility(View.GONE);
                break;

            case CARD_TYPE_BLACK:
                binding.cardTitleText.setText("Tarjeta Black");
                binding.cardImage.setImageResource(2131165432);
                // BLACK is the only branch that shows the highlight image and the extra info
                // views. The other branches hide the extra info views again.
                binding.highlightImage.setVisibility(View.VISIBLE);
                binding.extraImage.setVisibility(View.VISIBLE);
                binding.headlineText.setText(getStringResource(2131951714));
                binding.preapprovedText.setText(getStringResource(2131951718));
                binding.preapprovedAmountText.setText(getStringResource(2131951716));
                binding.badgeImage.setImageResource(2131165444);
                binding.detailText.setText(getStringResource(2131951743));
                binding.detailNoteText.setText(getStringResource(2131951746));
                binding.secondaryDescriptionText.setText(getStringResource(2131951712));
                binding.termsText.setText(getStringResource(2131951748));
                binding.extraInfoBlock.setVisibility(View.VISIBLE);
                binding.extraInfoText.setVisibility(View.VISIBLE);
                break;

            // Also runs for any cardIndex other than 1 or 2, including the QUINCENAL value 0.
            default: // CARD_TYPE_QUINCENAL
                binding.cardTitleText.setText("Tarjeta Pagos Quincenales");
                binding.cardImage.setImageResource(2131165435);
                binding.extraImage.setVisibility(View.GONE);
                binding.headlineText.setText(getStringResource(2131951715));
                binding.preapprovedText.setText(getStringResource(2131951719));
                binding.preapprovedAmountText.setText(getStringResource(2131951717));
                binding.badgeImage.setImageResource(2131165444);
                binding.detailText.setText(getStringResource(2131951744));
                binding.detailNoteText.setText(getStringResource(2131951747));
                binding.secondaryDescriptionText.setText(getStringResource(2131951713));
                binding.termsText.setText(getStringResource(2131951750));
                binding.extraInfoBlock.setVisibility(View.GONE);
                binding.extraInfoText.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Redraws the card section after the carousel arrows changed cardIndex (CounterClickListener
     * and CheckboxResetClickListener kind 0).
     */
    public final void updateCardButton() {
        // All card state lives in cardIndex, so redrawing means running the whole
        // updateCardDetails switch again instead of patching single views.
        updateCardDetails();
    }

    /**
     * getText returns the resource as a CharSequence, which keeps any styling spans stored in the
     * string resource, unlike getString, which would return plain text.
     */
    public final CharSequence getStringResource(int resId) {
        return getText(resId);
    }

    /**
     * Sends the id of the tapped item to Navigator's drawer routing together with -1 and the
     * preferences manager; returning true tells NavigationBarView to show the item as selected.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Navigator.router.navigateFromDrawer(this, item.getItemId(), -1, preferencesManager);
        return true;
    }

    /**
     * When this activity is the root of its task, finishing it would leave no screen of the app
     * behind it, so it opens the home screen through Navigator instead. Otherwise the default back
     * handling finishes the activity.
     */
    @Override
    public final void onBackPressed() {
        if (isTaskRoot()) {
            Navigator.Router.openHome(this, false, true, 2);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Calls the base activity first so its setup is done before this layout is inflated and set as
     * the content view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and without attaching it to one; the root is attached later
        // through setContentView.
        View view = layoutInflater.inflate(2131492951, null, false);
        // viewId always holds the id of the view currently being looked up. When a lookup returns
        // null and control breaks out of the block, the throw at the end reports the resource name
        // of exactly that id.
        int viewId = 2131296399;

        // Every required view is looked up in turn; the first one missing aborts with its id
        missingView:
        {
            // Each lookup is checked before the next one starts, so the first missing view ends
            // the block and no later id is tried.
            MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
            if (loginButton == null) break missingView;
            viewId = 2131296400;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
            if (secondaryButton == null) break missingView;
            viewId = 2131296401;
            MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
            if (tertiaryButton == null) break missingView;
            viewId = 2131296565;
            // Several lookups only confirm that the view exists and discard it; the screen still
            // fails to open if any of them is missing, even though binding never holds them.
            if ((CardView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131296869;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131296872;
            ImageView cardImage = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (cardImage == null) break missingView;
            viewId = 2131296880;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131296884;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131296885;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131296897;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (badgeImage == null) break missingView;
            viewId = 2131296898;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131296901;
            ImageView extraImage = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (extraImage == null) break missingView;
            viewId = 2131296904;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131296908;
            ImageView highlightImage = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (highlightImage == null) break missingView;
            viewId = 2131296915;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131296916;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297045;
            ConstraintLayout firstSection = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (firstSection == null) break missingView;
            viewId = 2131297046;
            ConstraintLayout secondSection = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (secondSection == null) break missingView;
            viewId = 2131297047;
            ConstraintLayout thirdSection = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (thirdSection == null) break missingView;
            viewId = 2131297052;
            // The bottom navigation is null-checked as a plain View, then cast and wrapped in
            // AppBarBinding, which binding later exposes as bottomNav.
            View bottomNavRoot = ViewBindings.findChildViewById(view, viewId);
            if (bottomNavRoot == null) break missingView;
            BottomNavigationView navView = (BottomNavigationView) bottomNavRoot;
            AppBarBinding bottomNav = new AppBarBinding(navView);
            viewId = 2131297079;
            ConstraintLayout fourthSection = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (fourthSection == null) break missingView;
            viewId = 2131297080;
            ConstraintLayout fifthSection = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (fifthSection == null) break missingView;
            viewId = 2131297105;
            ConstraintLayout sixthSection = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (sixthSection == null) break missingView;
            viewId = 2131297106;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297119;
            ConstraintLayout seventhSection = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (seventhSection == null) break missingView;
            viewId = 2131297449;
            if ((ScrollView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297582;
            View toolbarView = ViewBindings.findChildViewById(view, viewId);
            if (toolbarView == null) break missingView;
            // The toolbar has its own binding class; its title, startIcon and endIcon are the
            // parts this screen uses below.
            ToolbarFormBinding toolbar = ToolbarFormBinding.bind(toolbarView);
            viewId = 2131297603;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297606;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297609;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297664;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297665;
            TextView detailText = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (detailText == null) break missingView;
            viewId = 2131297666;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297667;
            TextView detailNoteText = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (detailNoteText == null) break missingView;
            viewId = 2131297672;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297675;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297678;
            TextView secondaryDescriptionText = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (secondaryDescriptionText == null) break missingView;
            viewId = 2131297691;
            TextView cardTitleText = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (cardTitleText == null) break missingView;
            viewId = 2131297723;
            TextView headlineText = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (headlineText == null) break missingView;
            viewId = 2131297741;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297759;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297766;
            TextView disclaimerText = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (disclaimerText == null) break missingView;
            viewId = 2131297784;
            TextView termsText = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (termsText == null) break missingView;
            viewId = 2131297795;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297796;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297822;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297830;
            TextView preapprovedAmountText = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (preapprovedAmountText == null) break missingView;
            viewId = 2131297831;
            TextView preapprovedText = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (preapprovedText == null) break missingView;
            viewId = 2131297842;
            TextView extraInfoText = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (extraInfoText == null) break missingView;
            viewId = 2131297870;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297871;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131297888;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298005;
            // These lookups skip the cast because only the presence of each view is checked and
            // the view itself is not kept.
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298007;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298009;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298011;
            // Kept as a plain View because updateCardDetails only changes its visibility.
            View extraInfoBlock = ViewBindings.findChildViewById(view, viewId);
            if (extraInfoBlock == null) break missingView;
            viewId = 2131298013;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298052;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298053;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298054;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298015;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298016;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298017;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298018;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298019;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298020;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298021;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298022;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298023;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298024;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298025;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298026;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298027;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298028;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298029;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298030;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298031;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298033;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298034;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298035;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298036;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298037;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298038;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298039;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298040;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298041;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298042;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298043;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298044;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298045;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298046;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298047;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298048;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298049;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298050;
            if (ViewBindings.findChildViewById(view, viewId) == null) break missingView;
            viewId = 2131298101;
            // Last required view; only after it is found does control fall through to building the
            // binding.
            WebView webView = (WebView) ViewBindings.findChildViewById(view, viewId);
            if (webView == null) break missingView;

            // Reached only when every lookup above succeeded; the inflated root is a
            // ConstraintLayout and becomes the content view.
            ConstraintLayout root = (ConstraintLayout) view;
            // The argument order has to match the JobQueue constructor, since all code below
            // reaches the views only through the binding's fields.
            binding = new JobQueue(root, loginButton, secondaryButton, tertiaryButton,
                    cardImage, badgeImage, extraImage, highlightImage, firstSection,
                    secondSection, thirdSection, bottomNav, fourthSection, fifthSection,
                    sixthSection, seventhSection, toolbar, detailText, detailNoteText,
                    secondaryDescriptionText, cardTitleText, headlineText, disclaimerText, termsText,
                    preapprovedAmountText, preapprovedText, extraInfoText, extraInfoBlock, webView);
            // Set only after binding is assigned, so the content view and the binding refer to the
            // same view tree.
            setContentView(root);

            binding.toolbar.title.setText("Crédito NOVA");

            // The two toolbar icons get their own listeners, each built with this activity.
            binding.toolbar.startIcon.setOnClickListener(new BagActionClickListener(0, this));
            binding.toolbar.endIcon.setOnClickListener(new DispatchClickListener(0, this));

            // Kept in a field as well as in the binding. This activity is registered as the
            // selection listener, so selections arrive in onNavigationItemSelected.
            BottomNavigationView bottomNavView = (BottomNavigationView) binding.bottomNav.bottomNavView;
            this.bottomNavigationView = bottomNavView;
            // Registering this activity means each selection arrives in onNavigationItemSelected
            // and is then routed by Navigator.
            bottomNavView.setOnItemSelectedListener(this);

            Menu menu = this.bottomNavigationView.getMenu();
            int size = menu.size();
            // Checks the first item whose id matches and stops there; if no item has that id, the
            // menu's checked state is left as it is.
            for (int index = 0; index < size; index++) {
                MenuItem item = menu.getItem(index);
                if (item.getItemId() == 2131297202) {
                    item.setChecked(true);
                    break;
                }
            }

            // The span offsets below count characters in this exact string, so changing text
            // before or inside the web address also means changing both offset pairs.
            String content = "*Consulta marcas, artículos y departamentos participantes en www.nova.example/Creditos-Nova/descuento-primera-compra.";
            SpannableString content_text = new SpannableString(content);
            // Tapping anywhere in the disclaimer goes to this listener; the link-like spans only
            // change how the text looks.
            binding.disclaimerText.setOnClickListener(new QuantityPickerClickListener2(0, this));
            // Style the address part of the notice as a link
            content_text.setSpan(SpanStyles.span, 61, 117, 33);
            // The color span covers the same range as the style span, from character 61 up to but
            // not including 117, so both looks apply to the same characters.
            content_text.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this, 2131034158)), 61, 117, 33);
            binding.disclaimerText.setText(content_text);
            // Must run after binding is assigned because it writes to binding's views; with the
            // default cardIndex of GOLD the screen opens on Tarjeta Gold.
            this.updateCardDetails();

            // Every listener below receives this activity. SeventhSectionClickListener takes the
            // activity first and the number second, while the others take the number first.
            binding.loginButton.setOnClickListener(new LoginPromptClickListener(this));
            binding.secondSection.setOnClickListener(new SecondSectionClickListener(0, this));
            binding.sixthSection.setOnClickListener(new SixthSectionClickListener(1, this));
            binding.thirdSection.setOnClickListener(new ThirdSectionClickListener(0, this));
            binding.seventhSection.setOnClickListener(new SeventhSectionClickListener(this, 1));
            binding.tertiaryButton.setOnClickListener(new TertiaryButtonClickListener(1, this));
            binding.secondaryButton.setOnClickListener(new SecondaryButtonClickListener(0, this));
            binding.firstSection.setOnClickListener(new FirstSectionClickListener(0, this));
            binding.fifthSection.setOnClickListener(new FifthSectionClickListener(0, this));
            binding.fourthSection.setOnClickListener(new FourthSectionClickListener(0, this));
            binding.extraImage.setOnClickListener(new ExtraImageClickListener(0, this));
            binding.highlightImage.setOnClickListener(new HighlightImageClickListener(0, this));
            // Returning here skips the throw below, which is reached only through break
            // missingView.
            return;
        }
        // getResourceName turns the failing numeric id into its resource name, so the message
        // names the view that the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
