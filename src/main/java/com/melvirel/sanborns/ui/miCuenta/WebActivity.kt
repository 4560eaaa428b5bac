/*
 * Hosts a WebView that loads the URL passed in the intent. The toolbar title comes from the
 * "titleWebview" extra or, failing that, from the URL's second path segment. Back presses walk the
 * WebView history first, then either open home (when this is the task root) or finish normally.
 * The options menu reuses the cart menu, hides items according to the "viewComing" extra and shows
 * the stored cart count as a badge; every selection goes to the bottom-navigation router.
 * PageWebViewClient intercepts every link clicked in the page and sends it to another app, closes
 * the screen, or routes it through DeepLinkRouter.
 */
package com.melvirel.sanborns.ui.miCuenta

import app.account.listeners.WebBaseActivity
import app.account.listeners.WebClickListener
import account.WebDownloadListener
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melvirel.sanborns.R
import app.binding2.LinearWebViewBinding
import app.deeplink.DeepLinkRouter
import app.deeplink.Navigator
import preferences.PreferencesManager
import api.network.ApiRepository
import app.address2.AppUtils
import java.util.regex.Pattern
import javax.inject.Inject

class WebActivity : WebBaseActivity() {
    @Inject
    lateinit var apiRepository: ApiRepository
    private lateinit var binding: LinearWebViewBinding
    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Chooses which menu items onCreateOptionsMenu hides; when the extra is absent it is
     * INITIAL_STATE (0).
     */
    private var viewComing = 0
    private var hideToolbar = false
    private var cartItem: MenuItem? = null
    private var url = ""
    private var pageTitle = ""
    companion object {
        private const val INITIAL_STATE = 0
    }

    override fun onBackPressed() {
        if(binding.webView.canGoBack()){
            binding.webView.goBack()
        }else{
            // When this is the task's only activity, finishing would leave the app, so home is
            // opened instead.
            if (isTaskRoot) {
                Navigator.Router.openHome(this, false, true, 2)
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LinearWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)


        hideToolbar = intent.getBooleanExtra("hideToolbar",false)
        // Missing string extras become "", so the title fallback and Uri.parse always get a
        // non-null value.
        pageTitle = intent.getStringExtra("titleWebview").orEmpty()
        url = intent.getStringExtra("url").orEmpty()
        viewComing = intent.getIntExtra("viewComing",INITIAL_STATE)


        if (hideToolbar) {
            binding.footer.toolbar.visibility = View.GONE
        }

        binding.footer.icon.setOnClickListener(WebClickListener(INITIAL_STATE, this))

        val uri = Uri.parse(url)
        val pathSegments = uri.pathSegments



        if (pageTitle == "") {
            val titlePage =
                if (pathSegments.size > 1) {
                    val input: CharSequence = pathSegments[1]
                    // The character class matches '-', ',' or '_', and each match is replaced by a
                    // single space.
                    val pattern: Pattern = Pattern.compile("[-,_]")
                    pattern.matcher(input).replaceAll(" ")
                } else {
                    ""
                }
            binding.footer.titleText.text = titlePage

        } else {
            binding.footer.titleText.text = pageTitle
        }




        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // The client is set before loadUrl, so its callbacks apply from the first page on.
        binding.webView.webViewClient = PageWebViewClient()
        binding.webView.loadUrl(url)

        binding.webView.setDownloadListener(
            WebDownloadListener(this)
        )
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.cart_menu, menu)
        cartItem = menu?.findItem(R.id.action_cart)

        // 0 hides the filter, filters and cart items; 1 hides only the filter; any other value
        // leaves every item visible.
        when (viewComing) {
            INITIAL_STATE/*0*/ -> {
                menu?.findItem(R.id.action_filter)?.isVisible = false
                menu?.findItem(R.id.action_filters)?.isVisible = false
                cartItem?.isVisible = false
            }

            1 -> {
                menu?.findItem(R.id.action_filter)?.isVisible = false

            }
        }

        //set counter to item
        val icon: LayerDrawable = cartItem?.icon as LayerDrawable
        val cartItemLocal = cartItem
        val counter = preferencesManager.getString("cartCounter")
        // The badge is skipped only when the stored count is exactly "0"; any other string,
        // including an empty one, is passed to setBadgeCount.
        if (!counter.equals("0")) {
            AppUtils.setBadgeCount(this, icon, cartItemLocal, counter)
        }
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        Navigator.Router.onBottomNavSelected(
            this,
            id,
            preferencesManager
        )
        // Returns true for every item, so every selection is treated as handled.
        return true
    }

    inner class PageWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The loading layout is hidden as soon as a page starts, not when it finishes;
            // onPageFinished adds nothing beyond the default.
            binding.loadingLayout.visibility = View.GONE
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("tel:") || url.startsWith("whatsapp:")) {
                val callIntent = Intent(Intent.ACTION_VIEW)
                callIntent.data =  Uri.parse(url)
                // If no app handles the scheme, the exception is swallowed and the page stays as
                // it is.
                try {
                    startActivity(callIntent)
                } catch (e: ActivityNotFoundException) {
                }

            } else if (url.contains("menu-mas")) {
                // Any URL containing "menu-mas", anywhere in it, closes this screen.
                finish()

            } else {
                DeepLinkRouter.route(this@WebActivity, url,view ,preferencesManager)
            }
            // Returning true in every branch means the WebView never loads a clicked URL by
            // itself; loading it is left to DeepLinkRouter, which receives the view.
            return true
        }
    }


}
