/*
 * Holds the views of the credit landing screen for a logged-out user, plus two nested bindings for
 * the bottom bar and the toolbar. Nothing here inflates or looks views up: the single constructor
 * stores exactly what its caller passes, in parameter order, and getRoot returns the root
 * ConstraintLayout. Every field is final, so the set of views is fixed once the object is built.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding2.ToolbarFormBinding;
import appbar.AppBarBinding;

/**
 * The binding of the credit landing for a user who is not logged in (CreditoUserNoLoginActivity looks
 * every view up itself and hands them in): buttons, card images, the seven sections, the toolbar
 * and bottom bar, the texts and the terms web view.
 */
public final class JobQueue {
    public final ConstraintLayout root;
    public final MaterialButton loginButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final ImageView cardImage;
    public final ImageView badgeImage;
    public final ImageView extraImage;
    public final ImageView highlightImage;
    /**
     * firstSection through seventhSection are all ConstraintLayout, but the constructor takes them
     * split around bottomNav, with the fourth to seventh coming after it.
     */
    public final ConstraintLayout firstSection;
    public final ConstraintLayout secondSection;
    public final ConstraintLayout thirdSection;
    public final AppBarBinding bottomNav;
    public final ConstraintLayout fourthSection;
    public final ConstraintLayout fifthSection;
    public final ConstraintLayout sixthSection;
    public final ConstraintLayout seventhSection;
    public final ToolbarFormBinding toolbar;
    public final TextView detailText;
    public final TextView detailNoteText;
    public final TextView secondaryDescriptionText;
    public final TextView cardTitleText;
    public final TextView headlineText;
    public final TextView disclaimerText;
    public final TextView termsText;
    public final TextView preapprovedAmountText;
    public final TextView preapprovedText;
    public final TextView extraInfoText;
    /**
     * Typed as a plain View, so only View-level calls such as visibility changes work on it
     * without a cast.
     */
    public final View extraInfoBlock;
    public final WebView webView;
    /** The same WebView, under the name the document click listeners read. */
    public final WebView webview;

    /**
     * No argument is checked, so a null passed in stays null in its field. Callers must keep to
     * the parameter order, because many parameters share a type and a swapped pair still compiles
     * but wires the wrong view.
     */
    public JobQueue(
            ConstraintLayout root, MaterialButton loginButton, MaterialButton secondaryButton,
            MaterialButton tertiaryButton, ImageView cardImage, ImageView badgeImage,
            ImageView extraImage, ImageView highlightImage, ConstraintLayout firstSection,
            ConstraintLayout secondSection, ConstraintLayout thirdSection, AppBarBinding bottomNav,
            ConstraintLayout fourthSection, ConstraintLayout fifthSection,
            ConstraintLayout sixthSection, ConstraintLayout seventhSection,
            ToolbarFormBinding toolbar, TextView detailText, TextView detailNoteText,
            TextView secondaryDescriptionText, TextView cardTitleText, TextView headlineText,
            TextView disclaimerText, TextView termsText, TextView preapprovedAmountText,
            TextView preapprovedText, TextView extraInfoText, View extraInfoBlock, WebView webView) {
        this.root = root;
        this.loginButton = loginButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.cardImage = cardImage;
        this.badgeImage = badgeImage;
        this.extraImage = extraImage;
        this.highlightImage = highlightImage;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.bottomNav = bottomNav;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.sixthSection = sixthSection;
        this.seventhSection = seventhSection;
        this.toolbar = toolbar;
        this.detailText = detailText;
        this.detailNoteText = detailNoteText;
        this.secondaryDescriptionText = secondaryDescriptionText;
        this.cardTitleText = cardTitleText;
        this.headlineText = headlineText;
        this.disclaimerText = disclaimerText;
        this.termsText = termsText;
        this.preapprovedAmountText = preapprovedAmountText;
        this.preapprovedText = preapprovedText;
        this.extraInfoText = extraInfoText;
        this.extraInfoBlock = extraInfoBlock;
        // Both WebView fields are set from the one webView argument and are final, so they always
        // refer to the same view; loading a page through one shows through the other.
        this.webView = webView;
        this.webview = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
