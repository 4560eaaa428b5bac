/*
 * Holds a title, an int image value and a button text, all final and read through getters. equals,
 * hashCode and toString use all three.
 */
package app.model;

import app.address.ui.WindowUtils;
import com.google.gson.annotations.SerializedName;
import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HowItWorksWidget {
    @SerializedName("title")
    private final String title;
    @SerializedName("img")
    private final int img;
    @SerializedName("btn")
    private final String btn;

    /**
     * The image comes first in the argument list while the field order is title, image, button, so
     * callers must pass values in argument order.
     */
    public HowItWorksWidget(int img, String title, String btn) {
        // title and btn are stored without null checks; hashCode treats a null field as zero.
        this.title = title;
        this.img = img;
        this.btn = btn;
    }

    public final String getBtn() {
        return this.btn;
    }

    public final int getImg() {
        return this.img;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HowItWorksWidget)) {
            return false;
        }
        HowItWorksWidget howItWorksWidget = (HowItWorksWidget) obj;
        // The image is compared with == because it is a primitive int.
        return Intrinsics.areEqual(this.title, howItWorksWidget.title) && this.img == howItWorksWidget.img && Intrinsics.areEqual(this.btn, howItWorksWidget.btn);
    }

    @Override
    public final int hashCode() {
        // WindowUtils.combineHash takes the int image first and the running title hash second, the
        // reverse of the order ObjectHashCombiner.combine uses elsewhere, and the button hash is
        // added last.
        return (this.btn == null ? 0 : this.btn.hashCode()) + WindowUtils.combineHash(this.img, (this.title == null ? 0 : this.title.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetMRComoFunciona(title=");
        sb.append(this.title);
        sb.append(", img=");
        sb.append(this.img);
        sb.append(", btn=");
        return ToStringHelper.finish(sb, this.btn, ')');
    }
}
