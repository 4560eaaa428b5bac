/*
 * Reveals the in-store payment barcode when clicked: it shows the barcode views, hides the loading
 * layout and sets the instruction and note texts. It then loads a remotely generated barcode image
 * with Glide and prints the card number under it. Both the image request and the printed number
 * read the card number from the activity's credit summary, which must already be set.
 */
package app.credit.callbacks;

import android.view.View;

import app.binding2.CreditoPagarTiendaBinding;
import app.config.Hosts;
import app.model.CreditSummaryModel;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTiendaActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeClickListener implements View.OnClickListener {

    public final CreditoPagarTiendaBinding binding;
    public final CreditoPagarTiendaActivity activity;

    public BarcodeClickListener(CreditoPagarTiendaBinding creditoPagarTiendaBinding, CreditoPagarTiendaActivity creditoPagarTiendaActivity) {
        this.binding = creditoPagarTiendaBinding;
        this.activity = creditoPagarTiendaActivity;
    }

    @Override
    public final void onClick(View view) {
        CreditoPagarTiendaBinding creditoPagarTiendaBinding = this.binding;
        Intrinsics.checkNotNullParameter(creditoPagarTiendaBinding, "$this_apply");
        CreditoPagarTiendaActivity creditoPagarTiendaActivity = this.activity;
        Intrinsics.checkNotNullParameter(creditoPagarTiendaActivity, "this$0");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the barcode area takes the place of
        // the loading layout.
        creditoPagarTiendaBinding.barcodeLayout.setVisibility(0);
        creditoPagarTiendaBinding.barcodeContainer.setVisibility(0);
        creditoPagarTiendaBinding.loadingLayout.setVisibility(8);
        creditoPagarTiendaBinding.instructionsText.setText("Podr\u00e1s pagar en cualquier caja de cualquier tienda Tienda Ejemplo/ Tienda Muestra");
        creditoPagarTiendaBinding.noteText.setText("El pago debe ser en una sola exhibici\u00f3n y se ver\u00e1 reflejado en m\u00e1ximo 48 horas");
        RequestManager requestManager = Glide.with(creditoPagarTiendaActivity);
        // The barcode image is generated remotely from the card number.
        StringBuilder builder = new StringBuilder("https://www.shop.example/barcodeGen.php?code=");
        // A null summary throws UninitializedPropertyAccessException before any image request
        // starts, but after the views and texts above have already changed.
        CreditSummaryModel creditSummaryModel = creditoPagarTiendaActivity.resumenCredito;
        if (creditSummaryModel != null) {
            builder.append(creditSummaryModel.getCardNumber());
            String legacyUrl = builder.toString();
            // The built address passes through Hosts.url before Glide loads it into the barcode
            // image view, and Glide.with ties the request to the activity's lifecycle.
            requestManager.load(Hosts.url(legacyUrl)).into(creditoPagarTiendaBinding.barcodeImage);
            // The summary field is read and checked again; the number shown as text is the same
            // card number appended to the image address.
            CreditSummaryModel creditSummaryModel2 = creditoPagarTiendaActivity.resumenCredito;
            if (creditSummaryModel2 != null) {
                String cardNumber = creditSummaryModel2.getCardNumber();
                creditoPagarTiendaBinding.barcodeNumberText.setText(cardNumber);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
        throw null;
    }
}
