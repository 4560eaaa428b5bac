package com.melvirel.sanborns.ui.mellaVio.home

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import api.ApiResult
import api.network.ApiRepository
import app.address.ui.AddressActionBar
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.SnackbarHelper
import app.binding2.DrawerNavBinding
import app.binding2.NavHeaderBinding
import app.binding2.TextInputOnlyBinding
import app.deeplink.Navigator
import app.model.ColoniaItem
import app.model.GiftEntry
import app.network.JsonParser
import appbar.AppBarBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioReviewsActivity
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel
import com.melvirel.sanborns.ui.mellaVio.home.misRegalos.MellaVioMisRegalosActivity
import com.melvirel.sanborns.ui.mellaVio.home.viewModels.HomeMesasRegalosViewModel
import com.melvirel.sanborns.ui.mellaVio.misMesas.MellaVioMisMesasActivity
import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioMonederoActivity
import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegalosRecibidosActivity
import events.EventSink
import loaders.productsByIds
import mellavio.home.listeners.ActionClickListener
import mellavio.home.listeners.ConfirmNameClickListener
import mellavio.home.listeners.DismissClickListener
import mellavio.home.listeners.GiftMessageCheckedListener
import mellavio.home.listeners.LorreFenItemClickListener
import mellavio.home.listeners.MellaVioBaseActivity
import mellavio.home.listeners.NavigationClickListener
import mellavio.home.listeners.NavigationListener
import mellavio.home.listeners.ProductsObserver
import mellavio.home.listeners.TableLoadObserver
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferencesManager
import java.util.Locale

/**
 * The owner's home of a gift table (opened by LorreFenNavigator.openLorreFenHome, extra "idMesa"):
 * the user's open tables, one of them shown (the one of the extra, else the first) with its name,
 * its welcome message and the cards of its gifts; from here the owner renames the table, writes
 * the welcome message and goes to add gifts, to the gift list, the received gifts, the wallet,
 * the list of tables or the customers' reviews (with writing one).
 */
class MellaVioHomeMesasActivity : MellaVioBaseActivity(), EventSink {

    lateinit var binding: DrawerNavBinding
    lateinit var loading: AlertDialog
    lateinit var customSnack: SnackbarHelper
    lateinit var actionBarCP: AddressActionBar

    /** Set by the activity component. */
    lateinit var preferencesManager: PreferencesManager

    /** Set by the activity component. */
    lateinit var apiRepository: ApiRepository

    val homeViewModel: HomeMesasRegalosViewModel by viewModels()

    /** The gifts of the table shown, as the gift cards read them. */
    @JvmField
    val mesasViewModel: Lazy<MesasRegalosViewModel> = viewModels()

    /** The user's open tables (id and event name). */
    @JvmField
    var mesas = ArrayList<ColoniaItem>()

    /** The gifts of the table shown, as the table's data lists them. */
    @JvmField
    var gifts = JSONArray()

    /** The number of gift cards shown at most; above it a notice says there are more. */
    @JvmField
    var maxGifts = MAX_GIFTS

    /** The table shown. */
    var idMesa = ""

    /** The event type of the table shown (for its recommended categories). */
    var idEvent = ""

    private lateinit var welcomeText: TextView

    companion object {
        /** The first table of the list, which the listeners read before acting. */
        const val initialSelection = 0

        /** The gift cards shown at most. */
        const val MAX_GIFTS = 60
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_mella_vio_home_mesas, null, false)

