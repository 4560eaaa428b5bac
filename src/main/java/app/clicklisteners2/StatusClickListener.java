/*
 * Click listener with an Object target cast according to classId. With 0 it calls
 * Navigator.Router.openCreditoMiddleware from a CreditoEstatusActivity with true, false and 4. Any
 * other value sends a back press through the dispatcher of the fragment's host activity. A target
 * of the wrong type for its classId throws ClassCastException.
 */
package app.clicklisteners2;

import android.view.View;

import app.deeplink.Navigator;
import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;
import com.melvirel.sanborns.ui.credito.CreditoEstatusActivity;

public final class StatusClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public StatusClickListener(int classId, Object obj) {
        this.classId = classId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        Object obj = this.target;
        switch (classId) {
            case 0:
                CreditoEstatusActivity creditoEstatusActivity = (CreditoEstatusActivity) obj;
                int noValue = CreditoEstatusActivity.NO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creditoEstatusActivity, "this$0");
                Navigator.Router.openCreditoMiddleware(creditoEstatusActivity, true, false, 4);
                return;
            default:
                FiltrosAlgoliaFragment filtrosAlgoliaFragment = (FiltrosAlgoliaFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtrosAlgoliaFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached.
                // The dispatcher runs any enabled registered back callback, or falls back to the
                // activity's default back handling.
                filtrosAlgoliaFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
