/*
 * Runs the gift-table search screen: onCreate inflates the layout, builds a loading dialog and a
 * snackbar helper, and starts an events fetch whose results are handled by BuscadorStateHandler.
 * When action is called, it reads the form into the view model and builds a query URL. It then
 * fetches matching tables and passes the "data" array to processMesas, which keeps only open
 * entries. Those entries go to the results activity, or a message is shown. State is shared
 * through fields: loading and customSnack must be assigned in onCreate before action runs, and
 * mesas, rebuilt by loadEvents, is what showDilogEventos lists.
 */
package com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa

import app.ui.adapter.SimpleListAdapter
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import databinding.MesaRegalosBuscadorBinding as ActivityMesaRegalosBuscadorBinding
import app.binding2.ListViewBinding
import com.google.gson.Gson
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.di.ErrorReporter
import app.galdelio.search.ActivityBase
import app.galdelio.search.BuscadorStateHandler
import app.galdelio.search.DatePickerListener
import app.galdelio.search.DialogItemClickListener
import galdelio.FetchEvents
import galdelio.FetchLorreFen
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import listeners.ActivityClickListener
import app.model.CelebratePersons
import app.model.ColoniaItem
import app.model.LorreFen
import app.deeplink.Navigator
import api.ApiResult
import app.network.JsonParser
import org.json.JSONArray
import widgets.DatePickerFragment
import app.address2.SnackbarHelper

class MellaVioBuscadorActivity : ActivityBase() {

    /**
     * Holds the search filters between the form, the URL builder and the fetch call.
     */
    val viewModel: MellaVioBuscadorViewModel by viewModels()
    lateinit var binding: ActivityMesaRegalosBuscadorBinding
    /**
     * Starts empty and stays empty until loadEvents runs; showDilogEventos hands this list
     * straight to its adapter.
     */
    @JvmField var mesas: ArrayList<ColoniaItem> = arrayListOf()
    /**
     * Four-digit year, two-digit month and two-digit day separated by hyphens; used both to format
     * today's date and to parse the date field's text, so both must match this pattern.
     */
    @JvmField val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Assigned once in onCreate; the fetch observer in action shows it on LOADING and dismisses it
     * on ERROR and SUCCESS.
     */
    lateinit var loading: AlertDialog
    lateinit var snackbarHelper: SnackbarHelper
    // This screen's own name for the field above, which the listeners read under that name.
    var customSnack: SnackbarHelper
        get() = snackbarHelper
        set(value) { snackbarHelper = value }

