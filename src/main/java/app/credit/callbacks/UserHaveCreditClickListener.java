/*
 * Handles a click in one of two ways chosen by kind. It either opens pago express from
 * UserHaveCreditActivity through Navigator.Router, or sends a "goDepartments" event with an empty
 * JSONObject to an EventSink.
 */
package app.credit.callbacks;

import android.view.View;

import app.deeplink.Navigator;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import events.EventSink;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class UserHaveCreditClickListener implements View.OnClickListener {
    public final EventSink listener;
    /**
     * 0 requires the sink to be a UserHaveCreditActivity, since it is cast to one. Other values
     * use it only as an EventSink.
     */
    public final int kind;

    public UserHaveCreditClickListener(EventSink eventSink, int i) {
        this.kind = i;
        this.listener = eventSink;
    }

    @Override
    public final void onClick(View view) {
        EventSink eventSink = listener;
        switch (kind) {
            case 0:
                int i = UserHaveCreditActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter((UserHaveCreditActivity) eventSink, "this$0");
                Navigator.Router.openPagoExpress((UserHaveCreditActivity) eventSink);
                return;
            default:
                Intrinsics.checkNotNullParameter(eventSink, "$listener");
                eventSink.send("goDepartments", new JSONObject());
                return;
        }
    }
}
