/*
 * Routes one click to one of three targets chosen by actionId, casting target to the type that
 * branch expects. The constructor pair must agree: actionId 0 needs a LandingBeneficiosActivity, 1
 * a CreditoAyudaActivity, and any other value an AddressListBottomSheet, or the cast throws
 * ClassCastException.
 */
package app.clicklisteners2;

import android.view.View;

import app.address2.AddressListBottomSheet;

import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAyudaActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class AyudaClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public AyudaClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object = target;
        switch (actionId) {
            case 0:
                // A null target throws NullPointerException naming this$0. Otherwise cardTier goes
                // up by one before refreshCardContent runs, so the refresh already sees the new
                // tier.
                Intrinsics.checkNotNullParameter((LandingBeneficiosActivity) object, "this$0");
                ((LandingBeneficiosActivity) object).cardTier++;
                ((LandingBeneficiosActivity) object).refreshCardContent();
                return;
            case 1:
                Intrinsics.checkNotNullParameter((CreditoAyudaActivity) object, "this$0");
                ((CreditoAyudaActivity) object).finish();
                return;
            default:
                // Any actionId other than 0 and 1, negatives included, lands here. The addCp event
                // is sent with an empty JSONObject as its payload.
                Intrinsics.checkNotNullParameter((AddressListBottomSheet) object, "this$0");
                ((AddressListBottomSheet) object).listener.onNamedEvent("addCp", new JSONObject());
                return;
        }
    }
}
