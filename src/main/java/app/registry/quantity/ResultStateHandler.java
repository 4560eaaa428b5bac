/*
 * A one-argument callback that reacts to each status of a request result. Status ordinal 2 shows
 * the loading dialog. Ordinal 1 hides it, shows a try-later message and sets the view model's
 * isLoading to false. Ordinal 0 hides it and, when a response body arrived, shows the new
 * quantity. Any other ordinal does nothing, and every call returns Unit.
 */
package app.registry.quantity;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel;

import api.ApiResult;

import app.binding2.ItemCardBinding;

import app.model.ItemProduct;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ResultStateHandler extends Lambda implements Function1 {
    public final LorreFenHandler host;
    public final int quantity;

    public ResultStateHandler(LorreFenHandler lorreFenHandler, int quantity) {
        super(1);
        this.host = lorreFenHandler;
        this.quantity = quantity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        LorreFenHandler lorreFenHandler = this.host;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    lorreFenHandler.loadingDialog.show();
                }
            } else {
                lorreFenHandler.loadingDialog.dismiss();
                lorreFenHandler.snackbar.showMessage("Intentalo m\u00e1s tarde", 0);
                lorreFenHandler.viewModel.isLoading.setValue(Boolean.FALSE);
            }
        } else {
            lorreFenHandler.loadingDialog.dismiss();
            // A success with no body changes nothing on screen.
            if (((ResponseBody) apiResult.data) != null) {
                RecyclerView.Adapter adapter = lorreFenHandler.adapter;
                int newQuantity = this.quantity;
                // With no adapter, the quantity is written into the single card binding. If that
                // binding is missing too, isLoading is set to true instead.
                if (adapter == null) {
                    MesasRegalosViewModel mesasRegalosViewModel = lorreFenHandler.viewModel;
                    ItemCardBinding itemCardBinding = mesasRegalosViewModel.itemBinding;
                    if (itemCardBinding != null) {
                        itemCardBinding.cardHolder.quantityText.setText(String.valueOf(newQuantity));
                    } else {
                        mesasRegalosViewModel.isLoading.setValue(Boolean.TRUE);
                    }
                } else {
                    ItemProduct itemProduct = lorreFenHandler.selectedProduct;
                    // With an adapter, the selected product gets widget type 2 and the new
                    // quantity, and then the whole list is redrawn.
                    itemProduct.typeWidgetRegalo = 2;
                    itemProduct.quantity = newQuantity;
                    adapter.notifyDataSetChanged();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