        fun <T : View> required(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val drawer = view as DrawerLayout
        val header = NavHeaderBinding.bind(required(R.id.mesa_home_header))
        val bottomNav = required<BottomNavigationView>(R.id.mesa_home_bottom_nav)
        val navigation = required<NavigationView>(R.id.mesa_home_nav)
        binding = DrawerNavBinding(drawer, drawer, AppBarBinding(bottomNav), header, navigation)
        setContentView(drawer)

        idMesa = intent.getStringExtra("idMesa") ?: ""

        setSupportActionBar(required(R.id.mesa_home_toolbar))
        val builder = AlertDialog.Builder(this)
        builder.setView(layoutInflater.inflate(R.layout.dialog_loading, null))
        loading = DialogHelper.createDialog(builder, 1, false)
        loading.window?.let { WindowUtils.setWindowBackgroundColor(0, it) }
        customSnack = SnackbarHelper(this, drawer, null)

        val addressText = required<TextView>(R.id.mesa_home_address)
        actionBarCP = AddressActionBar(this, addressText, preferencesManager, apiRepository, null)
        addressText.setOnClickListener(ActionClickListener(this, 0))
        welcomeText = required(R.id.mesa_home_welcome)

        navigation.setNavigationItemSelectedListener(NavigationListener(this))
        bottomNav.setOnItemSelectedListener { item ->
            Navigator.router.navigateFromDrawer(this, item.itemId, -1, preferencesManager)
            true
        }
        required<RadioGroup>(R.id.mesa_home_message_options).setOnCheckedChangeListener(GiftMessageCheckedListener(this))
        required<MaterialButton>(R.id.mesa_home_change).setOnClickListener { showMesas() }
        required<MaterialButton>(R.id.mesa_home_rename).setOnClickListener { askText(1, "Nombre de la mesa") }
        required<MaterialButton>(R.id.mesa_home_message).setOnClickListener { askText(2, "Mensaje de bienvenida") }
        required<MaterialButton>(R.id.mesa_home_add_gifts).setOnClickListener {
            open(MellaVioAgregarRegaloActivity::class.java) { putExtra("idEvent", idEvent) }
        }
        required<MaterialButton>(R.id.mesa_home_my_gifts).setOnClickListener { open(MellaVioMisRegalosActivity::class.java) }
        required<MaterialButton>(R.id.mesa_home_received).setOnClickListener { open(MellaVioRegalosRecibidosActivity::class.java) }
        required<MaterialButton>(R.id.mesa_home_wallet).setOnClickListener { open(MellaVioMonederoActivity::class.java) }
        required<MaterialButton>(R.id.mesa_home_my_tables).setOnClickListener {
            startActivity(Intent(this, MellaVioMisMesasActivity::class.java))
        }
        // The customers' reviews, where the owner can also write one.
        required<MaterialButton>(R.id.mesa_home_reviews).setOnClickListener {
            startActivity(Intent(this, MellaVioReviewsActivity::class.java).putExtra("enableCrear", true))
        }
        // The toolbar's navigation icon goes back to the shop's home.
        (required<View>(R.id.mesa_home_toolbar) as androidx.appcompat.widget.Toolbar)
            .setNavigationOnClickListener(NavigationClickListener(this, 0))

        val idUser = preferencesManager.getString("idUser")
        homeViewModel.getMesas(idUser).observe(this, Observer { result -> TableLoadObserver(this).invoke(result) })
    }

    override fun onResume() {
        super.onResume()
        // Back from adding or removing gifts: the table shown is read again.
        if (idMesa.isNotEmpty() && mesas.isNotEmpty()) {
            loadMesaDetails(idMesa)
        }
    }

    /**
     * The user's tables arrived: the open ones are kept, and the one of the "idMesa" extra (else
     * the first) is shown. With no open table the user goes to create one.
     */
    fun loadMesas(data: JSONArray) {
        mesas = ArrayList()
        for (i in 0 until data.length()) {
            val mesa = data.getJSONObject(i)
            if (mesa.optString("status").lowercase(Locale.ROOT) != "open") continue
            mesas.add(ColoniaItem(12, mesa.getString("id"), mesa.optString("event_name", mesa.optString("name")), null))
        }
        if (mesas.isEmpty()) {
            startActivity(Intent(this, com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity::class.java))
            finish()
            return
        }
        val index = mesas.indexOfFirst { it.id == idMesa }.let { if (it < 0) initialSelection else it }
        val mesa = mesas[index]
        homeViewModel.selectedTabIndex = index
        homeViewModel.eventType = mesa.id
        homeViewModel.eventTitle = mesa.name
        binding.navHeaderBinding.eventTitleText.text = mesa.name
        loadMesaDetails(mesa.id)
    }

    /** Reads the table idMesa: its name, welcome message and gifts, then the gifts' products. */
    fun loadMesaDetails(idMesa: String) {
        this.idMesa = idMesa
        homeViewModel.getDataMesa(idMesa).observe(this) { result ->
            when (result.status) {
                ApiResult.Status.LOADING -> loading.show()
                ApiResult.Status.ERROR -> {
                    loading.dismiss()
                    showRetryMessage()
                }
                else -> {
                    val data = JsonParser.parse(result.data as? ResponseBody).optJSONObject("data")
                    if (data == null) {
                        loading.dismiss()
                        showRetryMessage()
                    } else {
                        bindMesa(data)
                    }
                }
            }
        }
    }

