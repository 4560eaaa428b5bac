package app.productdetail;

import app.model.ItemDetail;

/**
 * The codes of the product that the detail screen shows: the id list that its analytics item
 * lists carry, and the sku and ean that a gift-table entry takes.
 */
public final class ProductIds {
    private final ProductDetailFragment fragment;

    public ProductIds(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    /** The item_list_id of the screen's lists: the id of the product they are shown with. */
    public String asIdList() {
        return fragment.getViewModel().productId;
    }

    public String getSku() {
        ItemDetail product = fragment.product;
        String sku = product == null ? null : product.getSku();
        return sku == null || sku.isEmpty() ? fragment.getViewModel().productId : sku;
    }

    /** The product's ean, which a gift-table entry (SelectedProduct) carries after the quantity. */
    public String getStore() {
        ItemDetail product = fragment.product;
        String ean = product == null ? null : product.getEan();
        return ean == null ? "" : ean;
    }
}
