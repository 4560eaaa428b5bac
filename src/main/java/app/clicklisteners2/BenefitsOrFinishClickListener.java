/*
 * One click listener is shared by three screens and picks its action by classId. With 0 it moves
 * the LandingBeneficiosActivity back one cardTier and calls refreshCardContent, with 1 it finishes
 * a CreditoComoComprarActivity, and with any other value it finishes a
 * MellaVioAddProductSizeActivity. The stored activity must be of the type its classId branch casts
 * to, or the tap throws ClassCastException.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoComoComprarActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class BenefitsOrFinishClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; selects the switch branch in onClick.
     */
    public final int classId;
    public final AppCompatActivity activity;

    public BenefitsOrFinishClickListener(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        AppCompatActivity baseActivity = this.activity;
        switch (classId) {
            case 0:
                LandingBeneficiosActivity landingBeneficiosActivity = (LandingBeneficiosActivity) baseActivity;
                int noTier = LandingBeneficiosActivity.NO_TIER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(landingBeneficiosActivity, "this$0");
                // The tier is changed first so that refreshCardContent redraws with the new value,
                // for example tier 2 becomes 1. No lower bound is checked here.
                landingBeneficiosActivity.cardTier--;
                landingBeneficiosActivity.refreshCardContent();
                return;
            case 1:
                CreditoComoComprarActivity comoComprar = (CreditoComoComprarActivity) baseActivity;
                int defaultCode = CreditoComoComprarActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comoComprar, "this$0");
                comoComprar.finish();
                return;
            default:
                Activity addProductSize = (MellaVioAddProductSizeActivity) baseActivity;
                int defaultIndex = MellaVioAddProductSizeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addProductSize, "this$0");
                addProductSize.finish();
                return;
        }
    }
}
