/*
 * Handles the result of an add-to-cart request for the add-to-cart activity by dismissing its
 * loading dialog and acting on the result's status and code. If the status is the first enum
 * constant and the code is 200, the first csc-key response header is saved to preferences and the
 * addresses screen opens. If the status is the second constant, a snackbar message is shown, with
 * its own text for code 409. Any later status returns without touching the dialog.
 */
package app.productdetail;

import app.address2.SnackbarHelper;
import app.deeplink.Navigator;
import api.ApiResult;
import com.melvirel.sanborns.ui.detalle.DetalleAgregarACarritoActivity;
import java.util.List;

public final class AddToCartResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final DetalleAgregarACarritoActivity activity;

  public AddToCartResultHandler(DetalleAgregarACarritoActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    ApiResult result = (ApiResult) obj;
    int status = result.status.ordinal();
    DetalleAgregarACarritoActivity activity = this.activity;
    int code = result.code;
    // Only ordinals 0 and 1 are handled, and both the loading dialog and the snackbar helper are
    // lateinit properties that throw if they are still unset.
    if (status != 0) {
      if (status == 1) {
        androidx.appcompat.app.AlertDialog loadingDialog = activity.loading;
        if (loadingDialog != null) {
          loadingDialog.dismiss();
          // Code 409 shows the "Producto Agotado" message with 4. Every other code on this status
          // shows the retry-later message with 0.
          if (code == 409) {
            SnackbarHelper snackbarHelper = activity.customSnack;
            if (snackbarHelper != null) {
              snackbarHelper.showMessage("Producto Agotado", 4);
            } else {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("customSnack");
              throw null;
            }
          } else {
            SnackbarHelper snackbarHelper = activity.customSnack;
            if (snackbarHelper != null) {
              snackbarHelper.showMessage("Intentalo más tarde", 0);
            } else {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("customSnack");
              throw null;
            }
          }
        } else {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
          throw null;
        }
      }
    } else if (code == 200) {
      androidx.appcompat.app.AlertDialog loadingDialog = activity.loading;
      if (loadingDialog != null) {
        loadingDialog.dismiss();
        okhttp3.Headers headers = result.headers;
        if (headers != null) {
          // Only the first csc-key value is stored. With no headers or an empty value list, the
          // dialog still closes but nothing is saved and no navigation happens.
          List<String> values = headers.values("csc-key");
          if (!values.isEmpty()) {
            String str = values.get(0);
            activity.getPreferencesManager().putString("csc-key", str);
            Navigator.Companion.openDirecciones$default(Navigator.Companion, this.activity, 0, 0, null, 0.0, true, 30);
          }
        }
      } else {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
        throw null;
      }
    } else if (activity.loading != null) {
      activity.loading.dismiss();
    }
    return kotlin.Unit.INSTANCE;
  }
}
