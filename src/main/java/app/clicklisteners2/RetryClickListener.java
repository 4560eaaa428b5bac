/*
 * Click listener over a Context, chosen by classId. With 0 it advances the cardType counter of a
 * UserDontHaveCreditActivity and calls updateCardView. Any other value calls AppUtils.openWhatsapp
 * with the context and an empty string.
 */
package app.clicklisteners2;

import android.content.Context;
import android.view.View;

import app.address2.AppUtils;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final int classId;
    public final Context context;

    public RetryClickListener(Context context, int classId) {
        this.classId = classId;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        Context context = this.context;
        switch (classId) {
            case 0:
                UserDontHaveCreditActivity userDontHaveCreditActivity = (UserDontHaveCreditActivity) context;
                int initial = UserDontHaveCreditActivity.INITIAL;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDontHaveCreditActivity, "this$0");
                // cardType is raised before updateCardView so the view is drawn for the new value,
                // for example 0 becomes 1. No upper bound is checked here.
                userDontHaveCreditActivity.cardType++;
                userDontHaveCreditActivity.updateCardView();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                AppUtils.openWhatsapp(context, "");
                return;
        }
    }
}
