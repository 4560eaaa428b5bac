/*
 * Keeps the seller block's image, layout and three texts in final fields set once by the
 * constructor, which checks nothing. The class offers no getRoot and no inflate or bind, so the
 * caller supplies each view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.R;

/** The seller block of the product detail. */
public final class SellerInfoBinding {
    public final ImageView infoImage;
    public final LinearLayout infoLayout;
    public final TextView infoTitleText;
    public final TextView infoSubtitleText;
    public final TextView infoDetailText;

    public SellerInfoBinding(ImageView infoImage, LinearLayout infoLayout, TextView infoTitleText, TextView infoSubtitleText, TextView infoDetailText) {
        this.infoImage = infoImage;
        this.infoLayout = infoLayout;
        this.infoTitleText = infoTitleText;
        this.infoSubtitleText = infoSubtitleText;
        this.infoDetailText = infoDetailText;
    }
}
