/*
 * First step of the "Crear mesa" flow. It asks the view model for event data and observes the
 * result through a Crear1ResponseCallback that is given this activity. loadEvents turns the JSON
 * into a header list and, for each header, a list of event cards. headerEvents and eventsByHeader
 * run in parallel, so the header at position i owns the cards in eventsByHeader[i]. Header taps
 * reach send, which marks the tapped header and then either shows its cards or, for id "3", shows
 * a free-text name input. otro fills mesa and opens the second step.
 */
package com.melvirel.sanborns.ui.mellaVio.crearMesa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.SnackbarHelper
import app.addresses.DirectoryAdapter
import app.binding2.ImageCardBinding
import app.binding2.MellaVioCrear1Binding
import app.clicklisteners2.BagActionClickListener
import app.mellavio.crear.ComponentBaseActivity1 as ComponentBaseActivity
import app.mellavio.crear.Crear1ClickListener
import app.mellavio.crear.Crear1ResponseCallback
import app.model.EventLabel
import app.model.EventWidget
import app.model.SearchTagsCategoryModel
import com.melvirel.sanborns.R
import app.model.LorreFenModel
import com.melvirel.sanborns.ui.mellaVio.crearMesa.viewModels.CrearMellaVioViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import events.EventSink
import org.json.JSONArray
import org.json.JSONObject

class MellaVioCrear1Activity : ComponentBaseActivity(), EventSink {

    lateinit var binding: MellaVioCrear1Binding

    lateinit var loading: AlertDialog
    // This screen's own name for the field above, which the listeners read under that name.
    private var dialog: AlertDialog
        get() = loading
        set(value) { loading = value }
    lateinit var customSnack: SnackbarHelper
    // This screen's own name for the field above, which the listeners read under that name.
    var snackbarHelper: SnackbarHelper
        get() = customSnack
        set(value) { customSnack = value }
    /**
     * Headers in JSON order, leaving out any header whose events array is empty; each index lines
     * up with eventsByHeader.
     */
    private var headerEvents: ArrayList<SearchTagsCategoryModel> = ArrayList()
    /**
     * One card list per kept header, appended in loadEvents in the same order as headerEvents.
     */
    private val eventsByHeader: ArrayList<ArrayList<EventWidget>> = ArrayList()

    @JvmField val mesa = LorreFenModel()
    /**
     * Copied into mesa.idEvento by otro; in the code here it changes from "0" only when a header
     * with id "3" is chosen.
     */
    var mesaType = "0"
    /**
     * Labels that otro stores in mesa.labels; stays empty unless header "3" is chosen.
     */
    var selectedLabels: ArrayList<EventLabel> = ArrayList()


    private val viewModel: CrearMellaVioViewModel by viewModels()
    lateinit var headerEventsAdapter: DirectoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MellaVioCrear1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.titleText.text = "Crear mesa"


        binding.header.icon.setOnClickListener(BagActionClickListener(2, this))
        dialog = AlertDialog.Builder(this).let {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A null parent inflates the layout without attaching it, so the dialog builder can
            // take it as its view.
            val structureView = inflater.inflate(R.layout.relative_layout, null)

            it.setView(structureView)
            return@let DialogHelper.createDialog(it, 1, false)
        }
        dialog.window?.let { WindowUtils.setWindowBackgroundColor(0, it) }

        snackbarHelper = SnackbarHelper(this, binding.root)
        headerEventsAdapter = DirectoryAdapter(this, this)
        binding.headerRecycler.adapter = headerEventsAdapter

