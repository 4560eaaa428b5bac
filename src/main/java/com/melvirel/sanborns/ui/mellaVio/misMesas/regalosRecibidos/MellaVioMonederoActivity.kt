/*
 * Shows the wallet tied to one of the user's gift tables: its name, total and current amounts,
 * wallet code, a barcode image and its list of transactions. onCreate builds the view binding,
 * creates a loading dialog and shows it, and hands the activity to SSOUtils. hideLoading fetches
 * the tables and passes them to populateMesas, which picks one table and calls loadMesaDetails.
 * That fetch feeds bindWalletInfo, which stores walletId on the shared view model and then fetches
 * the wallet for bindWallet. A table dialog re-runs loadMesaDetails for whichever table is tapped,
 * using the same view-model fields that populateMesas sets.
 */
package com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos

import adapters.WalletTransactionsAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.galdelio.MonederoBaseActivity as BaseMonederoActivity
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel
import com.bumptech.glide.Glide
import app.binding2.HeaderBinding
import app.binding2.ListViewBinding
import app.binding2.ActivityMonederoBinding as MesaRegalosBinding
import app.ui.adapter.SimpleListAdapter
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.EventSink
import app.di.ErrorReporter
import app.model.ColoniaItem as MesaOption
import models.GiftItem as WalletTransaction
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferencesManager
import api.network.ApiRepository
import app.sso.SSOUtils
import app.address2.SnackbarHelper
import api.ApiResult as Resource
import app.network.JsonParser as ResponseUtils
import androidx.viewbinding.ViewBindings
import java.util.Locale

class MellaVioMonederoActivity : BaseMonederoActivity(), EventSink, SSOUtils.SsoRefreshViewAction {

    lateinit var binding: MesaRegalosBinding

    lateinit var preferencesManager: PreferencesManager
    lateinit var apiRepository: ApiRepository

    /** The loading dialog; the Java result handlers read it as the field loadingDialog. */
    lateinit var loadingDialog: AlertDialog
    /**
     * Alias over loadingDialog, so assigning loading in onCreate also sets the field the Java
     * handlers read; reading it before onCreate assigns it throws.
     */
    var loading: AlertDialog
        get() = loadingDialog
        set(value) { loadingDialog = value }
    lateinit var customSnack: SnackbarHelper
    lateinit var adapter: WalletTransactionsAdapter

