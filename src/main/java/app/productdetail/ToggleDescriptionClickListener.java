/*
 * Toggles a product description between its full HTML rendering and a shortened preview, using the
 * read-more button's own text as the state. If the button reads "Ver menos", the text is shown in
 * full, so the click collapses it: the first 3500 characters are rendered with "..." appended, the
 * button becomes "Continuar leyendo" and the arrow turns to 90 degrees. Any other button text
 * counts as collapsed, so the click shows the full HTML, sets "Ver menos" and turns the arrow to
 * 270 degrees.
 */
package app.productdetail;

import android.text.Html;
import android.view.View;

import app.binding2.ActivityProductBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleDescriptionClickListener implements View.OnClickListener {
    public final ProductDetailFragment fragment;
    /**
     * The raw HTML string; it is kept whole and cut only on collapse, so each expand renders the
     * complete text again.
     */
    public final String description;

    public ToggleDescriptionClickListener(ProductDetailFragment productDetailFragment, String str) {
        this.fragment = productDetailFragment;
        this.description = str;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailFragment productDetailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
        String str = this.description;
        Intrinsics.checkNotNullParameter(str, "$desc");
        ActivityProductBinding activityProductBinding = productDetailFragment.binding;
        if (activityProductBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The comparison is on the exact button text, so the label set at the end of each branch
        // decides which branch the next click takes.
        if (Intrinsics.areEqual(activityProductBinding.readMoreButton.getText(), "Ver menos")) {
            ActivityProductBinding activityProductBinding2 = productDetailFragment.binding;
            if (activityProductBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The cut is taken from the raw HTML before parsing and needs at least 3500
            // characters; a shorter description makes substring throw
            // StringIndexOutOfBoundsException.
            String substring = str.substring(0, 3500);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            activityProductBinding2.descriptionText.setText(Html.fromHtml(substring, 0) + "...");
            ActivityProductBinding activityProductBinding3 = productDetailFragment.binding;
            if (activityProductBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityProductBinding3.readMoreButton.setText("Continuar leyendo");
            ActivityProductBinding activityProductBinding4 = productDetailFragment.binding;
            if (activityProductBinding4 != null) {
                activityProductBinding4.readMoreArrow.setRotation(90.0f);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ActivityProductBinding activityProductBinding5 = productDetailFragment.binding;
        if (activityProductBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY, the same mode used for the preview.
        activityProductBinding5.descriptionText.setText(Html.fromHtml(str, 0));
        ActivityProductBinding activityProductBinding6 = productDetailFragment.binding;
        if (activityProductBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityProductBinding6.readMoreButton.setText("Ver menos");
        ActivityProductBinding activityProductBinding7 = productDetailFragment.binding;
        if (activityProductBinding7 != null) {
            activityProductBinding7.readMoreArrow.setRotation(270.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
