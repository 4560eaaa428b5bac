/*
 * Opens CreditoAsociarTarjetaActivity from UserHaveCreditActivity and passes the activity's whole
 * listCards list to it as an Intent extra.
 */
package app.credit.callbacks;

import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAsociarTarjetaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AsociarTarjetaClickListener implements View.OnClickListener {
    public final UserHaveCreditActivity activity;

    public AsociarTarjetaClickListener(UserHaveCreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = UserHaveCreditActivity.DEFAULT_STATE;
        UserHaveCreditActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // listCards must be initialized, or Kotlin's uninitialized-property exception is thrown
        // before any Intent is built.
        ArrayList arrayList = this$0.listCards;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listCards");
            arrayList = null;
        }
        Intent intent = new Intent(this$0, CreditoAsociarTarjetaActivity.class);
        // The ArrayList goes in through the Serializable putExtra overload under the key
        // "listCards", and the started screen has to read it under that same key.
        intent.putExtra("listCards", arrayList);
        this$0.startActivity(intent);
    }
}
