/*
 * Hosts a login page in a WebView and watches its navigations for the app's authenticated callback
 * URL, whose code is pushed into the login view model; the view model's login result is observed
 * through TokenResultHandler. The intent extras read in onCreate are kept in private fields, and
 * the companion's navigateToNext reads them to choose what follows a login: finishing with
 * RESULT_OK when a result was requested, or otherwise opening a screen picked by the viewComing
 * code. Each loadUrl call here sends the headers built by getHeaders.
 */
package com.melvirel.sanborns.ui.login

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import app.login.callback.InjectableActivity
import app.login.callback.TokenResultHandler
import com.cyberfend.cyfsecurity.CYFMonitor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melvirel.sanborns.ui.caja.recogeTienda.CajaRecogeTiendaActivity
import com.melvirel.sanborns.ui.carrito.CarritoActivity
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity
import com.melvirel.sanborns.ui.home.HomeActivity
import com.melvirel.sanborns.ui.login.viewModels.LoginViewModel
import com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareActivity
import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorActivity
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddFromDetalleProductActivity
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity
import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListActivity
import databinding.AuthenticatedBinding
import app.deeplink.NavigationHelper
import app.deeplink.Navigator
import events.DialogEventListener
import javax.inject.Inject
import app.model.SelectedProduct
import org.json.JSONObject
import preferences.PreferencesManager
import app.address.ui.CallbackObserver

class AuthenticatedActivity : InjectableActivity(), DialogEventListener {

    @Inject
    lateinit var preferencesManager: PreferencesManager
    lateinit var binding:AuthenticatedBinding
    /**
     * Stays at NO_VIEW_COMING (0) when the extra is absent; navigateToNext has no branch for 0, so
     * it falls through to the final else, which opens Home in a cleared task.
     */
    private var viewComing = NO_VIEW_COMING
    /**
     * When true, navigateToNext skips every viewComing branch and only sets RESULT_OK and
     * finishes.
     */
    private var returnResult = false
    /**
     * Assigned in onCreate, so navigateToNext, which reads it for codes 7, 8, 10 and 13, must only
     * run after onCreate.
     */
    private lateinit var productSelected: SelectedProduct
    private val viewModelDelegate: LoginViewModel by viewModels()

    /** The login view model, under the name the login result handlers read it by. */
    val viewModel: LoginViewModel get() = viewModelDelegate
    var url = ""
    /**
     * Forwarded to the next screen only for viewComing code 16.
     */
    private var genericValue = ""

