/*
 * Click listener for two screens, with action picking the branch. Action 0 finishes a
 * MellaVioRegaloRecibidoDetalleActivity. Any other value opens the privacy notice in a web view
 * from a UserHaveCreditActivity, passing "Aviso de privacidad" along.
 */
package app.galdelio;

import android.app.Activity;
import android.view.View;

import app.deeplink.Navigator;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegaloRecibidoDetalleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegaloDetalleClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Must be of the type the action expects, or the cast in onClick throws ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity host;

    /**
     * Arguments come host first, then action, the reverse of MultiActionClickListener's
     * constructor.
     */
    public RegaloDetalleClickListener(androidx.appcompat.app.AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int status = MellaVioRegaloRecibidoDetalleActivity.DEFAULT_FLAGS;

                Activity activity = (MellaVioRegaloRecibidoDetalleActivity) host;
                Intrinsics.checkNotNullParameter((activity), "this$0");
                activity.finish();

                break;
            }

            default: {
                int status = UserHaveCreditActivity.DEFAULT_STATE;

                UserHaveCreditActivity activity = (UserHaveCreditActivity) host;
                Intrinsics.checkNotNullParameter((activity), "this$0");

                Navigator.Router.openWebView(Navigator.router, activity, "https://www.shop.example/aviso-privacidad?isNativeApp=true",
                        false, "Aviso de privacidad", false, 44);

                break;
            }
        }
    }
}
