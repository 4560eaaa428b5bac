package com.melvirel.sanborns.ui.mellaVio.carrito.viewModels;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import api.network.ApiRepository;
import app.model.CartItem;
import app.model.ColoniaItem;
import app.model.GiftEntry;
import app.model.ItemProduct;
import preferences.PreferencesManager;

/**
 * The state of a guest's view of a gift table (and of the table search results): the rows shown
 * (a header, then the gifts), the gifts the table asks for, the product chosen to give, the
 * guest's cart for this table and its badge count, and the tables of the signed-in user (to tell
 * them from others' tables).
 */
public final class MellaVioInvitadoViewModels extends ViewModel {
    public final ApiRepository repository;
    public final PreferencesManager preferencesManager;

    /** The rows of the guest's list: the event header first, then the gifts. */
    public ArrayList<ItemProduct> items = new ArrayList<>();
    /** The gifts that the table asks for (product, amount, variant). */
    public List<GiftEntry> giftEntries = new ArrayList<>();
    /** The gift rows built from the products of the gifts. */
    public ArrayList<ItemProduct> giftItems = new ArrayList<>();
    /** The signed-in user's own tables (id and event name). */
    public ArrayList<ColoniaItem> userMesas = new ArrayList<>();
    /** The guest's cart for this table; empty until one is created or loaded. */
    public String cartId = "";
    /** 0 while the guest has no cart for this table (the next gift creates one), 1 once there is one. */
    public int cartState;
    /** The number of products in the guest's cart, which the cart badge shows (the screen reads it as cartCount). */
    public int badgeCount;
    /** The division of the product being added (sent with the cart line). */
    public String divisionId = "";
    /** The product that the guest chose to give, as the cart requests read it. */
    public SelectedGift selectedProduct = new SelectedGift(new ItemProduct());

    private ItemProduct selectedItem = new ItemProduct();

    public MellaVioInvitadoViewModels(ApiRepository repository, PreferencesManager preferencesManager) {
        this.repository = repository;
        this.preferencesManager = preferencesManager;
    }

    /** The screen's name for {@link #badgeCount}: one count, which the cart observers change. */
    public int getCartCount() {
        return badgeCount;
    }

    public void setCartCount(int count) {
        this.badgeCount = count;
    }

    /** The same as {@link #repository}. */
    public ApiRepository getApiClient() {
        return repository;
    }

    /** The gifts of the table, as the screen names them. */
    public List<GiftEntry> getGifts() {
        return giftEntries;
    }

    public void setGifts(List<GiftEntry> gifts) {
        this.giftEntries = gifts;
    }

    public ItemProduct getSelectedItem() {
        return selectedItem;
    }

    /** Chooses the row whose product the guest gives; the cart requests read it as selectedProduct. */
    public void setSelectedItem(ItemProduct item) {
        this.selectedItem = item;
        this.selectedProduct = new SelectedGift(item);
        // A cart known for this table takes further gifts; without one the next gift creates it.
        this.cartState = cartId == null || cartId.isEmpty() ? 0 : 1;
    }

    /** The product of a gift row with the variant that the row holds. */
    public static final class SelectedGift {
        public final Variant selectedVariant;
        private final ItemProduct item;

        public SelectedGift(ItemProduct item) {
            this.item = item;
            CartItem variant = item.productSelectedCart;
            this.selectedVariant = new Variant(
                    variant == null ? "" : nonNull(variant.getChildrenSku()),
                    variant == null ? "" : nonNull(variant.getTalla()));
        }

        public String getProductId() {
            return item.getId();
        }

        public String getEan() {
            return item.getEan();
        }

        public String getSku() {
            return item.getSku();
        }

        private static String nonNull(String value) {
            return value == null ? "" : value;
        }
    }

    /** The variant of a gift: its children SKU and variant id (both empty for a product without variants). */
    public static final class Variant {
        private final String childrenSku;
        private final String variantId;

        public Variant(String childrenSku, String variantId) {
            this.childrenSku = childrenSku;
            this.variantId = variantId;
        }

        public String getChildrenSku() {
            return childrenSku;
        }

        public String getVariantId() {
            return variantId;
        }
    }
}
