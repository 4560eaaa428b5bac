/*
 * Shows one order's detail as a list of typed rows, after an SSO session refresh. onCreate reads
 * the order number, wires the adapter, shows the loading dialog and starts the refresh with this
 * activity as the callback. The overridden callbacks then either navigate away, fetch the order
 * detail through the view model, or retry the refresh until the error screen is shown.
 * bindOrderJson turns the fetched JSON into OrderSummary rows in viewModel.orders and hands the
 * adapter a copy of that list.
 */
package com.melvirel.sanborns.ui.miCuenta.pedidos

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import api.network.ApiRepository
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.SnackbarHelper
import app.binding2.LinearRecyclerBinding
import app.clicklisteners.ActionClickListener
import app.network.JsonParser
import app.deeplink.NavigationHelper
import app.model.OrderProduct
import app.model.OrderSummary
import app.pedidos.injection.HiltPedidosDetalleActivityBase
import app.pedidos.injection.OrderAdapter
import app.pedidos.injection.OrderDetailResponseHandler
import app.pedidos.injection.PedidoFetchContinuation
import preferences.PreferencesManager
import app.sso.SSOUtils
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import events.EventSink
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the EventSink and the SsoRefreshViewAction passed to OrderAdapter and SSOUtils, so the
 * listener callbacks land on the methods below.
 */
