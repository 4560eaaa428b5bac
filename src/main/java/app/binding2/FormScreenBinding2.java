/*
 * Holds the views of a large form screen built around a ConstraintLayout root, including nested
 * bindings for the app bar and for a toolbar header. Every field but one is filled straight from a
 * constructor argument. cardNumberText is instead looked up under rootView while the constructor
 * runs, so it reflects whatever view tree rootView already holds. rootLayout is a second name for
 * rootView, which getRoot returns.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import appbar.AppBarBinding;

public final class FormScreenBinding2 {
    /**
     * Same object as rootView, assigned at the end of the constructor.
     */
    public final ConstraintLayout rootLayout;
  public final ConstraintLayout rootView;

  public final MaterialButton buttonOne;

  public final MaterialButton buttonTwo;

  public final MaterialButton buttonThree;

  public final MaterialButton buttonFour;

  public final TextInputEditText inputOne;
  /** The card as the card number formatter shows it (groups of four), beside the number field (inputOne). */
  public final TextView cardNumberText;

  public final TextInputEditText inputTwo;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final ConstraintLayout panelOne;

  public final ConstraintLayout panelTwo;

  public final ConstraintLayout panelThree;

  public final ConstraintLayout panelFour;

  public final AppBarBinding appBar;

  public final ConstraintLayout panelFive;

  public final ConstraintLayout panelSix;

  public final ConstraintLayout panelSeven;

  public final ConstraintLayout panelEight;

  public final ScrollView scrollView;

  /**
   * The header toolbar's binding; its startButton, endButton and titleText are second names for
   * that toolbar's two images and title.
   */
  public final ToolbarFormBinding headerInclude;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  public final TextView labelTen;

  public final TextView labelEleven;

  public final TextView labelTwelve;

  public final TextInputLayout inputLayoutOne;

  public final TextInputLayout inputLayoutTwo;

  public final View divider;

  public final WebView webView;

  /**
   * Takes 38 views by position, and many share a type, such as the twelve TextView labels, the
   * ConstraintLayout panels and the four buttons. Passing two of them in swapped order still
   * compiles and only shows up at run time.
   */
  public FormScreenBinding2(ConstraintLayout rootView, MaterialButton buttonOne,
      MaterialButton buttonTwo, MaterialButton buttonThree, MaterialButton buttonFour,
      TextInputEditText inputOne, TextInputEditText inputTwo, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ImageView imageFour, ConstraintLayout panelOne,
      ConstraintLayout panelTwo, ConstraintLayout panelThree, ConstraintLayout panelFour,
      AppBarBinding appBar, ConstraintLayout panelFive, ConstraintLayout panelSix,
      ConstraintLayout panelSeven, ConstraintLayout panelEight, ScrollView scrollView,
      ToolbarFormBinding headerInclude, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven,
      TextView labelTwelve, TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
      View divider, WebView webView) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.inputOne = inputOne;
    // Searches rootView and its descendants with findViewById rather than taking an argument, so
    // rootView must not be null. If no view carries R.id.form_screen2_card_preview the field stays
    // null, and a view of another class under that ID throws ClassCastException on assignment.
    this.cardNumberText = rootView.findViewById(R.id.form_screen2_card_preview);
    this.inputTwo = inputTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.appBar = appBar;
    this.panelFive = panelFive;
    this.panelSix = panelSix;
    this.panelSeven = panelSeven;
    this.panelEight = panelEight;
    this.scrollView = scrollView;
    this.headerInclude = headerInclude;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.divider = divider;
    this.webView = webView;
        this.rootLayout = rootView;
  }

    /**
     * Returns rootView, the top of the form's view tree.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