    /**
     * Every dialog event goes to NavigationHelper.navigate, whatever its dialog, object, event id
     * or view id.
     */
    override fun onDialogEvent(
        dialog: Dialog,
        obj: JSONObject,
        eventId: Int,
        viewId: Int
    ) {
        NavigationHelper.navigate(this@AuthenticatedActivity, preferencesManager, true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = (intent.getStringExtra("url") ?: "")

        viewComing = intent.getIntExtra("viewComing", NO_VIEW_COMING)
        genericValue = intent.getStringExtra("genericValue") ?: ""
        returnResult = intent.getBooleanExtra("onResult", false)
        // The extras null check comes before containsKey; when the key is absent a default
        // SelectedProduct is used, and when it is present the value is cast to SelectedProduct.
        productSelected = if (intent.extras != null && intent.extras!!.containsKey("productSelected")) {
            intent.getSerializableExtra("productSelected") as SelectedProduct
        } else {
            SelectedProduct()
        }

        binding = AuthenticatedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Results from loginResult reach TokenResultHandler wrapped in CallbackObserver, with this
        // activity as the lifecycle owner.
        viewModelDelegate.loginResult.observe(this, CallbackObserver(TokenResultHandler(this)))

        binding.webView.run {
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webViewClient = AuthWebClient()
        }

        // The url extra falls back to an empty string when it is missing.
        binding.webView.loadUrl(url, getHeaders())
    }

    /**
     * Back first moves through the WebView history; only then does it either open Home, when this
     * activity is the task root, or fall back to the default back behavior.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else if(isTaskRoot){
            Navigator.Router.openHome(this,false,true,2)
        } else {
            super.onBackPressed()
        }
    }

    private inner class AuthWebClient: WebViewClient(){
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        /**
         * Always returns true, so the WebView never loads a URL on its own; each branch below
         * either handles the callback, opens Home, or reloads the URL itself with the custom
         * headers.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val deepLinkUrl = Uri.parse(url)
            val origin = if (deepLinkUrl.pathSegments.isNotEmpty()) deepLinkUrl.pathSegments[0] else ""
            if (url.startsWith("shopapp://www.shop.example/authenticated")) {
                // The page is swapped for the loading animation while the login request runs.
                binding.webView.visibility = View.GONE
                binding.animationView.visibility = View.VISIBLE

                val valores: MutableMap<String, String> = LinkedHashMap()
                val params = url.split("&").toTypedArray()
                for (param in params) {
                    val p = param.split("=").toTypedArray()
                    valores[p[0]] = if (p.size > 1) p[1] else ""
                }
                val code = valores["code"]
                code?.let {
                    // loginInput is set only when a code key was found.
                    viewModelDelegate.loginInput.value = it
                }


            } else if (origin == "" && Uri.parse(url).host == "www.shop.example") {
                // Only the bare host, with no path, opens Home instead of loading the page.
                Navigator.Router.openHome(this@AuthenticatedActivity,true,false,4)
            } else {
                // Every other URL is loaded in this same WebView, so the custom headers go with
                // each navigation handled here.
                view.loadUrl(url, getHeaders())
            }
            return true
        }
    }

    companion object {

        const val NO_VIEW_COMING = 0

        @JvmStatic
        fun navigateToNext(activity: AuthenticatedActivity) {

            if(activity.returnResult) {
                activity.setResult(RESULT_OK)
                activity.finish()
                return
            }

            val viewComing:Int = activity.viewComing
            val productSelected: SelectedProduct = activity.productSelected
            val genericValue = activity.genericValue

            if(viewComing == 1) {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("viewComing", viewComing)
                // Codes 1 and the final else clear the task so Home becomes its only activity,
                // while code 3 opens Home on top of the current stack.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
            } else if(viewComing == 2) { // Detalle de Producto
                val intent = Intent(activity, DetalleProductoActivity::class.java)
                intent.putExtra("viewComing", viewComing)
                activity.startActivity(intent)
                activity.finish()
            } else if(viewComing == 3) { // Regresar allHome
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("viewComing", viewComing)
                activity.startActivity(intent)
                activity.finish()
            } else if(viewComing == 4) { // Wishlist
                activity.startActivity(Intent(activity, WishListActivity::class.java))
                activity.finish()
            } else if(viewComing == 5) { // Carrito
                activity.startActivity(Intent(activity, CarritoActivity::class.java))
                // For codes 5, 9, 11, 16 and the final else, a Throwable from finish is recorded
                // to Crashlytics instead of being propagated.
                try {
                    activity.finish()
                } catch (e: Throwable) {
                    val crash = FirebaseCrashlytics.getInstance()
                    crash.recordException(e)
                }
            } else if(viewComing == 6) {
                // Codes 6, 8 and 10 hand off to Navigator.Router and do not call finish here.
                Navigator.Router.openCreditoMiddleware(activity,false,true,2)
            } else if(viewComing == 7) { // Pantalla confirmación CaR
                val intent = Intent(activity, CajaRecogeTiendaActivity::class.java)
                intent.putExtra("productSelected",productSelected)
                activity.startActivity(intent)
                activity.finish()
            } else if(viewComing == 9) { // Asistente de mesa de regalos
                activity.startActivity(Intent(activity, MellaVioCrear1Activity::class.java))
                try {
                    activity.finish()
                } catch (e: Throwable) {
                    val crash = FirebaseCrashlytics.getInstance()
                    crash.recordException(e)
                }
            } else if(viewComing == 8) {
                // The sku comes from productSelected, which is a default SelectedProduct when no
                // productSelected extra was passed.
                Navigator.Router.openAfiliados(activity,productSelected.sku,true,4)
            } else if(viewComing == 10) {
                Navigator.Router.openLiveStream(activity,productSelected.sku,true,4)
            } else if(viewComing == 11) {
                activity.startActivity(Intent(activity, MellaVioBuscadorActivity::class.java))
                try {
                    activity.finish()
                } catch (e: Throwable) {
                    val crash = FirebaseCrashlytics.getInstance()
                    crash.recordException(e)
                }
            } else if(viewComing == 13) {
                val intent = Intent(activity, MellaVioAddFromDetalleProductActivity::class.java)
                intent.putExtra("model", productSelected)
                activity.startActivity(intent)
                activity.finish()
            } else if(viewComing == 16) {
                val intent = Intent(activity, MellaVioMiddlewareActivity::class.java)
                intent.putExtra("genericValue", genericValue)
                activity.startActivity(intent)
                try {
                    activity.finish()
                } catch (e: Throwable) {
                    val crash = FirebaseCrashlytics.getInstance()
                    crash.recordException(e)
                }
            } else {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                try {
                    activity.finish()
                } catch (e: Throwable) {
                    val crash = FirebaseCrashlytics.getInstance()
                    crash.recordException(e)
                }
            }
        }

        /**
         * A new map is built on each call, so CYFMonitor.getSensorData is read again for every
         * request. The User-Agent embeds the device model, for example "Example Shop App/v2.0
         * (Pixel 7)".
         */
        fun getHeaders(): HashMap<String?, String?> {
            val headers = HashMap<String?, String?>()
            headers["User-Agent"] = "Example Shop App/v2.0 (" + Build.MODEL + ")"
            val sensor = CYFMonitor.getSensorData()
            headers["X-acf-sensor-data"] = sensor
            return headers
        }
    }
}
