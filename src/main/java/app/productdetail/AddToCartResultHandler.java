package app.productdetail;

import app.address2.SnackbarHelper;
import app.deeplink.Navigator;
import app.network.ApiResult;
import com.melvirel.sanborns.ui.detalle.DetalleAgregarACarritoActivity;
import java.util.List;

/**
 * Handles an add-to-cart ApiResult. Only ordinal 0 with code 200 saves the key and navigates.
 * Ordinal 1 closes the dialog and shows a message. Any other ordinal changes nothing.
 */
public final class AddToCartResultHandler extends ud.n_2 implements td.l_2 {
  public final DetalleAgregarACarritoActivity activity;

  public AddToCartResultHandler(DetalleAgregarACarritoActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object n(Object obj) {
    ApiResult result = (ApiResult) obj;
    int status = result.status.ordinal();
    DetalleAgregarACarritoActivity activity = this.activity;
    int code = result.code;
    if (status != 0) {
      if (status == 1) {
        i.u_2 loadingDialog = activity.loading;
        if (loadingDialog != null) {
          loadingDialog.dismiss();
          // Code 409 gets its own message and duration argument. Every other code under ordinal 1
          // gets the generic retry message.
          if (code == 409) {
            SnackbarHelper snackbarHelper = activity.customSnack;
            if (snackbarHelper != null) {
              snackbarHelper.showMessage("Producto Agotado", 4);
            } else {
              ud.l_2.m("customSnack");
              throw null;
            }
          } else {
            SnackbarHelper snackbarHelper = activity.customSnack;
            if (snackbarHelper != null) {
              snackbarHelper.showMessage("Intentalo más tarde", 0);
            } else {
              ud.l_2.m("customSnack");
              throw null;
            }
          }
        } else {
          ud.l_2.m("loading");
          throw null;
        }
      }
    } else if (code == 200) {
      i.u_2 loadingDialog = activity.loading;
      if (loadingDialog != null) {
        loadingDialog.dismiss();
        be.q_2 headers = result.headers;
        if (headers != null) {
          // Only the first "csc-key" value is kept. With no headers or no value, the dialog still
          // closes, but nothing is saved or opened.
          List<String> values = headers.q("csc-key");
          if (!values.isEmpty()) {
            String str = values.get(0);
            // The key is stored before the addresses screen is opened.
            activity.getPreferencesManager().put("csc-key", str);
            Navigator.Companion.openDirecciones$default(Navigator.Companion, this.activity, 0, 0, null, 0.0, true, 30);
          }
        }
      } else {
        ud.l_2.m("loading");
        throw null;
      }
    }
    return gd.C_2.a;
  }
}
