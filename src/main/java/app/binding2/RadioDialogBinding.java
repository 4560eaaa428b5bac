/*
 * Inflates a dialog layout with a LinearLayout root and binds its buttons, card, texts, options
 * container and radio controls. inflate checks each required view in a fixed order through nested
 * else branches. The first missing id throws a NullPointerException that names that resource, and
 * the binding is built only when every view is found. rootView and dialogLayout both hold the
 * root, and getRoot returns it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

public final class RadioDialogBinding {
    /**
     * Points to the same object as dialogLayout and is set at the end of the constructor.
     */
    public final LinearLayout rootView;
	public final LinearLayout dialogLayout;
	
	public final Button cancelButton;
	
	public final Button okButton;
	
	public final CardView cardView;
	
	public final TextView titleText;
	
	public final TextView messageText;
	
	public final LinearLayout optionsLayout;
	
	public final RadioButton optionRadio;
	
	public final RadioGroup optionGroup;
	
	public final Button extraButton;
	
	public final TextView footerText;
	
	public final TextView counterText;
	
	/**
	 * Stores each argument exactly as given, with the root arriving as dialogLayout. Callers other
	 * than inflate must pass views they have already found.
	 */
	public RadioDialogBinding(LinearLayout dialogLayout, Button cancelButton, Button okButton, CardView cardView,
			TextView titleText, TextView messageText, LinearLayout optionsLayout, RadioButton optionRadio,
			RadioGroup optionGroup, Button extraButton, TextView footerText, TextView counterText) {
		this.dialogLayout = dialogLayout;
		this.cancelButton = cancelButton;
		this.okButton = okButton;
		this.cardView = cardView;
		this.titleText = titleText;
		this.messageText = messageText;
		this.optionsLayout = optionsLayout;
		this.optionRadio = optionRadio;
		this.optionGroup = optionGroup;
		this.extraButton = extraButton;
		this.footerText = footerText;
		this.counterText = counterText;
        this.rootView = dialogLayout;
	}
	
	/**
	 * Builds a new view tree on each call. With attachToRoot false, the parent only supplies
	 * layout parameters, and the caller adds getRoot() to a hierarchy itself.
	 */
	public static RadioDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		View root = inflater.inflate(2131493224, parent, false);
		
		// Set immediately before each throw so that the message carries the id that failed.
		int missingId;
		
		// Each lookup sits in the else branch of the one before it, so control reaches the return
		// only after every check passes. Moving a lookup changes which missing id is reported
		// first.
		Button button = (Button) ViewBindings.findChildViewById(root, 2131296393);
		if (button == null) {
			missingId = 2131296393;
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
		} else {
			Button button2 = (Button) ViewBindings.findChildViewById(root, 2131296394);
			if (button2 == null) {
				missingId = 2131296394;
				throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
			} else {
				// Uses the same numeric id as the outer card in ItemCardBinding. Resource ids are
				// app-wide, so both layouts give this view the same id name.
				CardView cardView = (CardView) ViewBindings.findChildViewById(root, 2131296471);
				if (cardView == null) {
					missingId = 2131296471;
					throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
				} else {
					TextView textView4 = (TextView) ViewBindings.findChildViewById(root, 2131296594);
					if (textView4 == null) {
						missingId = 2131296594;
						throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
					} else {
						TextView textView5 = (TextView) ViewBindings.findChildViewById(root, 2131296778);
						if (textView5 == null) {
							missingId = 2131296778;
							throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
						} else {
							LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131297041);
							if (linearLayout2 == null) {
								missingId = 2131297041;
								throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
							} else {
								// The RadioButton and RadioGroup are found separately, each by its
								// own id, and both must be present.
								RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(root, 2131297354);
								if (radioButton == null) {
									missingId = 2131297354;
									throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
								} else {
									RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(root, 2131297358);
									if (radioGroup == null) {
										missingId = 2131297358;
										throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
									} else {
										Button button4 = (Button) ViewBindings.findChildViewById(root, 2131297393);
										if (button4 == null) {
											missingId = 2131297393;
											throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
										} else {
											TextView textView6 = (TextView) ViewBindings.findChildViewById(root, 2131297539);
											if (textView6 == null) {
												missingId = 2131297539;
												throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
											} else {
												TextView textView7 = (TextView) ViewBindings.findChildViewById(root, 2131297575);
												if (textView7 == null) {
													missingId = 2131297575;
													throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
												} else {
													// Arguments are mapped by position: button becomes
													// cancelButton, button2 okButton, textView4
													// titleText, textView5 messageText, linearLayout2
													// optionsLayout, button4 extraButton, textView6
													// footerText and textView7 counterText. The root
													// cast throws ClassCastException if the layout's
													// root is not a LinearLayout.
													return new RadioDialogBinding((LinearLayout) root, button, button2, cardView,
            textView4, textView5, linearLayout2,
            radioButton, radioGroup, button4,
            textView6, textView7);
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

    /**
     * Returns dialogLayout, which is the same view as rootView.
     */
    public LinearLayout getRoot() {
        return dialogLayout;
    }
}
