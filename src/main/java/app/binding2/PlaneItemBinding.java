/*
 * Holds the views of one payment plan on the pay-my-card screen: a checkbox, an amount field, an
 * arrow icon, the detail container and three rows with their value texts. The constructor stores
 * each view as it is passed. The class has no getRoot, so whatever creates it must keep the row's
 * root view separately.
 */
package app.binding2;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

/** A payment plan of the pay-my-card screen. */
public final class PlaneItemBinding {
    public final CheckBox cbPlan;
    public final TextInputEditText etAmount;
    public final ImageView arrowIcon;
    public final ConstraintLayout balanceRow;
    public final ConstraintLayout minimumPaymentRow;
    public final ConstraintLayout newBalanceRow;
    public final ConstraintLayout details;
    public final TextView tvAmountCut;
    public final TextView tvNewBalanceCut;
    public final TextView tvPriceCut;

    /**
     * The three TextView arguments come last and have the same type, so swapping them compiles
     * without complaint but shows the values in the wrong places.
     */
    public PlaneItemBinding(CheckBox cbPlan, TextInputEditText etAmount, ImageView arrowIcon, ConstraintLayout balanceRow, ConstraintLayout minimumPaymentRow, ConstraintLayout newBalanceRow, ConstraintLayout details, TextView tvAmountCut, TextView tvNewBalanceCut, TextView tvPriceCut) {
        this.cbPlan = cbPlan;
        this.etAmount = etAmount;
        this.arrowIcon = arrowIcon;
        this.balanceRow = balanceRow;
        this.minimumPaymentRow = minimumPaymentRow;
        this.newBalanceRow = newBalanceRow;
        this.details = details;
        this.tvAmountCut = tvAmountCut;
        this.tvNewBalanceCut = tvNewBalanceCut;
        this.tvPriceCut = tvPriceCut;
    }
}
