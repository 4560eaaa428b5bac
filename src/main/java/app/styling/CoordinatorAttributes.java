/*
 * Records a CoordinatorLayout's styled attribute data through saveAttributeDataForStyleable,
 * passing a fixed default style attribute id and 0 as the default style resource.
 */
package app.styling;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorAttributes {
    public static void saveAttributes(CoordinatorLayout layout, Context context,
                                      int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 2130903403, 0);
    }
}
