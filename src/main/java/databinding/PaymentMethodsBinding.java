/*
 * Groups the more-text view and four method layouts passed to its constructor into final fields.
 * It has no root view, no getRoot and no lookup of its own, so whoever builds it supplies every
 * view.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import app.R;

/** The payment-method logos of the product detail. */
public final class PaymentMethodsBinding {
    public final TextView moreText;
    public final LinearLayout firstMethodLayout;
    public final LinearLayout secondMethodLayout;
    public final LinearLayout thirdMethodLayout;
    public final LinearLayout fourthMethodLayout;

    public PaymentMethodsBinding(TextView moreText, LinearLayout firstMethodLayout, LinearLayout secondMethodLayout, LinearLayout thirdMethodLayout, LinearLayout fourthMethodLayout) {
        this.moreText = moreText;
        this.firstMethodLayout = firstMethodLayout;
        this.secondMethodLayout = secondMethodLayout;
        this.thirdMethodLayout = thirdMethodLayout;
        this.fourthMethodLayout = fourthMethodLayout;
    }
}
