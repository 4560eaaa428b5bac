/*
 * Inflates a layout under a RelativeLayout root and exposes its views twice. First come
 * layout-shaped names set from constructor arguments; then come filter-screen names that the
 * constructor points at the same objects. inflate checks each required child by id in a fixed
 * nested order and builds the binding only when every view is present. Otherwise it throws a
 * NullPointerException that names the first missing resource. Because several filter names share
 * one view, any state set through one name, such as text, checked state or listeners, is seen
 * through all the others.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class SettingsBinding {
	/**
	 * The inflated root. The root field further down refers to the same RelativeLayout.
	 */
	public final RelativeLayout rootView;
	
	/**
	 * Also exposed as clearButton.
	 */
	public final MaterialButton actionButton;
	
	/**
	 * Also exposed as freeShippingNotice. footerLayout, below, is also exposed as expressNotice.
	 */
	public final LinearLayout headerLayout;
	
	public final LinearLayout footerLayout;
	
	/**
	 * nameInput is also maxPriceInput, so reading the maximum price reads this field's text.
	 */
	public final EditText nameInput;
	
	/**
	 * emailInput is also minPriceInput.
	 */
	public final EditText emailInput;
	
	/**
	 * Also exposed as hiddenOptionButton, which is typed only as View.
	 */
	public final ImageView iconImage;
	
	/**
	 * Also exposed as closeButton. A click listener set through either name lands on this
	 * LinearLayout and replaces one set through the other.
	 */
	public final LinearLayout contentLayout;
	
	/**
	 * Has no filter-screen alias. In contrast, secondCardLayout is also brandFilterButton.
	 */
	public final ConstraintLayout firstCardLayout;
	
	public final ConstraintLayout secondCardLayout;
	
	public final LinearLayout thirdLayout;
	
	public final LinearLayout fourthLayout;
	
	public final LinearLayout fifthLayout;
	
	/**
	 * firstSwitch is also freeShippingSwitch, freeShippingCheckBox and firstOptionCheck. Toggling
	 * it through any of these names toggles it for all four.
	 */
	public final Switch firstSwitch;
	
	/**
	 * secondSwitch is also fulfillmentSwitch, expressCheckBox and secondOptionCheck.
	 */
	public final Switch secondSwitch;
	
	/**
	 * thirdSwitch is also ratingSwitch, saleCheckBox and thirdOptionCheck.
	 */
	public final Switch thirdSwitch;
	
	/**
	 * titleText is also thirdTypeButton, and subtitleText below is also secondTypeButton.
	 */
	public final TextView titleText;
	
	public final TextView subtitleText;
	
	/**
	 * summaryText is also firstTypeButton, clearPriceButton and defaultOption. A setText or click
	 * listener applied through one of these names replaces what another name set.
	 */
	public final TextView summaryText;
	
	/**
	 * valueText is also selectedCategoriesText, categoryLabel and selectedCategoriesLabel. Writing
	 * any one of these labels overwrites the other two.
	 */
	public final TextView valueText;
	
	/**
	 * captionText is also brandLabel and selectedBrandsLabel.
	 */
	public final TextView captionText;
	
	/**
	 * hintText is also percentOffLabel and selectedSizesLabel.
	 */
	public final TextView hintText;
	
	// The names the filter screens and their listeners read the same views under: the close (back to
	// the results) and the category, brand and discount rows, the switches and their sections, the
	// default sort option and the min and max price inputs.
	public final RelativeLayout root;
	/**
	 * Declared as View, so callers reach only View methods through this name unless they cast it
	 * back to LinearLayout.
	 */
	public final View closeButton;
	public final TextView firstTypeButton;
	public final TextView secondTypeButton;
	public final TextView thirdTypeButton;
	public final MaterialButton clearButton;
	/**
	 * The CheckBox-named fields are also Switch views. All nine of these Switch names resolve to
	 * the three switches found by inflate.
	 */
	public final Switch ratingSwitch;
	public final Switch freeShippingSwitch;
	public final Switch fulfillmentSwitch;
	public final Switch saleCheckBox;
	public final Switch freeShippingCheckBox;
	public final Switch expressCheckBox;
	public final Switch firstOptionCheck;
	public final Switch secondOptionCheck;
	public final Switch thirdOptionCheck;
	/**
	 * Aliases typed as View. Each refers to a concrete view that the constructor assigns:
	 * iconImage, secondCardLayout, thirdLayout, summaryText twice.
	 */
	public final View hiddenOptionButton;
	public final View brandFilterButton;
	public final View selectionButton;
	public final View clearPriceButton;
	public final View defaultOption;
	/**
	 * Both price inputs are EditText views from the constructor. minPriceInput is emailInput and
	 * maxPriceInput is nameInput.
	 */
	public final EditText minPriceInput;
	public final EditText maxPriceInput;
	/**
	 * reviewsSection, freeShippingNotice and expressNotice refer to fifthLayout, headerLayout and
	 * footerLayout. Hiding one of these names hides that layout.
	 */
	public final View reviewsSection;
	public final View freeShippingNotice;
	public final View expressNotice;
	public final TextView selectedCategoriesText;
	public final TextView categoryLabel;
	public final TextView selectedCategoriesLabel;
	public final TextView brandLabel;
	public final TextView selectedBrandsLabel;
	public final TextView percentOffLabel;
	public final TextView selectedSizesLabel;
	
	/**
	 * Takes only the layout-shaped views, and every alias field is derived from them. Adding an
	 * alias therefore needs no new parameter, while reordering parameters quietly rebinds the
	 * aliases as well.
	 */
	public SettingsBinding(RelativeLayout rootView, MaterialButton actionButton, LinearLayout headerLayout,
			LinearLayout footerLayout, EditText nameInput, EditText emailInput, ImageView iconImage,
			LinearLayout contentLayout, ConstraintLayout firstCardLayout, ConstraintLayout secondCardLayout,
			LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, Switch firstSwitch,
			Switch secondSwitch, Switch thirdSwitch, TextView titleText, TextView subtitleText, TextView summaryText,
			TextView valueText, TextView captionText, TextView hintText) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.headerLayout = headerLayout;
		this.footerLayout = footerLayout;
		this.nameInput = nameInput;
		this.emailInput = emailInput;
		this.iconImage = iconImage;
		this.contentLayout = contentLayout;
		this.firstCardLayout = firstCardLayout;
		this.secondCardLayout = secondCardLayout;
		this.thirdLayout = thirdLayout;
		this.fourthLayout = fourthLayout;
		this.fifthLayout = fifthLayout;
		this.firstSwitch = firstSwitch;
		this.secondSwitch = secondSwitch;
		this.thirdSwitch = thirdSwitch;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.summaryText = summaryText;
		this.valueText = valueText;
		this.captionText = captionText;
		this.hintText = hintText;
		// From here the constructor only copies references and looks nothing up. These aliases are
		// non-null exactly when the matching arguments are.
		this.root = rootView;
		this.closeButton = contentLayout;
		this.firstTypeButton = summaryText;
		this.secondTypeButton = subtitleText;
		this.thirdTypeButton = titleText;
		this.clearButton = actionButton;
		// Each switch is assigned to one name in each of three groups: the ...Switch, ...CheckBox
		// and ...OptionCheck fields.
		this.ratingSwitch = thirdSwitch;
		this.freeShippingSwitch = firstSwitch;
		this.fulfillmentSwitch = secondSwitch;
		this.saleCheckBox = thirdSwitch;
		this.freeShippingCheckBox = firstSwitch;
		this.expressCheckBox = secondSwitch;
		this.firstOptionCheck = firstSwitch;
		this.secondOptionCheck = secondSwitch;
		this.thirdOptionCheck = thirdSwitch;
		this.hiddenOptionButton = iconImage;
		this.brandFilterButton = secondCardLayout;
		this.selectionButton = thirdLayout;
		this.clearPriceButton = summaryText;
		this.defaultOption = summaryText;
		// The two EditText arguments are assigned crosswise: the second one, emailInput, becomes
		// the minimum and the first one, nameInput, the maximum.
		this.minPriceInput = emailInput;
		this.maxPriceInput = nameInput;
		this.reviewsSection = fifthLayout;
		this.freeShippingNotice = headerLayout;
		this.expressNotice = footerLayout;
		// Three label names share valueText, and the assignments below give captionText and
		// hintText two names each.
		this.selectedCategoriesText = valueText;
		this.categoryLabel = valueText;
		this.selectedCategoriesLabel = valueText;
		this.brandLabel = captionText;
		this.selectedBrandsLabel = captionText;
		this.percentOffLabel = hintText;
		this.selectedSizesLabel = hintText;
	}
	
	/**
	 * Inflates with a null parent, so the root's layout_ attributes have no parent to be resolved
	 * against and are not applied. The caller attaches root itself.
	 */
	public static SettingsBinding inflate(LayoutInflater inflater) {
		View root = inflater.inflate(2131493068, null, false);
		
		// Set immediately before each throw so that the message names the failing id.
		int missingId;
		
		// Starts a chain of nested else branches. Each lookup runs only if every earlier one
		// succeeded, so the first absent view in this order is the one reported.
		MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131296392);
		if (actionButton == null) {
			missingId = 2131296392;
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
		} else {
			LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131296445);
			if (headerLayout == null) {
				missingId = 2131296445;
				throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
			} else {
				LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131296446);
				if (footerLayout == null) {
					missingId = 2131296446;
					throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
				} else {
					ConstraintLayout firstRow = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131296453);
					if (firstRow == null) {
						missingId = 2131296453;
						throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
					} else {
						EditText nameInput = (EditText) ViewBindings.findChildViewById(root, 2131296650);
						if (nameInput == null) {
							missingId = 2131296650;
							throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
						} else {
							EditText emailInput = (EditText) ViewBindings.findChildViewById(root, 2131296652);
							if (emailInput == null) {
								missingId = 2131296652;
								throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
							} else {
								ImageView firstImage = (ImageView) ViewBindings.findChildViewById(root, 2131296800);
								if (firstImage == null) {
									missingId = 2131296800;
									throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
								} else {
									ImageView secondImage = (ImageView) ViewBindings.findChildViewById(root, 2131296801);
									if (secondImage == null) {
										missingId = 2131296801;
										throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
									} else {
										ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(root, 2131296802);
										if (thirdImage == null) {
											missingId = 2131296802;
											throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
										} else {
											ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, 2131296830);
											if (iconImage == null) {
												missingId = 2131296830;
												throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
											} else {
												// contentLayout, found here, becomes closeButton in
												// the constructor, so this lookup feeds both names.
												LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131296946);
												if (contentLayout == null) {
													missingId = 2131296946;
													throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
												} else {
													ConstraintLayout firstCardLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131296982);
													if (firstCardLayout == null) {
														missingId = 2131296982;
														throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
													} else {
														ConstraintLayout secondCardLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131296984);
														if (secondCardLayout == null) {
															missingId = 2131296984;
															throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
														} else {
															LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131296963);
															if (innerLayout == null) {
																missingId = 2131296963;
																throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
															} else {
																LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131296987);
																if (thirdLayout == null) {
																	missingId = 2131296987;
																	throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																} else {
																	LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131297073);
																	if (fourthLayout == null) {
																		missingId = 2131297073;
																		throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																	} else {
																		// Uses the same numeric id as a layout that
																		// ItemCardBinding requires. Resource ids are
																		// app-wide, so both layouts give this view the same
																		// id name.
																		LinearLayout fifthLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131297131);
																		if (fifthLayout == null) {
																			missingId = 2131297131;
																			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																		} else {
																			RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(root, 2131297377);
																			if (ratingBar == null) {
																				missingId = 2131297377;
																				throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																			} else {
																				// The three switches are found by separate ids. Each
																				// one feeds three alias fields, so losing one breaks
																				// three names.
																				Switch firstSwitch = (Switch) ViewBindings.findChildViewById(root, 2131297518);
																				if (firstSwitch == null) {
																					missingId = 2131297518;
																					throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																				} else {
																					Switch secondSwitch = (Switch) ViewBindings.findChildViewById(root, 2131297519);
																					if (secondSwitch == null) {
																						missingId = 2131297519;
																						throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																					} else {
																						Switch thirdSwitch = (Switch) ViewBindings.findChildViewById(root, 2131297521);
																						if (thirdSwitch == null) {
																							missingId = 2131297521;
																							throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																						} else {
																							// Uses the same numeric id as the toolbar that
																							// ToolbarListBinding requires. Like every lookup
																							// here, a missing view stops inflate.
																							Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, 2131297582);
																							if (toolbar == null) {
																								missingId = 2131297582;
																								throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																							} else {
																								TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131297771);
																								if (titleText == null) {
																									missingId = 2131297771;
																									throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																								} else {
																									TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, 2131297773);
																									if (subtitleText == null) {
																										missingId = 2131297773;
																										throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																									} else {
																										TextView summaryText = (TextView) ViewBindings.findChildViewById(root, 2131297844);
																										if (summaryText == null) {
																											missingId = 2131297844;
																											throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																										} else {
																											// valueText, captionText and hintText feed most of
																											// the label aliases, so each of these lookups backs
																											// several filter-screen names.
																											TextView valueText = (TextView) ViewBindings.findChildViewById(root, 2131297910);
																											if (valueText == null) {
																												missingId = 2131297910;
																												throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																											} else {
																												TextView captionText = (TextView) ViewBindings.findChildViewById(root, 2131297917);
																												if (captionText == null) {
																													missingId = 2131297917;
																													throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																												} else {
																													TextView hintText = (TextView) ViewBindings.findChildViewById(root, 2131297980);
																													if (hintText == null) {
																														missingId = 2131297980;
																														throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
																													} else {
																														// The 22 arguments are matched by position and
																														// include runs of one type: three Switches, then six
																														// TextViews. A swap would compile and would also
																														// rebind the aliases derived from them. The root
																														// cast throws ClassCastException if the layout root
																														// is not a RelativeLayout.
																														return new SettingsBinding((RelativeLayout) root, actionButton, headerLayout, footerLayout, nameInput,
            emailInput, iconImage, contentLayout,
            firstCardLayout, secondCardLayout, thirdLayout,
            fourthLayout, fifthLayout, firstSwitch,
            secondSwitch, thirdSwitch,
            titleText, subtitleText,
            summaryText, valueText,
            captionText, hintText);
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
					}
				}
			}
		}
	}
}
