/*
 * Holds the views of the benefits screen. These are the card title and image, seven benefit texts,
 * icons, legal text, two buttons, an extra section with its divider, a web view with its layouts,
 * and a PDF layout. It also holds the nested toolbar and bottom navigation bindings. Only the
 * constructor fills it, from 24 views the caller has already found.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import appbar.AppBarBinding;
import com.google.android.material.button.MaterialButton;

/** The store-credit benefits screen. */
public final class LandingBinding {
    public final ConstraintLayout root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageView cardImage;
    public final ImageView benefitIcon;
    public final ImageView helpImage;
    public final ImageView benefitsImage;
    public final ConstraintLayout webLayout;
    /**
     * bottomNav is a binding from another package, so the bar's own views are reached through it
     * rather than as fields here.
     */
    public final AppBarBinding bottomNav;
    public final ConstraintLayout pdfLayout;
    public final ConstraintLayout webViewLayout;
    public final ToolbarFormBinding toolbar;
    public final TextView fourthBenefitText;
    public final TextView fifthBenefitText;
    public final TextView sixthBenefitText;
    public final TextView cardTitleText;
    public final TextView firstBenefitText;
    public final TextView legalText;
    public final TextView seventhBenefitText;
    public final TextView thirdBenefitText;
    public final TextView secondBenefitText;
    public final TextView extraSection;
    public final View extraDivider;
    public final WebView webView;
    /**
     * webview is filled from the same constructor argument as webView, so both names point at one
     * WebView. A page loaded through either name shows in the same view.
     */
    public final WebView webview;

    /**
     * The argument order does not follow the numbering of the benefit texts, so callers must match
     * each view to its parameter by name. The texts arrive fourth, fifth, sixth, then first, then
     * seventh, third and second.
     */
    public LandingBinding(ConstraintLayout root, MaterialButton primaryButton, MaterialButton secondaryButton, ImageView cardImage, ImageView benefitIcon, ImageView helpImage, ImageView benefitsImage, ConstraintLayout webLayout, AppBarBinding bottomNav, ConstraintLayout pdfLayout, ConstraintLayout webViewLayout, ToolbarFormBinding toolbar, TextView fourthBenefitText, TextView fifthBenefitText, TextView sixthBenefitText, TextView cardTitleText, TextView firstBenefitText, TextView legalText, TextView seventhBenefitText, TextView thirdBenefitText, TextView secondBenefitText, TextView extraSection, View extraDivider, WebView webView) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardImage = cardImage;
        this.benefitIcon = benefitIcon;
        this.helpImage = helpImage;
        this.benefitsImage = benefitsImage;
        this.webLayout = webLayout;
        this.bottomNav = bottomNav;
        this.pdfLayout = pdfLayout;
        this.webViewLayout = webViewLayout;
        this.toolbar = toolbar;
        this.fourthBenefitText = fourthBenefitText;
        this.fifthBenefitText = fifthBenefitText;
        this.sixthBenefitText = sixthBenefitText;
        this.cardTitleText = cardTitleText;
        this.firstBenefitText = firstBenefitText;
        this.legalText = legalText;
        this.seventhBenefitText = seventhBenefitText;
        this.thirdBenefitText = thirdBenefitText;
        this.secondBenefitText = secondBenefitText;
        this.extraSection = extraSection;
        this.extraDivider = extraDivider;
        this.webView = webView;
        this.webview = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
