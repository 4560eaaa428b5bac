/*
 * Clickable text span that opens the reviews screen for the fragment's current product, passing
 * the product and the reviews JSON as intent extras.
 */
package app.productdetail;

import android.app.Activity;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import app.model.ItemDetail;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/** Opens the reviews screen */
public final class ReviewsLinkSpan extends ClickableSpan {
    public final ProductDetailFragment fragment;

    public ReviewsLinkSpan(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        ProductDetailFragment fragment = this.fragment;
        Activity activity = fragment.requireActivity();
        ItemDetail producto = fragment.product;
        // Product and reviews are read at click time, and a null for either throws before any
        // intent is built.
        JSONObject reviews = fragment.reviewsModel;
        Intrinsics.checkNotNullParameter(producto, "producto");
        Intrinsics.checkNotNullParameter(reviews, "reviewsModel");
        Intent intent = new Intent(activity, DetalleReviewsActivity.class);
        intent.putExtra("producto", producto);
        // The reviews go as a JSON string under "reviews", so the receiving screen gets text to
        // parse rather than a JSONObject.
        intent.putExtra("reviews", reviews.toString());
        activity.startActivity(intent);
    }
}
