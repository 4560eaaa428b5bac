/*
 * Holds the views of the drawer header: the event title, the message and gift limit layouts, and
 * the products container. bind finds each under an already inflated view and returns the holder,
 * or throws with the resource name of the first one missing. There is no inflate method.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/** Header of the gift-table drawer: event title, gift message and limit, and the products. */
public final class NavHeaderBinding {
    public final LinearLayout root;
    public final TextView eventTitleText;
    public final LinearLayout messageLayout;
    public final LinearLayout giftLimitLayout;
    public final LinearLayout productsContainer;

    public NavHeaderBinding(LinearLayout root, TextView eventTitleText, LinearLayout messageLayout, LinearLayout giftLimitLayout, LinearLayout productsContainer) {
        this.root = root;
        this.eventTitleText = eventTitleText;
        this.messageLayout = messageLayout;
        this.giftLimitLayout = giftLimitLayout;
        this.productsContainer = productsContainer;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view given must be a LinearLayout, since it is cast to become root. A failed lookup
     * breaks out of the labeled block with id still set, and no later lookup runs. If the title is
     * missing, the message names the event title's id whatever else is absent.
     */
    public static NavHeaderBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.gift_event_title;
            TextView eventTitleText = ViewBindings.findChildViewById(view, id);
            if (eventTitleText == null) {
                break missingId;
            }
            id = R.id.gift_message_layout;
            LinearLayout messageLayout = ViewBindings.findChildViewById(view, id);
            if (messageLayout == null) {
                break missingId;
            }
            id = R.id.gift_limit_layout;
            LinearLayout giftLimitLayout = ViewBindings.findChildViewById(view, id);
            if (giftLimitLayout == null) {
                break missingId;
            }
            id = R.id.gift_products;
            LinearLayout productsContainer = ViewBindings.findChildViewById(view, id);
            if (productsContainer == null) {
                break missingId;
            }
            return new NavHeaderBinding((LinearLayout) view, eventTitleText, messageLayout, giftLimitLayout, productsContainer);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
