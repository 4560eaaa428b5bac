package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;
import app.binding.ToolbarViewHolder;

/** The update-the-app screen: the rows, the toolbar and the version; b, c and d are the names the screen reads. */
public final class UpdateBinding {
    public final LinearLayout root;
    public final LinearLayout rows;
    public final ToolbarViewHolder toolbarHolder;
    public final TextView versionText;
    public final LinearLayout b;
    public final ToolbarViewHolder c;
    public final TextView d;

    public UpdateBinding(LinearLayout root, LinearLayout rows, ToolbarViewHolder toolbarHolder, TextView versionText) {
        this.root = root;
        this.rows = rows;
        this.toolbarHolder = toolbarHolder;
        this.versionText = versionText;
        this.b = rows;
        this.c = toolbarHolder;
        this.d = versionText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
