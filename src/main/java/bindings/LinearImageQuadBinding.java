/*
 * Holds four banner ImageViews and their root layout in final fields set once; getRoot returns
 * rootLayout.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import app.R;

/** Four banner images of the home feed. */
public final class LinearImageQuadBinding {
    public final LinearLayout rootLayout;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;

    /**
     * All four images share one type, so only the argument order ties imageOne through imageFour
     * to the right views.
     */
    public LinearImageQuadBinding(LinearLayout rootLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour) {
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
