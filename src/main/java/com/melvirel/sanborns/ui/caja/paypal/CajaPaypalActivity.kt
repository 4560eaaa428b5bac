/*
 * Shows a PayPal page in a WebView, loading the URL passed in the intent, and watches each
 * navigation for a return to the store site. When a navigated URL belongs to the store, by host or
 * by the configured server, the text after "_token=" is posted as "token_id" through the view
 * model's fetchTokenAgreement, and PaypalResultHandler receives the result. Any other URL is
 * loaded in the same WebView. onCreate must build the binding first, because the WebView client
 * and the header click handler reach the views through it.
 */
package com.melvirel.sanborns.ui.caja.paypal

import app.lifecycle.observe
import app.lifecycle.Observer
import analytics.AnalyticsLogger

import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.binding2.HeaderBinding
import app.binding2.WebPanelBinding
import app.ui.handlers.ClickHandler
import app.ui.handlers.DownloadHandler
import app.ui.handlers.PaypalActivityBase
import app.ui.handlers.PaypalResultHandler

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel

import org.json.JSONObject

class CajaPaypalActivity : PaypalActivityBase() {

    /**
     * Filled from the "viewComingCurretActivity" extra in onCreate; it stays 0 when the extra is
     * absent.
     */
    @JvmField var viewComingCurrentActivity: Int = 0

    /**
     * Assigned in onCreate through helper; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logger: AnalyticsLogger
    // This screen's own name for the field above, which the listeners read under that name.
    var helper: AnalyticsLogger
        get() = logger
        set(value) { logger = value }
    /**
     * Null until onCreate assigns the dialog built with DialogHelper.
     */
    @JvmField var loading: AlertDialog? = null
    // This screen's own name for the field above, which the listeners read under that name.
    var loadingDialog: AlertDialog?
        get() = loading
        set(value) { loading = value }
    val viewModel: CajaMainViewModel by viewModels()
    lateinit var binding: WebPanelBinding
    /**
     * Empty when the intent carries no "url" extra; onCreate calls loadUrl with it either way.
     */
    var url: String = ""
    /**
     * Read from the "viewComing" extra, with 0 as the default.
     */
    @JvmField var viewComing = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the steps below, since everything that follows reaches its views through
        // binding.
        binding = inflateBinding()
        val view = binding.root
        setContentView(view)

        intent.also { intent_ ->
            viewComing = intent_.getIntExtra("viewComing",0)
        }

        viewComingCurrentActivity = intent.getIntExtra("viewComingCurretActivity", 0)

        url = intent.getStringExtra("url") ?: ""
        binding.footerBinding.titleText.text = "PAYPAL"

        // The builder carries the lottie_loading layout and is handed to
        // DialogHelper.createDialog; if the dialog has a window, that window gets a transparent
        // background.
        loadingDialog = AlertDialog.Builder(this).also { builder ->
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            builder.setView(inflater.inflate(R.layout.lottie_loading, null))
        }
            .run {
                DialogHelper.createDialog(this, 1, false)
                    .apply {
                        window?.apply {
                            WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, this)
                        }
                    }
            }

        helper = AnalyticsLogger(this)

        binding.footerBinding.icon.setOnClickListener(ClickHandler(0, this))


        // Both settings are applied before loadUrl, so the first page already runs with JavaScript
        // and DOM storage enabled.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Installed before loadUrl, so navigations that start from the first page pass through the
        // store-URL check.
        binding.webView.webViewClient = PaypalWebViewClient()
        binding.webView.loadUrl(url)

        binding.webView.setDownloadListener(DownloadHandler(this))
    }

    // Inflates the layout and binds its views, failing when a required view is missing
    private fun inflateBinding(): WebPanelBinding {
        val root = layoutInflater.inflate(2131492910, null, false)
        var missingId = 2131296346
        if (ViewBindings.findChildViewById<LottieAnimationView>(root, 2131296346) != null) {
            missingId = 2131297108
            val topLayout = ViewBindings.findChildViewById<LinearLayout>(root, 2131297108)
            if (topLayout != null) {
                missingId = 2131297042
                val bottomLayout = ViewBindings.findChildViewById<LinearLayout>(root, 2131297042)
                if (bottomLayout != null) {
                    missingId = 2131297582
                    val header = ViewBindings.findChildViewById<View>(root, 2131297582)
                    if (header != null) {
                        val headerBinding = HeaderBinding.bind(header)
                        missingId = 2131298100
                        val webView = ViewBindings.findChildViewById<WebView>(root, 2131298100)
                        if (webView != null) {
                            return WebPanelBinding(root as LinearLayout, topLayout, bottomLayout, headerBinding, webView)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    inner class PaypalWebViewClient : WebViewClient() {
        /**
         * Returns true for every URL it handles itself, either by loading it in the same view or
         * by starting the token request. It returns false only for a store URL that has no
         * "_token=", which leaves the WebView to load that URL as usual.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Return to the store site: take the agreement token from the URL and register it
            if (isStoreUrl(url))
            {
                // Example: "...?a_token=XYZ&b=1" splits into "...?a" and "XYZ&b=1", so the token
                // becomes "XYZ&b=1"; everything after the first "_token=" is kept, including later
                // parameters.
                val token = url.split("_token=").toTypedArray().getOrNull(1) ?: return false
                // Hides bottomLayout and shows topLayout while the token request runs;
                // onPageStarted hides topLayout again when the next page begins loading.
                binding.bottomLayout.visibility = View.GONE
                binding.topLayout.visibility = View.VISIBLE
                val model = JSONObject()
                model.put("token_id", token)
                // The LiveData returned for this one request is observed with the activity as
                // lifecycle owner.
                viewModel.fetchTokenAgreement(model).observe(this@CajaPaypalActivity, Observer(PaypalResultHandler(this@CajaPaypalActivity)))
            } else {
                view.loadUrl(url)
            }
            return true
        }
        /**
         * Only the exact host or a subdomain matches. "shop.sanborns.com.mx" passes, but
         * "xsanborns.com.mx" fails because of the leading dot. A URL with no host returns false.
         * With the host setting (app.config.Hosts), the set server's URLs are the store's too.
         */
        private fun isStoreUrl(url: String): Boolean {
            // Checked first, so a URL on the configured server passes even when its host is
            // outside the store domain.
            if (app.config.Hosts.isOnServer(url)) return true
            val host = Uri.parse(url).host ?: return false
            return host.equals("sanborns.com.mx", ignoreCase = true) ||
                host.endsWith(".sanborns.com.mx", ignoreCase = true)
        }
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Runs on every page start, so topLayout stays hidden unless a store URL has just been
            // caught.
            binding.topLayout.visibility = View.GONE
        }
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }
}
