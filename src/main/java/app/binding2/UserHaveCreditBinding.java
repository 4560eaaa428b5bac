/*
 * Gathers the credit screen's views into final fields that the constructor fills once, so callers
 * reach each button, option layout, list and text by name instead of looking it up. getRoot
 * returns the outer layout. bottomNav and toolbar are nested bindings whose own fields lead to
 * further views.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import appbar.AppBarBinding;
import com.google.android.material.button.MaterialButton;

/** The store-credit home for a customer with credit. */
public final class UserHaveCreditBinding {
    public final ConstraintLayout root;
    /**
     * The three action buttons share the MaterialButton type, so only their position in the
     * parameter list matches each to its field.
     */
    public final MaterialButton btnFirstAction;
    public final MaterialButton btnSecondAction;
    public final MaterialButton btnThirdAction;
    public final ImageView ivChangeCard;
    /**
     * The four option layouts are ConstraintLayouts like root, so only argument position keeps
     * each in its own field.
     */
    public final ConstraintLayout layoutFirstOption;
    /**
     * This is a nested binding, not a view; the bottom navigation's views are reached through its
     * fields.
     */
    public final AppBarBinding bottomNav;
    public final ConstraintLayout layoutSecondOption;
    public final ConstraintLayout layoutThirdOption;
    public final ConstraintLayout layoutFourthOption;
    public final RecyclerView rvEmarsysProducts;
    public final Switch switchCard;
    /**
     * This is also a nested binding, so the toolbar's views are reached through its fields.
     */
    public final ToolbarFormBinding toolbar;
    /**
     * This field and the sixteen after it, up to tvCreditLimit, are all TextViews and are filled
     * from arguments of the same type.
     */
    public final TextView tvAsociarTarjeta;
    public final TextView tvCardNumber;
    public final TextView tvCardAction;
    public final TextView tvPaymentDueDate;
    public final TextView tvMonthlyPayment;
    public final TextView tvMonthlyPaymentDetail;
    public final TextView tvMinimumPayment;
    public final TextView tvMovements;
    public final TextView tvCardholderName;
    public final TextView tvPaymentNoInterest;
    public final TextView tvNewBalance;
    public final TextView tvPaymentLimit;
    public final TextView tvPolicies;
    public final TextView tvCreditInfo;
    public final TextView tvCreditAvailable;
    public final TextView tvCurrentBalance;
    public final TextView tvCreditLimit;

    /**
     * Takes thirty parameters and stores each one unchanged in the field with the same name.
     * Seventeen are TextViews and five are ConstraintLayouts, so swapping two arguments of one
     * type still compiles but binds the wrong views; callers must keep this order.
     */
    public UserHaveCreditBinding(ConstraintLayout root, MaterialButton btnFirstAction, MaterialButton btnSecondAction, MaterialButton btnThirdAction, ImageView ivChangeCard, ConstraintLayout layoutFirstOption, AppBarBinding bottomNav, ConstraintLayout layoutSecondOption, ConstraintLayout layoutThirdOption, ConstraintLayout layoutFourthOption, RecyclerView rvEmarsysProducts, Switch switchCard, ToolbarFormBinding toolbar, TextView tvAsociarTarjeta, TextView tvCardNumber, TextView tvCardAction, TextView tvPaymentDueDate, TextView tvMonthlyPayment, TextView tvMonthlyPaymentDetail, TextView tvMinimumPayment, TextView tvMovements, TextView tvCardholderName, TextView tvPaymentNoInterest, TextView tvNewBalance, TextView tvPaymentLimit, TextView tvPolicies, TextView tvCreditInfo, TextView tvCreditAvailable, TextView tvCurrentBalance, TextView tvCreditLimit) {
        this.root = root;
        this.btnFirstAction = btnFirstAction;
        this.btnSecondAction = btnSecondAction;
        this.btnThirdAction = btnThirdAction;
        this.ivChangeCard = ivChangeCard;
        this.layoutFirstOption = layoutFirstOption;
        this.bottomNav = bottomNav;
        this.layoutSecondOption = layoutSecondOption;
        this.layoutThirdOption = layoutThirdOption;
        this.layoutFourthOption = layoutFourthOption;
        this.rvEmarsysProducts = rvEmarsysProducts;
        this.switchCard = switchCard;
        this.toolbar = toolbar;
        this.tvAsociarTarjeta = tvAsociarTarjeta;
        this.tvCardNumber = tvCardNumber;
        this.tvCardAction = tvCardAction;
        this.tvPaymentDueDate = tvPaymentDueDate;
        this.tvMonthlyPayment = tvMonthlyPayment;
        this.tvMonthlyPaymentDetail = tvMonthlyPaymentDetail;
        this.tvMinimumPayment = tvMinimumPayment;
        this.tvMovements = tvMovements;
        this.tvCardholderName = tvCardholderName;
        this.tvPaymentNoInterest = tvPaymentNoInterest;
        this.tvNewBalance = tvNewBalance;
        this.tvPaymentLimit = tvPaymentLimit;
        this.tvPolicies = tvPolicies;
        this.tvCreditInfo = tvCreditInfo;
        this.tvCreditAvailable = tvCreditAvailable;
        this.tvCurrentBalance = tvCurrentBalance;
        this.tvCreditLimit = tvCreditLimit;
    }

    /**
     * Returns the layout that was passed as the first constructor argument.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
