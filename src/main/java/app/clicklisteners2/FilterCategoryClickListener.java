/*
 * Click listener whose target is typed Object and cast according to classId. With 0 it finishes a
 * CreditoConsultarSolicitudActivity. Any other value navigates the fragment target to the category
 * filter. The caller must pair the classId with the right target type, because nothing checks it
 * before the cast.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.view.View;

import app.search.algolia2.CategoryFilterDirections;
import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;
import com.melvirel.sanborns.ui.credito.CreditoConsultarSolicitudActivity;

public final class FilterCategoryClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * Either an activity or a fragment, depending on classId.
     */
    public final Object target;

    public FilterCategoryClickListener(int classId, Object obj) {
        this.classId = classId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        Object obj = this.target;
        switch (classId) {
            case 0:
                int defaultIndex = CreditoConsultarSolicitudActivity.DEFAULT_INDEX;
                Activity activity = (CreditoConsultarSolicitudActivity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                FiltrosAlgoliaFragment filtrosAlgoliaFragment = (FiltrosAlgoliaFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtrosAlgoliaFragment, "this$0");
                // Navigates through the fragment's NavController with a CategoryFilterDirections
                // built from "Por categoria" and 1. findNavController throws IllegalStateException
                // if the fragment is not inside a navigation host.
                androidx.navigation.fragment.NavHostFragment.findNavController(filtrosAlgoliaFragment).navigate(new CategoryFilterDirections("Por categoria", 1));
                return;
        }
    }
}
