/*
 * Renders ItemProduct entries as product rows. onCreateViewHolder inflates the row layout,
 * verifies each required child and wraps them in a ProductRowBinding inside a ProductViewHolder.
 * onBindViewHolder loads the product's first image with Glide and writes the title, the formatted
 * sale price and the quantity into that binding.
 */
package app.pedidos.adapter;

import androidx.viewbinding.ViewBindings;

import inflation.ViewInflaters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ProductRowBinding;

import app.model.ItemProduct;

import com.bumptech.glide.Glide;

import events.EventSink;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Product rows show the first image, the title, the sale price and the quantity. products starts
 * as CollectionsKt.emptyList(), and callers must notify after replacing it.
 */
public final class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Passed to Glide.with for every image load and clear in onBindViewHolder.
     */
    public final Context context;
    
    public List<ItemProduct> products;
    
    public ProductsAdapter(Context context, EventSink eventSink) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // The sink is only null-checked here; it is not kept in a field.
        Intrinsics.checkNotNullParameter(eventSink, "listener");
        this.context = context;
        this.products = CollectionsKt.emptyList();
    }
    
    @Override
    public final int getItemCount() {
        return this.products.size();
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unchanged.
        if (!(holder instanceof ProductsAdapter.ProductViewHolder)) return;
        try {
            ProductsAdapter.ProductViewHolder v = (ProductsAdapter.ProductViewHolder) holder;
            ItemProduct product = this.products.get(position);
            // For an empty list, any pending Glide request on the recycled ImageView is cleared
            // and the drawable removed, so the row does not keep the previous product's picture.
            if (!product.getImages().isEmpty()) {
                // Only index 0 is loaded; any later images are ignored.
                Glide.with(context).load(product.getImages().get(0).getUrl()).into(v.binding.image);
            } else {
                Glide.with(context).clear(v.binding.image);
                v.binding.image.setImageDrawable(null);
            }
            v.binding.titleText.setText(product.getTitle());
            // getSalePrice() is a string parsed as a double, so a non-numeric value throws
            // NumberFormatException after the image and title are set but before the price is. For
            // example, "1234.5" becomes "$1,234.50" under a default locale with comma grouping.
            String price = String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(product.getSalePrice()))}, 1));
            v.binding.priceText.setText(price);
            // Concatenating with "" turns the quantity into its decimal text, e.g. 3 becomes "3".
            v.binding.quantityText.setText("" + product.quantity);
            JSONObject obj = new JSONObject();
            obj.put("model", product);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflaters.inflate(viewGroup, "parent", 2131493235, viewGroup, false);
        // id tracks the ID being looked up, so the exception names the first missing child of the
        // five.
        int id = 2131296471;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131296471);
        if (cardView != null) {
            id = 2131296820;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131296820);
            if (image != null) {
                id = 2131297348;
                TextView quantity = (TextView) ViewBindings.findChildViewById(view, 2131297348);
                if (quantity != null) {
                    id = 2131297438;
                    TextView price = (TextView) ViewBindings.findChildViewById(view, 2131297438);
                    if (price != null) {
                        id = 2131297575;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, 2131297575);
                        if (title != null) {
                            // The root must be a LinearLayout. cardView is only checked for
                            // presence and is not passed to the binding.
                            ProductRowBinding binding = new ProductRowBinding(image, (LinearLayout) view, quantity, price, title);
                            return new ProductsAdapter.ProductViewHolder(binding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked exception propagates
        // unchanged without a throws clause.
        throw (T) thrown;
    }
    
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        
        public final ProductRowBinding binding;
        
        public ProductViewHolder(ProductRowBinding binding) {
            // binding.root becomes the holder's itemView.
            super(binding.root);
            this.binding = binding;
        }
    }
}