    override fun onBackPressed() {
        // When this screen is the root of its task, home is opened in place of the
        // default back behaviour.
        if (isTaskRoot) {
            Navigator.openHome(this@MellaVioBuscadorActivity, false, true, 2)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMesaRegalosBuscadorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.header.titleText.text = "Buscar evento"

        binding.header.icon.setOnClickListener(ActivityClickListener(2, this))

        // Loading dialog built from a custom layout
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val loadingView = inflater.inflate(2131493055, null)
        builder.setView(loadingView)
        val dialog = DialogHelper.createDialog(builder, 1, false)
        val window = dialog.window
        if (window != null) {
            WindowUtils.setWindowBackgroundColor(0, window)
        }
        loading = dialog
        // Every user-facing message in action and processMesas goes through this helper.
        customSnack = SnackbarHelper(this, binding.root, null)

        // The observer is bound to this activity's lifecycle, so results arriving after
        // destruction are not delivered.
        JsonParser.toLiveData(FetchEvents(viewModel))
            .observe(this, BuscadorStateHandler(this))
    }

    /**
     * Flattens a two-level array: each outer object carries an "events" array, and every inner
     * event becomes one ColoniaItem built from its id and name. For example, outer entries with 3
     * and 2 events yield 5 items. The list is replaced on each call, and a missing key makes
     * org.json throw a JSONException.
     */
    fun loadEvents(eventos: JSONArray) {
        mesas = arrayListOf()

        for (i in 0 until eventos.length()) {
            val evento = eventos.getJSONObject(i)

            val eventos = evento.getJSONArray("events")

            for (j in 0 until eventos.length()) {
                val evento = eventos.getJSONObject(j)

                val estado = ColoniaItem(
                    12,
                    evento.getString("id"),
                    evento.getString("name"),
                    null
                )
                mesas.add(estado)
            }
        }
    }

    /**
     * The literal "Selecciona" is the field's unselected placeholder and maps to today. Any other
     * text that does not fit the pattern makes LocalDate.parse throw a DateTimeParseException.
     */
    fun getSelectedDate(): LocalDate {
        var dateText = binding.dateLayout.editText?.text.toString()
        if (dateText == "Selecciona") {
            dateText = LocalDate.now().format(dateFormatter)
        }
        return LocalDate.parse(dateText, dateFormatter)
    }

    /**
     * Called with the tapped view; the view itself is not read.
     */
    fun action(view: View) {
        val cleanName = binding.queryLayout.editText?.text.toString().trim()
        val eventCode = binding.codeLayout.editText?.text.toString().trim()

        viewModel.searchQuery = cleanName.toString()
        viewModel.eventCode = eventCode

        // Build the search URL from the non-empty filters
        var url = "gift-table/v1/gift-table"
        // Each filter is appended only when non-empty, always in this order. lorreFenDate and
        // typeId are not read from the form here, so they keep whatever the view model already
        // holds.
        if (viewModel.searchQuery != "") {
            url = MellaVioBuscadorViewModel.appendQuery(url, "lorrefen_id=" + viewModel.searchQuery).toString()
        }
        if (viewModel.eventCode != "") {
            url = MellaVioBuscadorViewModel.appendQuery(url, "celebrate_name=" + viewModel.eventCode).toString()
        }
        if (viewModel.lorreFenDate != "") {
            url = MellaVioBuscadorViewModel.appendQuery(url, "lorrefen_date=" + viewModel.lorreFenDate).toString()
        }
        if (viewModel.typeId != "") {
            url = MellaVioBuscadorViewModel.appendQuery(url, "type_id=" + viewModel.typeId).toString()
        }

        // Each call starts a new fetch with its own observer on this activity.
        JsonParser.toLiveData(FetchLorreFen(viewModel, url))
            .observe(this) { result ->
                when (result.state) {
                    ApiResult.Status.LOADING -> loading.show()
                    ApiResult.Status.ERROR -> {
                        loading.dismiss()
                        // Only a 404 gets the no-results message; every other error status gets
                        // the generic retry message.
                        if (result.statusCode == 404) {
                            customSnack.showMessage(
                                "No se encontraron mesas con esos datos",
                                0
                            )
                        } else {
                            customSnack.showMessage(
                                "Intentalo más tarde",
                                0
                            )
                        }
                    }

                    ApiResult.Status.SUCCESS -> {
                        loading.dismiss()
                        // Only status 200 is parsed. Any other status reported as SUCCESS
                        // dismisses the dialog and shows nothing.
                        if (result.statusCode == 200) {
                            val response = result.body
                            if (response != null) {
                                val resultadoBody = JsonParser.parseObject(response.bodyText())
                                // A missing "data" key or a bad entry inside processMesas is sent
                                // to ErrorReporter instead of crashing the screen.
                                runCatching {
                                    val json = resultadoBody.getJSONArray("data")
                                    processMesas(json)
                                }.onFailure {
                                    ErrorReporter.report(it, it)
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Builds one LorreFen per array entry, after reading all of the entry's fields and its
     * celebrate_labels list. Every entry is parsed before the status check, so a closed entry with
     * a missing key still throws.
     */
    fun processMesas(json: JSONArray) {
        val gson = Gson()
        val mesas = arrayListOf<LorreFen>()
        for (i in 0 until json.length()) {
            val item = json.getJSONObject(i)
            // Logs each raw entry at debug level.
            Log.d("datos", "createMesas: $item")
            val id = item.getString("id")
            val fechaString = item.getString("name")
            val fecha = item.getString("date")
            val nombreMesa = item.getString("event_name")
            val status = item.getString("status")
            val arrayCelebra = item.getJSONArray("celebrate_labels")
            val celebrateList = arrayListOf<CelebratePersons>()
            for (i in 0 until arrayCelebra.length()) {
                val item = arrayCelebra.getJSONObject(i)
                val label = item.getJSONObject("label")
                // Gson maps each nested "label" object onto CelebratePersons by field name.
                val celebrate =
                    gson.fromJson(
                        label.toString(),
                        CelebratePersons::class.java
                    )
                celebrateList.add(celebrate)
            }

            val mesa = LorreFen(
                id = id,
                name = fechaString,
                date = fecha,
                event = nombreMesa,
                celebrate = celebrateList
            )

            // The comparison is case-insensitive, so "OPEN" and "Open" are kept and every other
            // status is dropped.
            if (status.lowercase() == "open") {
                mesas.add(mesa)
            }
        }

        // This local list shadows the mesas field; the field is left untouched. The list is passed
        // under the "mesas" extra key.
        if (mesas.isNotEmpty()) {
            val intent = Intent(this@MellaVioBuscadorActivity, MellaVioBusquedaResultadosActivity::class.java)
            intent.putExtra("mesas", mesas)
            startActivity(intent)
        } else {
            customSnack.showMessage(
                "Tu busqueda no generó resultados",
                0
            )
        }
    }

    /**
     * The picker opens on the date in the field, or on today while the placeholder is showing.
     */
    fun openFecha(view: View) {
        val year = getSelectedDate().year
        val month = getSelectedDate().monthValue
        val day = getSelectedDate().dayOfMonth

        val listener = DatePickerListener(this)
        DatePickerFragment.minDate = 0L
        val picker = DatePickerFragment()
        val args = Bundle()
        // For example, a field month of 7 is sent as 6.
        args.putInt("args.year", year)
        // The picker expects a zero-based month
        args.putInt("args.month", month - 1)
        args.putInt("args.day", day)
        picker.arguments = args
        // The chosen date comes back through DatePickerListener, which is built around this
        // activity.
        picker.listener = listener
        picker.show(supportFragmentManager, "date-picker")
    }

    /**
     * Shows the events gathered by loadEvents in a title-less dialog; a click on an item is
     * handled by DialogItemClickListener, which is given both this activity and the dialog.
     */
    fun showDilogEventos(view: View) {
        val dialogBinding = ListViewBinding.inflate(LayoutInflater.from(this))
        val customDialog = Dialog(this)
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.setContentView(dialogBinding.root)

        // Sets the text of the binding's emptyText view.
        dialogBinding.emptyText.text = "Selecciona un evento"

        val adapter = SimpleListAdapter(
            dialogBinding.root.context,
            mesas,
            -1
        )
        dialogBinding.listView.adapter = adapter

        dialogBinding.listView.onItemClickListener = DialogItemClickListener(
            this@MellaVioBuscadorActivity,
            customDialog,
        )

        customDialog.show()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