    /** Shows the table's data and asks for the products of its gifts. */
    private fun bindMesa(data: JSONObject) {
        val name = data.optString("name")
        if (name.isNotEmpty()) binding.navHeaderBinding.eventTitleText.text = name
        homeViewModel.eventPlace = name
        homeViewModel.shareCode = data.optString("id", idMesa)
        idEvent = data.optString("event_id", data.optJSONObject("event")?.optString("id") ?: "")
        welcomeText.text = data.optString("welcome_message")
        gifts = data.optJSONArray("gifts") ?: JSONArray()
        val entries = ArrayList<GiftEntry>()
        val ids = ArrayList<String>()
        for (i in 0 until gifts.length()) {
            val gift = gifts.getJSONObject(i)
            val productId = gift.optString("product_id")
            ids.add(productId)
            entries.add(
                GiftEntry(
                    productId, gift.optInt("amount", gift.optInt("quantity", 1)), gift.optString("ean"), gift.optString("sku"),
                    gift.optString("children_sku"), gift.optString("variant_id"), gift.optInt("quantity_for_gift")
                )
            )
        }
        mesasViewModel.value.products = entries
        binding.navHeaderBinding.productsContainer.removeAllViews()
        binding.navHeaderBinding.giftLimitLayout.visibility = View.GONE
        if (ids.isEmpty()) {
            loading.dismiss()
            return
        }
        val shown = ids.take(maxGifts).joinToString(",")
        JsonParser.toLiveData { productsByIds(homeViewModel.apiClient, shown) }
            .observe(this, Observer { result -> ProductsObserver(this).invoke(result) })
    }

    /** Saves a change of the table (name or welcome message); refresh reads the table again after it. */
    fun updateMesa(json: JSONObject, refresh: Boolean) {
        homeViewModel.updateMessage(idMesa, json).observe(this) { result ->
            when (result.status) {
                ApiResult.Status.LOADING -> loading.show()
                ApiResult.Status.ERROR -> {
                    loading.dismiss()
                    showRetryMessage()
                }
                else -> {
                    loading.dismiss()
                    if (refresh) loadMesaDetails(idMesa)
                }
            }
        }
    }

    /** The name as it goes in the table's page address: lower case, spaces as dashes ("Boda Civil" gives "boda-civil"). */
    fun toSlug(name: String): String = name.lowercase(Locale.ROOT).replace(" ", "-")

    fun showRetryMessage() {
        customSnack.showMessage("Intentalo más tarde", 0)
    }

    /** The gift cards' events: any change of a gift is made in the gift list. */
    override fun send(eventName: String, payload: JSONObject) {
        open(MellaVioMisRegalosActivity::class.java)
    }

    /** The list of the user's open tables; picking one shows it. */
    private fun showMesas() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mesas.map { it.name })
        list.onItemClickListener = LorreFenItemClickListener(this, dialog)
        dialog.setContentView(list)
        dialog.show()
    }

    /** Asks for the table's name (mode 1) or welcome message (mode 2) and saves it. */
    private fun askText(mode: Int, hint: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val title = TextView(this).apply { text = hint }
        val close = ImageView(this).apply { setImageResource(android.R.drawable.ic_menu_close_clear_cancel) }
        val input = TextInputLayout(this).apply { this.hint = hint }
        input.addView(TextInputEditText(input.context).apply {
            setText(if (mode == 2) welcomeText.text else binding.navHeaderBinding.eventTitleText.text)
        })
        val save = MaterialButton(this).apply { text = "Guardar" }
        root.addView(close)
        root.addView(title)
        root.addView(input)
        root.addView(save)
        dialog.setContentView(root)
        close.setOnClickListener(DismissClickListener(dialog, initialSelection))
        save.setOnClickListener(ConfirmNameClickListener(TextInputOnlyBinding(root, save, input, close, title), this, mode, dialog))
        dialog.show()
    }

    /** Opens a screen of the table shown (extra "idMesa"). */
    private fun open(screen: Class<*>, extras: Intent.() -> Unit = {}) {
        val intent = Intent(this, screen)
        intent.putExtra("idMesa", idMesa)
        intent.extras()
        startActivity(intent)
    }
}
