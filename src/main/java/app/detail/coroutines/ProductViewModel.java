package app.detail.coroutines;

import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;
import api.network.ConnectionYotpoWrapper;

import app.network.JsonParser;

import app.model.BankPromotion;
import app.model.ColoniaItem;
import app.model.PromotionHeader;
import app.model.ProductImageModel;

import preferences.PreferencesManager;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * View-model for one product's detail screen. productId is fixed at construction; the rest of the
 * screen state is public and mutable.
 */
public final class ProductViewModel extends ViewModel {

    /**
     * Builds a view-model bound to one product id. ProductViewModelFactory passes its stored id
     * through unchanged.
     */
    public interface Factory {
        ProductViewModel create(String productId);
    }

    public final ApiRepository repository;
    public final ConnectionYotpoWrapper userSession;
    public final PreferencesManager dataSource;
    public final String productId;
    public String searchText;
    public ArrayList<ProductImageModel> items;
    public JSONArray jsonItems;
    public final ArrayList<String> names;
    public final ArrayList<JSONArray> rows;
    public boolean isLoading;
    public BankPromotion[] attributes;
    public int quantity;
    public String title;
    public String description;
    public double price;
    public String brand;
    public ImageView imageView;
    public String category;
    public String discount;
    public String code;
    public final ArrayList<ColoniaItem> variants;
    public String sku;
    public final MutableLiveData<String> productIdTrigger;
    public final LiveData product;
    public final MutableLiveData<String> queryTrigger;
    public final LiveData searchResults;
    public final MutableLiveData<JSONObject> detailTrigger;
    public final LiveData detailResult;
    public PromotionHeader[] promotionHeaders;

    /** The id that the gift-table and checkout screens read; it is the product id. */
    public final String id;
    /** The request path of the add-to-cart call; the fragment sets it before each cart request. */
    public String cartUrl = "";
    /** The variant (size) chosen on screen; sent as children_sku and as the delivery sku. */
    public String childrenSku = "";
    /** The payment-ways rows of the product's promotions, as the promotions result gives them. */
    public PromotionHeader[] options;
    /** The first video's url of the product, for the videos screen. */
    public String videoUrl = "";
    /** The text of the WhatsApp message about this product. */
    public String contactInfo = "";
    /** The heart icon, product and target of a wish-list tap that waits for the login. */
    public ImageView wishIcon;
    public Object wishTarget;
    /** Set to true when the user asks for the add-to-cart flow (the login-required button). */
    public final MutableLiveData<Boolean> actionRequested = new MutableLiveData<>();
    /** The same LiveData objects under the names the product screen reads. */
    public final LiveData productResult;
    public final LiveData detailsResult;
    public final LiveData cartResult;

    public ProductViewModel(ApiRepository repository, ConnectionYotpoWrapper userSession, String idProducto, PreferencesManager dataSource) {
        super();
        Intrinsics.checkNotNullParameter(idProducto, "idProducto");
        this.repository = repository;
        this.userSession = userSession;
        this.productId = idProducto;
        this.dataSource = dataSource;

        this.searchText = "";
        this.items = new ArrayList();
        this.jsonItems = new JSONArray();
        this.names = new ArrayList();
        this.rows = new ArrayList();
        this.title = "";
        this.description = "";
        this.brand = "";
        this.category = "";
        // Unlike the other text fields, discount starts as "0" rather than "", so a read before
        // any load sees zero.
        this.discount = "0";
        this.code = "";
        this.variants = new ArrayList();
        this.sku = "";

        this.productIdTrigger = new MutableLiveData();

        // Receives productIdTrigger values. Each must be a String, or the cast below throws
        // ClassCastException.
        class SearchLambda extends Lambda implements Function1 {
            SearchLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String input = (String) value;
                return JsonParser.launch(new ProductDetailCoroutine(ProductViewModel.this, input, null));
            }
        }

        this.product = androidx.lifecycle.Transformations.switchMap(this.productIdTrigger, new SearchLambda());

        this.queryTrigger = new MutableLiveData();

        // Values posted to queryTrigger must be Strings; each one launches a PromotionsCoroutine
        // with this view-model.
        class SearchResultLambda extends Lambda implements Function1 {
            SearchResultLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String result = (String) value;
                return JsonParser.launch(new PromotionsCoroutine(ProductViewModel.this, result, null));
            }
        }

        this.searchResults = androidx.lifecycle.Transformations.switchMap(this.queryTrigger, new SearchResultLambda());

        // neither this instance nor the mapped result below is kept
        new MutableLiveData();

        // Like SearchLambda, this is attached to productIdTrigger rather than to a trigger of its
        // own.
        class ProductSearchLambda extends Lambda implements Function1 {
            ProductSearchLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String input = (String) value;
                return JsonParser.launch(new YotpoReviewsCoroutine(ProductViewModel.this, input, null));
            }
        }

        androidx.lifecycle.Transformations.switchMap(this.productIdTrigger, new ProductSearchLambda());

        this.detailTrigger = new MutableLiveData();

        // detailTrigger carries JSONObject values, not Strings. Posting anything else throws
        // ClassCastException in the cast below.
        class DetailLambda extends Lambda implements Function1 {
            DetailLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                JSONObject detail = (JSONObject) value;
                return JsonParser.launch(new AddToCartCoroutine(ProductViewModel.this, detail, null));
            }
        }

        this.detailResult = androidx.lifecycle.Transformations.switchMap(this.detailTrigger, new DetailLambda());

        this.id = idProducto;
        // The product is known by one code: the detail path, the cart's id_cs and the analytics
        // sku all use the product id.
        this.sku = idProducto;
        this.productResult = this.product;
        this.detailsResult = this.searchResults;
        this.cartResult = this.detailResult;

        // Set only after every lambda is attached, so the trigger's first value is the
        // constructor's product id.
        this.productIdTrigger.setValue(idProducto);
    }

    /** The preferences that the view-model was built with. */
    public final PreferencesManager getPreferencesManager() {
        return this.dataSource;
    }

    /** Posting a cart body here sends the add-to-cart request (see detailTrigger). */
    public final MutableLiveData<JSONObject> getCartRequest() {
        return this.detailTrigger;
    }

    /** The in-stock colour entries of the product, each with its "color" and "sizes". */
    public final JSONArray getColors() {
        return this.jsonItems;
    }

    /** The sizes of each in-stock colour, in the order of getColors(). */
    public final ArrayList<JSONArray> getSizes() {
        return this.rows;
    }

    /** The product images, as the zoom screen receives them. */
    public final ArrayList<ProductImageModel> getImages() {
        return this.items;
    }

    public final ImageView getImage() {
        return this.imageView;
    }

    /** The heart icon that was tapped; kept as wishIcon too, for the tap that waits for the login. */
    public final void setImage(ImageView image) {
        this.imageView = image;
        this.wishIcon = image;
    }

    /**
     * Asks for the delivery date of a variant for a postal code: the body is
     * {"id": sku, "sku": childrenSku, "cp": postal code}.
     */
    public final LiveData checkDelivery(JSONObject body) {
        return JsonParser.launch(new DeliveryDateCoroutine(this, body, null));
    }
}
