/*
 * Holds a LinearLayout root, a ScrollView, a nested HeaderBinding and a PanelBinding; the
 * constructor stores the four references the caller supplies, with panelBinding kept as panel.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class ScrollPanelBinding {

    public final LinearLayout root;

    public final PanelBinding panel;

    public final ScrollView scrollView;

    public final HeaderBinding header;

    public ScrollPanelBinding(LinearLayout root, PanelBinding panelBinding,
                              ScrollView scrollView, HeaderBinding header) {
        super();
        this.root = root;
        this.panel = panelBinding;
        this.scrollView = scrollView;
        this.header = header;
    }
}
