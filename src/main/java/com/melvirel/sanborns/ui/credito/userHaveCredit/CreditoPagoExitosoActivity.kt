/*
 * Shows the screen after a credit payment and sends that payment to the backend once a device
 * fingerprint token is available. onCreate reads the CreditPayment from the intent, configures
 * PackageScanner and starts a scan whose DeviceFingerPrintHandler reports back through
 * onFinishCallDeviceFingerPrint. That callback stores the token in the payment, posts it and
 * passes each response to PaymentSuccessResponseHandler. The payment must be read in onCreate
 * before the scan starts, because the callback uses it.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.credit.callbacks.InjectablePagoExitosoActivityBase
import app.credit.callbacks.PagoExitosoClickListener
import app.credit.callbacks.PaymentSuccessResponseHandler
import com.melvirel.sanborns.ui.caja.DeviceFingerPrintHandler
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import app.ui.common.ActionClickHandler
import app.binding2.ActionRowBinding
import app.deeplink.Navigator.Router
import events.DialogEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.CreditPayment
import org.json.JSONObject
import app.scan.PackageScanner
import scan.ScanRequest
import app.scan.ScanSettings
import java.util.concurrent.TimeUnit

class CreditoPagoExitosoActivity : InjectablePagoExitosoActivityBase(),
    DeviceFingerPrintHandler.OnFinishCallDeviceFingerPrint, DialogEventListener {

    lateinit var binding: ActionRowBinding
    private val viewModel: CreditoViewModel by viewModels()
    /**
     * Assigned in onCreate before the scan is started, so the fingerprint callback always finds it
     * initialized.
     */
    private lateinit var payment: CreditPayment

    companion object {
        /** Code that the screen's click handler reads (app.ui.common.ActionClickHandler). */
        const val RESULT_CODE: Int = 0
    }

    /**
     [DialogEventListener]: Cierra la actividad.
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, itemPosition: Int, value: Int) {
        // Every dialog event closes the screen, whatever its arguments.
        finish()
    }

    /**
     [OnFinishCallDeviceFingerPrint]: Obtenemos el token generado y lo enviamos al backend
     */
    override fun onFinishCallDeviceFingerPrint(token: String) {
        lifecycleScope.launch {
            // LiveData.observe below must be called on the main thread.
            withContext(Dispatchers.Main){
                // Replaces the seconds-based id set in onCreate with the token from the scan.
                payment.deviceFingerprint = token
                val observer = app.network.JsonParser.toLiveData(credito.PostCreditoPaymentT1Coroutine(viewModel, payment, null))
                val receiver = PaymentSuccessResponseHandler(this@CreditoPagoExitosoActivity)
                // The observer is tied to this activity's lifecycle, and each emitted response
                // goes to the handler.
                observer.observe(this@CreditoPagoExitosoActivity) {
                    receiver(it)
                }
            }
        }
    }

    /**
     Regresar al lugar correspondiente.
     */
    override fun onBackPressed() {
        // Back opens the credit middleware screen instead of simply finishing this activity.
        Router.openCreditoMiddleware(
            this@CreditoPagoExitosoActivity,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActionRowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            (panel.rootView as ImageView).setOnClickListener(PagoExitosoClickListener(this@CreditoPagoExitosoActivity))
            // If the "payment" extra is missing or has another type, this cast throws.
            payment = intent.getSerializableExtra("payment") as CreditPayment
            // Genera nuevo ID para el Device Fingerprint.
            payment.deviceFingerprint =
                (System.currentTimeMillis() / 1000).toString()
            // Configura y lanza el perfilado del dispositivo
            val settings = ScanSettings().apply {
                sessionId = "YOUR_ORG_ID"
                endpointHost = "h.online-metrix.net/fp"
                context = this@CreditoPagoExitosoActivity
                // Ten seconds becomes 10000 ms, so the zero guard below leaves the value
                // unchanged.
                scanTimeoutOverride = TimeUnit.SECONDS.toMillis(10).toInt()
                if (scanTimeoutOverride == 0) {
                    scanTimeoutOverride = 1
                }
                debugMode = true
                sessionActive = true
            }

            // The scanner is configured before the scan request is made.
            PackageScanner.getInstance().configure(settings)
            // request
            val scanRequest = ScanRequest().apply {
                // The tag ends in epoch seconds: at 12345678 ms it is the prefix followed by
                // "12345".
                tag = "tienda_example" + (System.currentTimeMillis() / 1000).toString()
            }
            // The scan result comes back through DeviceFingerPrintHandler to
            // onFinishCallDeviceFingerPrint.
            PackageScanner.getInstance().scan(scanRequest, DeviceFingerPrintHandler(this@CreditoPagoExitosoActivity))
            val action = ActionClickHandler(1, this@CreditoPagoExitosoActivity)
            binding.actionButton.setOnClickListener(action)
        }
    }
}
