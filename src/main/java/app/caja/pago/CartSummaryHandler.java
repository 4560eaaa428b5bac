/*
 * Renders the checkout summary on the payment confirmation screen: the totals, the product count
 * and one inflated row per product. After building the rows, it starts the multi-order request,
 * whose LiveData is observed with the activity as lifecycle owner. For a first purchase it also
 * shows a discount dialog. The row and dialog layouts are bound by hand: each required child view
 * is looked up in turn, and the first one missing is reported by resource name in a
 * NullPointerException. Error routing matches the other handlers.
 */
package app.caja.pago;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import app.caja.requests.MultipedidoFetcher;
import app.model.CheckoutSummary;
import app.model.PurchaseProductDetailModel;
import api.ApiResult;
import app.network.JsonParser;

import com.bumptech.glide.Glide;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartSummaryHandler extends Lambda implements Function1
{
   public final CajaConfirmarPagoActivity activity;

   public CartSummaryHandler(CajaConfirmarPagoActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o1) {
      final ApiResult response = (ApiResult) o1;
      // Status ordinal 0 is success, 1 is error
      int status = response.status.ordinal();
      CajaConfirmarPagoActivity activity = this.activity;
      int code = response.code;
      if (status != 0) {
         if (status == 1) {
            if (code == 401) {
               Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
               activity.startActivity(intent);
            } else {
               Intent intent = new Intent(activity, GeneralErrorActivity.class);
               intent.putExtra("condition", true);
               activity.startActivity(intent);
               activity.finish();
            }
         }
      } else if (code == 200) {
         CheckoutSummary checkoutSummary = (CheckoutSummary) response.data;
         if (checkoutSummary != null) {
            double subtotal = checkoutSummary.getSubtotal();
            double shippingCost = checkoutSummary.getShippingCost();
            double total = checkoutSummary.getTotal();

            int products = checkoutSummary.getProducts().size();
            // Only counts above one get the plural suffix, so both 0 and 1 read " producto".
            String suffix = (products > 1) ? " productos" : " producto";

            // Amounts are grouped with two decimals; 1234.5 becomes "$1,234.50" under a locale
            // with comma grouping and dot decimals.
            activity.binding.tvSubtotal.setText(String.format("$%,.2f", subtotal));
            activity.binding.tvShippingCost.setText(String.format("$%,.2f", shippingCost));
            activity.binding.tvProductCount.setText(activity.getString(R.string.caja_productos, products, suffix));
            activity.binding.tvTotal.setText(String.format("$%,.2f", total));

            List<PurchaseProductDetailModel> productos = checkoutSummary.getProducts();
            // Clearing first keeps rows from piling up if the summary is delivered again.
            activity.binding.productsContainer.removeAllViews();
            for (PurchaseProductDetailModel product : productos) {
               View productView = activity.getLayoutInflater().inflate(R.layout.caja_confirmar_pago_row_product, null, false);
               // missingId always holds the ID of the view being checked, so falling out of the
               // nested checks reports the first view that is absent.
               int missingId = R.id.tv_cantidad;
               TextView cantidad = (TextView) ViewBindings.findChildViewById(productView, R.id.tv_cantidad);
               if (cantidad != null) {
                  missingId = R.id.ivProduct;
                  ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(productView, R.id.ivProduct);
                  if (ivProduct != null) {
                     missingId = R.id.tv_msgNoInteres;
                     TextView tvMsgNoInteres = (TextView) ViewBindings.findChildViewById(productView, R.id.tv_msgNoInteres);
                     if (tvMsgNoInteres != null) {
                        TextView tvProductPrice = (TextView) ViewBindings.findChildViewById(productView, R.id.tv_productPrice);
                        if (tvProductPrice != null) {
                           TextView tvProductName = (TextView) ViewBindings.findChildViewById(productView, R.id.tvProductName);
                           if (tvProductName != null) {
                              LinearLayout rootView = (LinearLayout) productView;
                              String primaryImage = product.getPhotoUrl();

                              Glide.with(activity).load(primaryImage).into(ivProduct);

                              tvProductName.setText(product.getName());
                              cantidad.setText(activity.getString(R.string.caja_cantidad, product.getQuantity()));

                              double productPrice;
                              // When viewComing is 1, the price depends on getAppliedPrice: 2
                              // selects the list price and any other value the sale price. Every
                              // other viewComing uses the sale price and shows no installment
                              // message.
                              if (activity.viewComing == 1) {
                                 if (product.getAppliedPrice() == 2) {
                                    productPrice = product.getListPrice();
                                 } else {
                                    productPrice = product.getSalePrice();
                                 }

                                 // The installment message appears only when the two monthly
                                 // fields differ. areEqual compares null-safely, so two nulls
                                 // count as equal.
                                 if (!Intrinsics.areEqual(product.getMonthlyPayment(), product.getMonthlyPayments())) {
                                    tvMsgNoInteres.setVisibility(View.VISIBLE);

                                    double monthlyPayment;
                                    // More than one month uses the plural resource with the month
                                    // count; one month or fewer uses the single-month resource
                                    // with only the amount.
                                    if (product.getMonths() > 1) {
                                       // getMonthlyPayments must hold a numeric string, or
                                       // parseDouble throws; "499.5" is shown as "$499.50".
                                       monthlyPayment = Double.parseDouble(product.getMonthlyPayments());
                                       tvMsgNoInteres.setText(activity.getString(R.string.msg_meses, product.getMonths(), String.format("$%,.2f", monthlyPayment)));
                                    } else {
                                       monthlyPayment = Double.parseDouble(product.getMonthlyPayments());
                                       tvMsgNoInteres.setText(activity.getString(R.string.msg_mes, String.format("$%,.2f", monthlyPayment)));
                                    }
                                 }
                              } else {
                                 productPrice = product.getSalePrice();
                              }

                              tvProductPrice.setText(activity.getString(R.string.caja_unit_price, String.format("$%,.2f", productPrice)));

                              activity.binding.productsContainer.addView(rootView);
                              // continue skips the missing-view throw below once the row has been
                              // added.
                              continue;
                           }
                           missingId = R.id.tvProductName;
                        } else {
                           missingId = R.id.tv_productPrice;
                        }
                     }
                  }
               }

               // This is reached only when a required child is absent. One bad row stops the whole
               // rendering, after the earlier rows were already added.
               String resourceName = productView.getResources().getResourceName(missingId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            CajaMainViewModel model = activity.getViewModel();
            // The multi-order fetch starts on every successful summary, and its results reach
            // ViewStateObserver wrapped in CallbackObserver.
            LiveData multipedidoLiveData = JsonParser.liveDataOf(new MultipedidoFetcher(model, null));
            ViewStateObserver multipedidoObserver = new ViewStateObserver(activity);
            multipedidoLiveData.observe(activity, new CallbackObserver(multipedidoObserver));

            // Comparing against Boolean.TRUE treats a null flag as not a first purchase.
            if (Intrinsics.areEqual(checkoutSummary.getFirstPurchase(), Boolean.TRUE)) {
               int porcentajeDescuento = checkoutSummary.getFirstPurchasePercent();
               Dialog dialog = new Dialog(activity);
               View dialogView = LayoutInflater.from(activity).inflate(R.layout.caja_popup_first_purchase, null, false);
               int missingId = R.id.btn_ok;
               MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(dialogView, R.id.btn_ok);
               if (btnOk != null) {
                  missingId = R.id.iv_close;
                  ImageView ivClose = (ImageView) ViewBindings.findChildViewById(dialogView, R.id.iv_close);
                  if (ivClose != null) {
                     missingId = R.id.tv_msgDialog;
                     TextView tvMessage = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tv_msgDialog);
                     if (tvMessage != null) {
                        LinearLayout rootDialog = (LinearLayout) dialogView;
                        // Window features must be requested before setContentView, otherwise
                        // Android throws.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(rootDialog);
                        // The percentage is inserted as bold HTML, so 10 gives "<b>10%</b>", and
                        // fromHtml renders the tags.
                        String mensaje = "Por ser tu primer compra con <b>Monedero Acme</b> agregamos un descuento de <b>" + porcentajeDescuento + "%</b>";
                        tvMessage.setText(Html.fromHtml(mensaje, 0));

                        // The close icon and the OK button both only dismiss the dialog.
                        ivClose.setOnClickListener(new DismissDialogListener(dialog));
                        btnOk.setOnClickListener(new CancelDialogListener(dialog));
                        dialog.show();
                        // Returning here skips the missing-view throw. A summary that is not a
                        // first purchase falls through to the final return.
                        return Unit.INSTANCE;
                     }
                  }
               }
               String resourceName = dialogView.getResources().getResourceName(missingId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
         }
      } else {
         Intent intent = new Intent(activity, GeneralErrorActivity.class);
         intent.putExtra("condition", true);
         activity.startActivity(intent);
         activity.finish();
      }
      return Unit.INSTANCE;
   }
}