class PedidosDetalleActivity :
    HiltPedidosDetalleActivityBase(),
    EventSink,
    SSOUtils.SsoRefreshViewAction {

    companion object {
        /**
         * Starting value of retryCount, so a new activity begins with no retries used.
         */
        const val INITIAL_STATE = 0
    }

    /**
     * Counts dismiss calls that restarted the refresh and is never reset, so each activity
     * instance gets at most three retries.
     */
    private var retryCount = INITIAL_STATE

    @Inject
    internal lateinit var preferencesManager: PreferencesManager

    @Inject
    internal lateinit var apiRepository: ApiRepository

    lateinit var binding: LinearRecyclerBinding
    lateinit var loading: AlertDialog
    lateinit var customSnack: SnackbarHelper
    // This screen's own name for the field above, which the listeners read under that name.
    var snackbarHelper: SnackbarHelper
        get() = customSnack
        set(value) { customSnack = value }
    lateinit var ssoUtils: SSOUtils
    lateinit var pedidosAdapter: OrderAdapter
    val viewModel: PedidosViewModel by viewModels<PedidosViewModel>()
    /**
     * Stays empty when the intent has no "orderNumber" extra, and is then used as-is in the title
     * and in the fetch.
     */
    private var orderNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LinearRecyclerBinding.inflate(this.layoutInflater)

        setContentView(binding.root)

        intent.getStringExtra("orderNumber")?.let {
            orderNumber = it
        }
        // With no extra the title reads "Pedido No. " followed by nothing.
        binding.footer.titleText.text = "Pedido No. $orderNumber"
        binding.footer.icon.setOnClickListener(
            ActionClickListener(
                this,
                1,
            ),
        )

        pedidosAdapter = OrderAdapter(this, this)

        binding.recyclerView.adapter = pedidosAdapter

        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.progress_dialog, null)
        builder.setView(view)
        // Built before showSsoRefreshView so that showLoading, hideLoading and dismiss can use
        // loading without hitting an uninitialized lateinit.
        loading = DialogHelper.createDialog(builder, 1, false)
        val window = loading.window
        if (window != null) {
            WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, window)
        }

        snackbarHelper = SnackbarHelper(this, binding.root, null)
        ssoUtils = SSOUtils(this, preferencesManager, apiRepository)
        // Needs the injected preferencesManager and apiRepository, which Hilt sets during
        // super.onCreate, and the ssoUtils assignment just above.
        ssoUtils.showSsoRefreshView(this)
        loading.show() // Showing it immediately
    }

    /**
     * Events sent to this sink are dropped.
     */
    override fun send(eventName: String?, json: JSONObject) {
    }

    /**
     * Closes the progress dialog and leaves through NavigationHelper; the order detail is not
     * fetched on this path.
     */
    override fun showLoading() {
        loading.dismiss()
        NavigationHelper.navigate(this, preferencesManager, true)
    }

    override fun hideLoading() {
        // The continuation carries the view model and the order number; the result comes back as
        // an observable whose values go to OrderDetailResponseHandler while this activity is
        // active.
        val orderDetail = JsonParser.performOperation(PedidoFetchContinuation(viewModel, orderNumber, null))
        val responseHandler = OrderDetailResponseHandler(this)
        orderDetail.observe(this) {
            responseHandler.invoke(it)
        }
    }

    // Retries the SSO refresh up to three times before showing the error screen
    override fun dismiss() {
        if (retryCount < 3) {
            retryCount += 1
            ssoUtils.showSsoRefreshView(this)
        } else {
            loading.dismiss()
            val intent = Intent(this, GeneralErrorActivity::class.java)
            intent.putExtra("condition", false)
            startActivity(intent)
        }
    }

    /**
     * Reads every order field from the object under key "0". Any missing key other than
     * payment_method, or an unparsable buy_date, throws out of this method before the adapter is
     * updated.
     */
    fun bindOrderJson(jsonResponse: JSONObject) {

        val jsonObj1 = jsonResponse.getJSONObject("0")
        val buyDate = jsonObj1.getString("buy_date")
        // The date is re-rendered as the day number and the Spanish month name, and the space
        // becomes " de " when the summary row is built.
        val date = SimpleDateFormat("yyyy-MM-dd").parse(buyDate)
        val spanishLocale = Locale("es", "ES") // Spanish (Spain) locale
        val formatter = SimpleDateFormat("dd MMMM", spanishLocale)
        val formattedDate = formatter.format(date)
        val productsObject = if (jsonResponse.has("0")) {
            jsonResponse.getJSONObject("0")
        } else {
            jsonResponse
        }
        val productArray = productsObject.getJSONArray("products")

        // prodArraySize is the total item count, not the number of products: quantities "2" and
        // "3" give 5. A quantity that is not an integer throws NumberFormatException.
        val orderObject1 =
            OrderSummary(
                adress = formattedDate.replace(" ", " de "),
                subTotal = jsonObj1.getString("sub_total"),
                shipment = jsonObj1.getString("shipping"),
                total = jsonObj1.getString("total"),
                prodArraySize = (0 until productArray.length()).sumOf { productArray.getJSONObject(it).getString("quantity").toInt() },
                viewType = 5,
            )
        // Rows are appended in screen order: summary (5), header (6), one row per product (3),
        // header, payment (7), header, shipping (8). The list is cleared first, so a second call
        // replaces the rows instead of appending a second copy.
        viewModel.orders.clear()
        viewModel.orders.add(orderObject1)
        val orderTittleObj1 = OrderSummary(tittle = "Tu compra", viewType = 6)
        viewModel.orders.add(orderTittleObj1)

        for (i in 0 until productArray.length()) {
            val jsonObject1 = productArray.getJSONObject(i)
            val prod_id = jsonObject1.getString("id")
            val prod_title = jsonObject1.getString("name")
            val prod_status = jsonObject1.getString("status")
            // A product whose "images" is not an array gets an empty one, so its row gets an empty
            // image URL. Only the first image's "url" is used.
            val prod_image = if (jsonObject1.get("images") is JSONArray) {
                jsonObject1.getJSONArray("images")
            } else {
                JSONArray()
            }
            val prod_total = jsonObject1.getString("total")
            val prod_quantity = jsonObject1.getString("quantity")

            // Both "tracking" and "delivery_date" must be JSON objects, or getJSONObject throws.
            // The view model turns them into the row's tracking and delivery data.
            val orderProduct = OrderProduct(
                id = prod_id,
                titleProd = prod_title,
                image = if (prod_image.length() >= 1) {
                    prod_image.getJSONObject(0).getString("url")
                } else {
                    ""
                },
                tot = prod_total,
                status = prod_status,
                trackingInfo = viewModel.parseTrackingInfo(jsonObject1.getJSONObject("tracking")),
                deliveryDate = viewModel.parseDeliveryInfo(jsonObject1.getJSONObject("delivery_date")),
                quantity = prod_quantity,
            )

            // Each product row carries the screen's order number as its title.
            val orderObject = OrderSummary(
                tittle = orderNumber,
                orderProduct = orderProduct,
                viewType = 3,
            )
            viewModel.orders.add(orderObject)
        }

        val orderTittleObj2 = OrderSummary(tittle = "Detalles del pago", viewType = 6)
        viewModel.orders.add(orderTittleObj2)

        // A missing or malformed payment method is reported to Crashlytics and shown as an empty name
        // instead of failing the screen.
        val payment_method = try {
            jsonObj1.getJSONObject("payment_method").getString("name")
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
            ""
        }

        val orderObject3 = OrderSummary(
            tittle = payment_method,
            total = jsonObj1.getString("total"),
            viewType = 7,
        )
        viewModel.orders.add(orderObject3)

        val orderTittleObj3 = OrderSummary(tittle = "Detalles del envío", viewType = 6)
        viewModel.orders.add(orderTittleObj3)

        // The shipping row stores the "address" value as its title and the "deliery_to" value in
        // its adress field.
        val orderObject2 = OrderSummary(
            tittle = jsonObj1.getString("address"),
            adress = jsonObj1.getString("deliery_to"),
            viewType = 8,
        )
        viewModel.orders.add(orderObject2)

        val list = viewModel.orders
        // The adapter receives a snapshot, so later changes to viewModel.orders are not shown
        // until this assignment runs again.
        pedidosAdapter.orders = list.toList()

        // The whole list is redrawn because the rows are replaced wholesale, not changed one by
        // one.
        pedidosAdapter.notifyDataSetChanged()

    }

}
