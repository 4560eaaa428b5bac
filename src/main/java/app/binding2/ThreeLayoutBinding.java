/*
 * Inflates content_layout_band_reinscripcion and looks up its left_panel and right_panel children,
 * returning a binding over the LinearLayout root and both panels, or throwing when either panel is
 * absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melvirel.sanborns.R;

import androidx.viewbinding.ViewBindings;

public final class ThreeLayoutBinding {
    public final LinearLayout root;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    public ThreeLayoutBinding(LinearLayout root, LinearLayout leftPanel, LinearLayout rightPanel) {
        this.root = root;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    public static ThreeLayoutBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.content_layout_band_reinscripcion, null, false);

        // i always holds the id currently being looked up, so the exception names the first
        // missing panel: if left_panel is found but right_panel is not, the message names
        // right_panel.
        int i = R.id.left_panel;
        LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(view, R.id.left_panel);
        if (leftPanel != null) {
            i = R.id.right_panel;
            LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(view, R.id.right_panel);
            if (rightPanel != null) {
                return new ThreeLayoutBinding((LinearLayout) view, leftPanel, rightPanel);
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
