package app.products.filter;

/**
 * The department results' product list, as its click listeners see it: the kind of click on a
 * product card they report (only the members the listeners use).
 */
public final class ProductsAdapter {
    /** ITEM_CLICK: the card was tapped; HEART_CLICK: its wish-list heart was. */
    public enum ProductViewType {
        ITEM_CLICK,
        HEART_CLICK
    }
}