    val viewModel: MellaVioMisMesasViewModel by viewModels()
    /**
     * Replaced with a new list on each populateMesas call, and read by the table dialog for both
     * its rows and its tap handling.
     */
    @JvmField var mesaList = ArrayList<MesaOption>()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131492994, null, false)

        // Every required child view must be present in the inflated layout
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val tvCurrentAmount = ViewBindings.findChildViewById(view, 2131296560) as TextView?
            ?: throw missingView(2131296560)
        val tvEmpty = ViewBindings.findChildViewById(view, 2131296679) as TextView?
            ?: throw missingView(2131296679)
        val imgBarcode = ViewBindings.findChildViewById(view, 2131296835) as ImageView?
            ?: throw missingView(2131296835)
        val tvName = ViewBindings.findChildViewById(view, 2131297264) as TextView?
            ?: throw missingView(2131297264)
        val rvTransactions = ViewBindings.findChildViewById(view, 2131297396) as RecyclerView?
            ?: throw missingView(2131297396)
        val toolbarView = ViewBindings.findChildViewById<View>(view, 2131297582)
            ?: throw missingView(2131297582)
        val toolbar = HeaderBinding.bind(toolbarView)
        val tvTotalAmount = ViewBindings.findChildViewById(view, 2131297589) as TextView?
            ?: throw missingView(2131297589)
        val tvWalletCode = ViewBindings.findChildViewById(view, 2131297699) as TextView?
            ?: throw missingView(2131297699)
        val tvMesa = ViewBindings.findChildViewById(view, 2131297633) as TextView?
            ?: throw missingView(2131297633)

        // Views are passed in the order the binding's constructor expects; the root must be a
        // LinearLayout or the cast throws.
        val binding = MesaRegalosBinding(
            view as LinearLayout,
            tvCurrentAmount,
            tvEmpty,
            imgBarcode,
            tvName,
            rvTransactions,
            toolbar,
            tvTotalAmount,
            tvWalletCode,
            tvMesa
        )

        this.binding = binding
        setContentView(binding.root)

        binding.toolbar.tvTitle.text = "Mi monedero"
        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }

        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val myView = inflater.inflate(R.layout.progress_loading, null)
        builder.setView(myView)

        // The dialog is shown at the end of onCreate and is later dismissed by populateMesas,
        // loadMesaDetails or hideLoading, whichever finishes the load.
        val dialog = DialogHelper.createDialog(builder, 1, false)
        dialog.window?.let { WindowUtils.setWindowBackgroundColor(0, it) }
        loading = dialog

        customSnack = SnackbarHelper(this, binding.root, null)

        // Passes this activity as the refresh-view callback target, so the overridden callbacks
        // below can be invoked from SSOUtils.
        SSOUtils(this, preferencesManager, apiRepository).showSsoRefreshView(this)

        loading.show()

        // An adapter with an empty list is attached up front so the RecyclerView has one before
        // any data arrives; bindWallet later swaps in the real items.
        adapter = WalletTransactionsAdapter()
        adapter.items = emptyList()
        binding.rvTransactions.adapter = adapter
    }

    /**
     * Selects the table whose id matches the intent's "idMesa" extra, or the first table when the
     * extra is null or empty. For event id "12" named "Mi Boda", the label becomes "#12 - Mi Boda"
     * and searchQuery ends in "/12/mi-boda". If the array is empty or no id matches the extra,
     * loaded stays false and the spinner is dismissed without loading any details. When several
     * entries share the matching id, each one triggers its own loadMesaDetails call.
     */
    fun populateMesas(data: JSONArray) {
        mesaList  = ArrayList()
        var loaded = false

        for (i in 0 until data.length()) {
            val event = data.getJSONObject(i)
            val id = event.getString("id")

            val name = "#" + event.getString("id") + " - " + event.getString("event_name")
            mesaList.add(MesaOption(8,id,name, event.getString("event_name")))

            var idMesa = intent.getStringExtra("idMesa")

            if(idMesa == null){
                idMesa = ""
            }

            if (idMesa != "") {
                if (id == intent.getStringExtra("idMesa")) {
                    viewModel.mesaFilterText = id
                    viewModel.searchTerm = name

                    viewModel.selectedIndex = i

                    val mesaName = event.getString("event_name")

                    viewModel.searchQuery = "https://www.giftstore.example/Mesa-de-Regalos/" + viewModel.mesaFilterText + "/" + (toSlug(mesaName))

                    binding.tvMesa.text = name // Show the name of the currently viewed mesa

                    loaded = true
                    // Loading stays visible here; it is dismissed once the details request
                    // resolves.
                    loadMesaDetails(id)
                }
            } else {
                if (i == 0) {
                    viewModel.mesaFilterText = id
                    viewModel.searchTerm = name

                    viewModel.selectedIndex = i

                    val mesaName = event.getString("event_name")

                    viewModel.searchQuery = "https://www.giftstore.example/Mesa-de-Regalos/" + viewModel.mesaFilterText + "/" + (toSlug(mesaName))

                    binding.tvMesa.text = name // Show the name of the currently viewed mesa

                    loaded = true
                    loadMesaDetails(id)
                }
            }
        }

        if (!loaded) {
            loading.dismiss()
        }
    }

    /**
     * Each call observes a new request. SUCCESS always dismisses the spinner, but only code 200
     * with a body is parsed; any other success code leaves the screen unchanged. ERROR shows the
     * retry snackbar, and LOADING shows the spinner again.
     */
    fun loadMesaDetails(idMesa: String) {
        viewModel.getDataMesa(idMesa).observe(this) { d ->
            when (d.status) {
                Resource.Status.SUCCESS -> {
                    loading.dismiss()
                    when (d.code) {
                        200 -> {
                            val data = d.data as ResponseBody?

                            if (data != null) {
                                // An OkHttp ResponseBody can be read only once, so the string is
                                // consumed here a single time.
                                val dataResponse = ResponseUtils.toJson(data.string())

                                try {
                                    val responseData = dataResponse.getJSONObject("data")
                                    bindWalletInfo(responseData)
                                } catch (e: Throwable) {
                                    // A missing "data" object or a failure inside bindWalletInfo
                                    // is reported here instead of crashing the screen.
                                    ErrorReporter.report(e, e)
                                }
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    loading.dismiss()
                    showError()
                }
                Resource.Status.LOADING -> loading.show()
            }
        }
    }

    /**
     * Lowercases and turns each single space into a hyphen, so "Mi  Boda" gives "mi--boda";
     * accents and other punctuation are kept.
     */
    fun toSlug(name: String): String {
        return name.lowercase(Locale.ROOT).replace(" ", "-")
    }

    fun showError() {
        customSnack.showMessage("Intentalo más tarde", 0)
    }

    /**
     * walletId is written to the view model just before getWalletData is observed, and that fetch
     * follows from it.
     */
    fun bindWalletInfo(data: JSONObject) {
        val name = data.getString("name")

        val walletInfo = data.getJSONObject("wallet")
        viewModel.walletId = walletInfo.getInt("wallet_id")

        binding.tvName.text = name

        // Only the body is checked; when the status is an error or the body is null, nothing is
        // shown and the spinner is left as it is.
        viewModel.getWalletData().observe(this) { b2 ->
            val body = b2.data as ResponseBody?
            if (body != null) {
                bindWallet(ResponseUtils.toJson(body.string()).getJSONObject("data"))
            }
        }
    }

    fun bindWallet(data: JSONObject) {
        // A fresh list on each call keeps transactions from piling up when another table is
        // chosen.
        viewModel.giftItems = ArrayList()

        val total = data.getDouble("total_amount")
        val amount = data.getDouble("current_amount")

        // String.format uses the default locale, so in an English locale 1234.5 becomes
        // "$1,234.50", while other locales use their own separators.
        binding.tvTotalAmount.text = "$%,.2f".format(total)
        binding.tvCurrentAmount.text = "$%,.2f".format(amount)

        val code = data.getString("wallet_code")
        binding.tvWalletCode.text = code

        // The wallet code is put directly into the image URL, and Glide loads the barcode into
        // imgBarcode.
        Glide.with(this)
            .load("https://www.barcodeshop.example/barcodeGen.php?code=$code")
            .into(binding.imgBarcode)


        val transactions = data.getJSONArray("transactions")

        // Either the empty message or the list is visible, never both, depending on whether any
        // transactions came back.
        if (transactions.length() > 0) {
            binding.tvEmpty.visibility = View.GONE
            binding.rvTransactions.visibility = View.VISIBLE
        } else {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.rvTransactions.visibility = View.GONE
        }

        for (i in 0 until transactions.length()) {
            // This shadows the method's data parameter and holds one transaction object per
            // iteration.
            val data = transactions.getJSONObject(i)

            val date = data.getString("transaction_date")
            val description = data.getString("description")
            val value = data.getDouble("amount")

            viewModel.giftItems.add(
                WalletTransaction(
                    date,
                    description,
                    value
                )
            )
        }

        // The adapter gets the view model's list itself, and the whole list is redrawn because the
        // entire set has been replaced.
        adapter.items = viewModel.giftItems
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun showLoading() = showError()

    /**
     * The response's data is the array of the user's tables (404, no body, when there is none).
     */
    override fun hideLoading() {
        // The spinner is dismissed only once a body-less result stops loading; a body goes on to
        // populateMesas, which dismisses it or keeps it for the details request.
        viewModel.getMesas().observe(this) {
            val body = it.data as ResponseBody?
            if (body != null) {
                val data = ResponseUtils.toJson(body.string())
                populateMesas(data.getJSONArray("data"))
            } else if (it.status != Resource.Status.LOADING) {
                loading.dismiss()
            }
        }
    }

    override fun send(email: String?, json: JSONObject) {

    }

    override fun dismiss() {
        showError()
    }

    /**
     * The dialog lists mesaList and receives the current selectedIndex. A tap updates the label
     * and the view-model fields the same way populateMesas does, loads that table's details and
     * closes the dialog.
     */
    fun showDilogMesas(view: View) {
        val bindingDialog = ListViewBinding.inflate(LayoutInflater.from(this))

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(bindingDialog.root)

        bindingDialog.tvTitle.text = "Selecciona una mesa"

        val context = bindingDialog.root.context
        val tarjetasAdapter = SimpleListAdapter(context, mesaList, viewModel.selectedIndex)
        bindingDialog.lvMesas.adapter = tarjetasAdapter
        bindingDialog.lvMesas.setOnItemClickListener { _, _, indexTapped, _ ->
            binding.tvMesa.text = mesaList[indexTapped].name // Show the name of the currently viewed mesa

            viewModel.mesaFilterText = mesaList[indexTapped].id
            viewModel.searchTerm = mesaList[indexTapped].name
            viewModel.selectedIndex = indexTapped
            // The slug here comes from the option's image property, not from its label.
            viewModel.searchQuery = "https://www.giftstore.example/Mesa-de-Regalos/" + viewModel.mesaFilterText + "/" + toSlug(mesaList[indexTapped].image)
            loadMesaDetails(mesaList[indexTapped].id)
            dialog.dismiss()
        }

        dialog.show()
    }
}
