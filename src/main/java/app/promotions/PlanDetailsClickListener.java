/*
 * Opens a dialog listing the product's promotions when its plan card is tapped. Groups are added
 * in a fixed order: card installments, then installment plans, then credit. Each group adds a
 * title entry followed by one entry per option, whose label holds HTML and a monthly amount. The
 * entry at the product's stored promotion position is then marked selected, and the list goes to a
 * new PromotionAdapter. That adapter closes the dialog and reports the chosen option through the
 * plan adapter's listener.
 */
package app.promotions;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CardInstallmentOption;
import app.model.CardInstallmentPromotion;
import app.model.CreditOption;
import app.model.CreditPromotion;
import app.model.InstallmentPlan;
import app.model.InstallmentPromotion;
import app.model.PromotionModel;
import app.model.PromotionOption;
import app.model.PurchaseProductDetailModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class PlanDetailsClickListener implements View.OnClickListener {
    public final PaymentPlanAdapter adapter;
    public final PurchaseProductDetailModel model;
    public final int position;

    /**
     * Captures the plan adapter, the row position and that row's model when the card is bound.
     */
    public PlanDetailsClickListener(PaymentPlanAdapter paymentPlanAdapter, int i, PurchaseProductDetailModel purchaseProductDetailModel) {
        this.adapter = paymentPlanAdapter;
        this.position = i;
        this.model = purchaseProductDetailModel;
    }

    @Override
    public final void onClick(View view) {
        PaymentPlanAdapter paymentPlanAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(paymentPlanAdapter, "this$0");
        PurchaseProductDetailModel purchaseProductDetailModel = this.model;
        Intrinsics.checkNotNullParameter(purchaseProductDetailModel, "$model");
        // Promotions can be null; then every group below is skipped and the dialog opens with an
        // empty list.
        PromotionModel promotions = purchaseProductDetailModel.getPromotions();
        int promotionPosition = purchaseProductDetailModel.getPromotionPosition();
        Context context = paymentPlanAdapter.context;
        // Inflated with no parent because the root becomes the dialog's content view; it is cast
        // to LinearLayout below.
        View root = LayoutInflater.from(context).inflate(2131493061, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131297396);
        if (recyclerView != null) {
            LinearLayout linearLayout = (LinearLayout) root;
            Dialog dialog = new Dialog(context, 2132017939);
            // 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, which is
            // why this call comes first.
            dialog.requestWindowFeature(1);
            dialog.setContentView(linearLayout);
            // The product row position is passed on so each selection payload says which product
            // it belongs to.
            PromotionAdapter promotionAdapter = new PromotionAdapter(context, dialog, this.position, paymentPlanAdapter.listener);
            recyclerView.setAdapter(promotionAdapter);
            ArrayList<PromotionOption> arrayList = new ArrayList<>();
            CardInstallmentPromotion cardPromotion = promotions != null ? promotions.getCardInstallmentPromotion() : null;
            if (cardPromotion != null) {
                String title = cardPromotion.getTitle();
                // A title entry carries only the group title; its id, button title and description
                // are null.
                arrayList.add(new PromotionOption(null, title, null, null, 29));
                Iterator<CardInstallmentOption> it = cardPromotion.getOptions().iterator();
                while (it.hasNext()) {
                    CardInstallmentOption next = it.next();
                    Object[] objArr = new Object[1];
                    // The amount arrives as a string and is parsed; a non-numeric value throws
                    // NumberFormatException, and the dialog is never shown.
                    objArr[0] = Double.valueOf(Double.parseDouble(next.getAmount()));
                    // The label is HTML that PromotionAdapter renders. The button title is shown
                    // in bold black, then a line break, the description and the monthly amount,
                    // e.g. amount "1500" ends with "Pagos mensuales de $1,500.00".
                    String str = "<font color='#000000'><b>" + next.getTitleBtn() + "</b></font> <br>" + next.getDescription() + " Pagos mensuales de " + String.format("$%,.2f", Arrays.copyOf(objArr, 1));
                    String titleBtn = next.getTitleBtn();
                    String id = next.getId();
                    String description = next.getDescription();
                    arrayList.add(new PromotionOption(id, str, titleBtn, description, 48));
                }
            }
            InstallmentPromotion installmentPromotion = promotions != null ? promotions.getInstallmentPromotion() : null;
            if (installmentPromotion != null) {
                String title = installmentPromotion.getName();
                arrayList.add(new PromotionOption(null, title, null, null, 29));
                Iterator<InstallmentPlan> it2 = installmentPromotion.getInstallments().iterator();
                while (it2.hasNext()) {
                    InstallmentPlan next2 = it2.next();
                    String str2 = "<font color='#000000'><b>" + next2.getTitleBtn() + "</b></font> <br>" + next2.getDescription() + " Pagos mensuales de " + String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(next2.getAmount()))}, 1));
                    String titleBtn = next2.getTitleBtn();
                    String id = next2.getId();
                    String description = next2.getDescription();
                    arrayList.add(new PromotionOption(id, str2, titleBtn, description, 48));
                }
            }
            CreditPromotion creditPromotion = promotions != null ? promotions.getCreditPromotion() : null;
            if (creditPromotion != null) {
                String title = creditPromotion.getTitle();
                arrayList.add(new PromotionOption(null, title, null, null, 29));
                Iterator<CreditOption> it3 = creditPromotion.getOptions().iterator();
                while (it3.hasNext()) {
                    CreditOption next3 = it3.next();
                    // Credit labels have no bold button title, only the description and the
                    // formatted monthly amount.
                    String str3 = next3.getDescription() + " Pagos mensuales de " + String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(next3.getAmount()))}, 1));
                    String id = next3.getId();
                    String description = next3.getDescription();
                    // Every credit option gets the same fixed button title instead of a value
                    // taken from the option.
                    arrayList.add(new PromotionOption(id, str3, "Mejor plan de cr\u00e9dito Almacenes Norte", description, 48));
                }
            }
            // mark the option at the product's stored promotion position as selected
            int i2 = 0;
            for (PromotionOption promotionOption : arrayList) {
                int i3 = i2 + 1;
                if (i2 == promotionPosition) {
                    promotionOption.select();
                }
                i2 = i3;
            }
            // The adapter was attached while still empty, so its items are replaced here and it is
            // told to redraw before the dialog appears.
            promotionAdapter.items = arrayList;
            promotionAdapter.notifyDataSetChanged();
            dialog.show();
            return;
        }
        Resources resources = root.getResources();
        // Thrown when the dialog layout has no list view; the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(2131297396)));
    }
}
