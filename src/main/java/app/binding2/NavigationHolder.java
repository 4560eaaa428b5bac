/*
 * Holds views of the search results app bar: a toolbar, a clickable layout and image, an action
 * image and layout, and an info layout and text. It also holds a toggle switch, two count texts
 * and a nested address bar binding. It has no root field or getRoot, so the caller keeps the
 * parent view itself. The constructor only stores what it is given.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the search results app bar that the results screen keeps. */
public final class NavigationHolder {
    public final ConstraintLayout clickableLayout;
    public final Toolbar header;
    public final ImageView clickableImage;
    public final ImageView actionImage;
    public final LinearLayout infoLayout;
    public final LinearLayout actionLayout;
    public final Switch toggleSwitch;
    /**
     * addressBar is a nested binding, so its own views are reached through it.
     */
    public final ContentTitleBinding addressBar;
    public final TextView infoText;
    public final TextView countLabel;
    public final TextView txtNumResultados;

    public NavigationHolder(ConstraintLayout clickableLayout, Toolbar header, ImageView clickableImage, ImageView actionImage, LinearLayout infoLayout, LinearLayout actionLayout, Switch toggleSwitch, ContentTitleBinding addressBar, TextView infoText, TextView countLabel, TextView txtNumResultados) {
        this.clickableLayout = clickableLayout;
        this.header = header;
        this.clickableImage = clickableImage;
        this.actionImage = actionImage;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.toggleSwitch = toggleSwitch;
        this.addressBar = addressBar;
        this.infoText = infoText;
        this.countLabel = countLabel;
        this.txtNumResultados = txtNumResultados;
    }
}