        // viewModels() creates the view model lazily on this first access; with the activity as
        // lifecycle owner, results stop arriving once it is destroyed.
        viewModel.loadEvents().observe(this, Observer(Crear1ResponseCallback(this)))

    }

    /**
     * Example: headers [{id "1", 2 events}, {id "2", 0 events}, {id "3", 1 event}] give
     * headerEvents [1, 3] and eventsByHeader [[2 cards], [1 card]], so position 1 stands for id
     * "3". A missing key makes getString or getJSONArray throw JSONException.
     */
    fun loadEvents(eventsWidget: JSONArray) {

        headerEvents = ArrayList()
        for (x in 0 until eventsWidget.length()) {
            val item = eventsWidget.getJSONObject(x)
            val id = item.getString("id")
            val name = item.getString("name")
            val events = item.getJSONArray("events")
            // The skip happens before either list is added to, which keeps the two lists aligned
            // by index.
            if (events.length() <= 0) continue
            val tag = SearchTagsCategoryModel(id = id, name = name)
            headerEvents.add(tag)

            val gson = Gson()
            val eventsArray: ArrayList<EventWidget> = ArrayList()
            for (y in 0 until events.length()) {
                val event = events.getJSONObject(y)
                val eventId = event.getString("id")
                val eventImg = event.getString("image")
                val eventName = event.getString("name")
                // Gson decodes the labels into an array, which is then copied into an ArrayList,
                // the type that selectedLabels holds.
                val labelsArray = gson.fromJson(
                    event.getJSONArray("labels").toString(),
                    Array<EventLabel>::class.java
                )
                val labels = ArrayList<EventLabel>()
                labelsArray.toCollection(labels)

                eventsArray.add(
                    EventWidget(
                        eventId, eventName, eventImg, labels
                    )
                )
            }

            eventsByHeader.add(eventsArray)
        }

        // The first header is preselected and its cards are shown; if no header has events,
        // nothing is selected or shown.
        if (eventsByHeader.isNotEmpty()) {
            selectHeader(0)
            showEvents(eventsByHeader[0])
        }

    }

    /**
     * json gives the header's id and its position, which indexes both parallel lists. For id "3",
     * only the first event under that header is read.
     */
    override fun send(eventName: String?, json: JSONObject) {
        val id = json.getString("id")
        val position = json.getInt("position")
        selectHeader(position)
        // Header "3" shows the free-text layout instead of the event cards
        when (id) {
            "3" -> {
                mesaType = eventsByHeader[position][0].id
                selectedLabels = eventsByHeader[position][0].labels
                binding.eventsLayout.visibility = View.GONE
                binding.otherLayout.visibility = View.VISIBLE

            }
            else -> showEvents(eventsByHeader[position])
        }
    }

    /**
     * Sets level 1 on the header at position and 0 on all the others; a position out of range
     * leaves every header at 0. The whole list is then passed to the adapter again and redrawn.
     */
    private fun selectHeader(position: Int) {
        var x = 0
        headerEvents.forEach {
            if (x++ == position) {
                it.level = 1
            } else {
                it.level = 0
            }
        }
        headerEventsAdapter.setAdapterItems(headerEvents)
        headerEventsAdapter.notifyDataSetChanged()
    }

    private fun showEvents(events: ArrayList<EventWidget>) {
        // Old cards are removed first so that switching headers does not stack one header's cards
        // on another's; the free-text layout is hidden.
        binding.eventsLayout.removeAllViews()
        binding.otherLayout.visibility = View.GONE
        binding.eventsLayout.visibility = View.VISIBLE
        events.forEach {
            val eventLayout = ImageCardBinding.inflate(LayoutInflater.from(this), binding.eventsLayout)
            Glide.with(this).load(it.img).into(eventLayout.icon)
            eventLayout.titleText.text = it.name

            // Each card's listener gets this activity and that card's EventWidget.
            eventLayout.card.setOnClickListener(Crear1ClickListener(this, it))
            binding.eventsLayout.addView(eventLayout.root)
        }
    }

    /**
     * A blank or whitespace-only name only shows the error and stays on this screen. Otherwise the
     * current mesaType, the trimmed name and selectedLabels are written into mesa before the next
     * step starts.
     */
    fun otro(view: View) {
        val name = binding.nameInput.editText?.text.toString().trim()
        if (name == "") {
            binding.nameInput.isErrorEnabled = true
            binding.nameInput.error = "Campo necesario"
        } else {
            binding.nameInput.isErrorEnabled = false
            // Clears any error text left from an earlier blank attempt.
            binding.nameInput.error = ""

            mesa.idEvento = mesaType
            mesa.nameEvento = name
            mesa.labels = selectedLabels
            val intent = Intent(this, MellaVioCrear2Activity::class.java)
            // The extra key "mesa" must match what MellaVioCrear2Activity reads.
            intent.putExtra("mesa", mesa)
            startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
