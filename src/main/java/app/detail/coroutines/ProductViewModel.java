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
import model.ProductImage;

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
    public ArrayList<ProductImage> items;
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

        // Set only after every lambda is attached, so the trigger's first value is the
        // constructor's product id.
        this.productIdTrigger.setValue(idProducto);
    }
}
