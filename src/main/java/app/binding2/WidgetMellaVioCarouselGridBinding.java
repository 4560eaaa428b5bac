/*
 * Wraps a gift carousel layout whose outer LinearLayout holds one required text view. Each inflate
 * overload inflates the layout and passes the result to bind, which looks up the text view and
 * throws if it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/** A gift-table carousel widget. */
public final class WidgetMellaVioCarouselGridBinding {
    public final LinearLayout root;
    public final TextView typeWidgetRegalo;

    public WidgetMellaVioCarouselGridBinding(LinearLayout root, TextView typeWidgetRegalo) {
        this.root = root;
        this.typeWidgetRegalo = typeWidgetRegalo;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static WidgetMellaVioCarouselGridBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attaching, so the inflated root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static WidgetMellaVioCarouselGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand below, so bind always receives the
        // layout's own root rather than the parent.
        View view = inflater.inflate(R.layout.widget_gift_carousel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WidgetMellaVioCarouselGridBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static WidgetMellaVioCarouselGridBinding bind(View view) {
        int id;
        // Breaking out of the labelled block reaches the single throw below, which still has id
        // for its message.
        missingId: {
            id = R.id.gift_widget_type;
            TextView typeWidgetRegalo = ViewBindings.findChildViewById(view, id);
            if (typeWidgetRegalo == null) {
                break missingId;
            }
            // This cast requires the bound view to be a LinearLayout.
            return new WidgetMellaVioCarouselGridBinding((LinearLayout) view, typeWidgetRegalo);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
