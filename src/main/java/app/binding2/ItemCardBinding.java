/*
 * Inflates a list item whose RelativeLayout root contains a CardView and an included card layout.
 * It then checks each required view by id and builds a CardItemHolder from the views it finds. The
 * lookups run one after another, and the first missing id aborts with a NullPointerException that
 * names that resource. The first two lookups search the inflated root; all later ones search
 * inside the included layout, so a view moved out of that layout would no longer be found. root
 * and rootView hold the same RelativeLayout, and getRoot returns it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding {
    /**
     * Points to the same object as rootView, because the constructor sets both from one argument.
     * Either name can be read.
     */
    public final RelativeLayout root;
	public final RelativeLayout rootView;
	/**
	 * Holds the views found inside the included card layout. The CardItemHolder constructor takes
	 * them by position.
	 */
	public final CardItemHolder cardHolder;
	public ItemCardBinding(RelativeLayout rootView,
			CardItemHolder cardHolder) {
		this.rootView = rootView;
		this.cardHolder =
			cardHolder;
        this.root = rootView;
	}
	/**
	 * Builds a new view tree on every call, so each item gets its own binding. parent is passed
	 * with attachToRoot false, so it only supplies layout parameters. The caller must add
	 * getRoot() to a hierarchy itself.
	 */
	public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		View root = inflater.inflate(2131493227, parent, false);
		
		// Set just before each throw so that the message names the id that was not found.
		int missingId;
		
		// Searched on root, like the include below it. Every lookup after the include searches
		// inside the included layout instead.
		CardView outerCard = (CardView) ViewBindings.findChildViewById(root, 2131296471);
		if (outerCard == null) {
			missingId = 2131296471;
			// Throws before anything is built, so a layout where only some views are found never
			// produces a binding.
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
		}
		
		// root of the included card layout; its children are looked up inside it
		View view = ViewBindings.findChildViewById(root, 2131297342);
		// A null here stops inflate before any inner card view can be searched, because all of
		// those lookups start from this view.
		if (view == null) {
			missingId = 2131297342;
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
		}
		
		// From here on, lookups and error messages use view, the included layout's root. Its
		// getResources() returns the same resources as root's does, so the resource names in the
		// messages still resolve.
		MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296334);
		if (materialButton == null) {
			missingId = 2131296334;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		CardView view2 = (CardView) ViewBindings.findChildViewById(view, 2131296467);
		if (view2 == null) {
			missingId = 2131296467;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296554);
		if (textView == null) {
			missingId = 2131296554;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		Button checkButton = (Button) ViewBindings.findChildViewById(view, 2131296555);
		if (checkButton == null) {
			missingId = 2131296555;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296601);
		if (textView2 == null) {
			missingId = 2131296601;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		Button button3 = (Button) ViewBindings.findChildViewById(view, 2131296676);
		if (button3 == null) {
			missingId = 2131296676;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		Button button4 = (Button) ViewBindings.findChildViewById(view, 2131296677);
		if (button4 == null) {
			missingId = 2131296677;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296820);
		if (imageView == null) {
			missingId = 2131296820;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, 2131296825);
		if (imageView1 == null) {
			missingId = 2131296825;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131296842);
		if (imageView2 == null) {
			missingId = 2131296842;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131296866);
		if (imageView3 == null) {
			missingId = 2131296866;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131297043);
		if (layout == null) {
			missingId = 2131297043;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297006);
		if (layout1 == null) {
			missingId = 2131297006;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297011);
		if (layout2 == null) {
			missingId = 2131297011;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297125);
		if (layout6 == null) {
			missingId = 2131297125;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297131);
		if (layout3 == null) {
			missingId = 2131297131;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297035);
		if (layout4 == null) {
			missingId = 2131297035;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297341);
		if (textView3 == null) {
			missingId = 2131297341;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		// Required in the same way as the other views. The same numeric id is also required by
		// SettingsBinding, because Android view ids are app-wide and the same id name in two
		// layouts gives the same number.
		RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, 2131297377);
		if (ratingBar == null) {
			missingId = 2131297377;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131297438);
		if (textView4 == null) {
			missingId = 2131297438;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131297575);
		if (textView5 == null) {
			missingId = 2131297575;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131297668);
		if (textView6 == null) {
			missingId = 2131297668;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131297652);
		if (textView7 == null) {
			missingId = 2131297652;
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
		
		// the included layout's root must be a ConstraintLayout
		ConstraintLayout cardRootLayout = (ConstraintLayout) view;
		// The arguments are matched by position, and several neighbours share a type: TextView,
		// ImageView, LinearLayout, Button. A swapped pair would still compile but would bind the
		// wrong view to a holder field.
		CardItemHolder cardHolder = new CardItemHolder(
				materialButton,
				view2,
				textView,
				textView2,
				button3,
				button4,
				imageView,
				imageView1,
				layout,
				layout2,
				layout3,
				layout4,
				textView3,
				ratingBar,
				textView4,
				textView5,
				textView7);
		// The root is cast last, after all lookups. A layout whose root is not a RelativeLayout
		// fails here with ClassCastException rather than with a missing-view message.
		return new ItemCardBinding((RelativeLayout) root, cardHolder);
	}

    /**
     * Returns the inflated RelativeLayout. This is the view the caller attaches, since parent only
     * supplied layout parameters.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
