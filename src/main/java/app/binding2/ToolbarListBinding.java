/*
 * Inflates a layout with a LinearLayout root and a toolbar, an action button, an icon, a title and
 * a RecyclerView, checking each required child by id before building the binding. The lookups are
 * nested, so the first missing view aborts with a NullPointerException that names its resource.
 * getRoot returns the inflated LinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ToolbarListBinding {
	public final LinearLayout rootView;
	
	public final MaterialButton actionButton;
	
	public final ImageView iconImage;
	
	public final LinearLayout contentLayout;
	
	public final TextView titleText;
	
	public final RecyclerView itemsList;
	
	public ToolbarListBinding(LinearLayout rootView, MaterialButton actionButton, ImageView iconImage,
			LinearLayout contentLayout, TextView titleText, RecyclerView itemsList) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.iconImage = iconImage;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.itemsList = itemsList;
	}
	
	/**
	 * Uses a null parent, so the root's layout_ attributes are not applied. The caller attaches
	 * getRoot() itself, for example as an activity's content view.
	 */
	public static ToolbarListBinding inflate(LayoutInflater inflater) {
		View root = inflater.inflate(2131493069, null, false);
		
		// Set just before each throw so that the message names the id that was not found.
		int missingId;
		
		// Each lookup runs only after the one before it succeeded. This order decides which
		// missing id the message reports.
		MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131296388);
		if (actionButton == null) {
			missingId = 2131296388;
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
		} else {
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131296830);
			if (imageView == null) {
				missingId = 2131296830;
				throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
			} else {
				LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131296944);
				if (linearLayout == null) {
					missingId = 2131296944;
					throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
				} else {
					LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131296963);
					if (linearLayout2 == null) {
						missingId = 2131296963;
						throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
					} else {
						TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131297265);
						if (textView == null) {
							missingId = 2131297265;
							throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
						} else {
							RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131297396);
							if (recyclerView == null) {
								missingId = 2131297396;
								throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
							} else {
								Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, 2131297582);
								if (toolbar == null) {
									missingId = 2131297582;
									throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
								} else {
									// Maps imageView to iconImage, linearLayout to contentLayout,
									// textView to titleText and recyclerView to itemsList. The
									// root cast fails with ClassCastException if the layout's root
									// is not a LinearLayout.
									return new ToolbarListBinding((LinearLayout) root, actionButton, imageView,
            linearLayout, textView, recyclerView
									);
								}
							}
						}
					}
				}
			}
		}
	}

    /**
     * Returns the inflated LinearLayout to attach to a window or parent.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
