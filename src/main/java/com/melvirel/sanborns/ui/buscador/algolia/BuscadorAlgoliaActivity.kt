/*
 * Runs a search screen that binds every required view, connects the view model's InstantSearch
 * hits to a word list and its search pager to a search box, and keeps both connections in one
 * ConnectionHandler that onDestroy clears along with the debounce timer. Typing and editor actions
 * are handed to helper listeners built with this activity. A launch with viewComing 1001 prefills
 * the passed word; any other launch shows the history stored in preferences. Adapters call back
 * through send, which fills the box, opens the results screen, or deletes a history row.
 */
package com.melvirel.sanborns.ui.buscador.algolia

import app.search.algolia.InjectableActivity
import app.search.algolia.SearchDebounceTask
import app.search.algolia.SearchEditorActionListener
import app.search.algolia.SearchTextWatcher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorViewModel
import app.binding2.SearchBinding
import events.EventSink
import java.util.LinkedHashSet
import java.util.Timer
import javax.inject.Inject
import app.megamenu.ItemListAdapter
import app.model.SearchModel
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferencesManager
import app.search.ui.WordListAdapter
import com.algolia.instantsearch.android.searchbox.SearchBoxViewAppCompat
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.searchbox.SearchBoxView

class BuscadorAlgoliaActivity : InjectableActivity(), EventSink {
    lateinit var binding: SearchBinding
    /**
     * Launch mode read from the intent; 1001 means a word was passed in, and send sets 2 for a
     * store or 1 for a category before it is forwarded to the results screen.
     */
    var viewComing = 0

    lateinit var searchView: SearchBoxView
    val viewModel: BuscadorViewModel by viewModels()
    /**
     * Stays empty unless a store or category item was chosen; forwarded with selectedName to the
     * results screen.
     */
    var selectedId = ""
    var selectedName = ""
    @JvmField var searchWord = ""

    /**
     * Holds the hits and search box connections so that clear in onDestroy disconnects them
     * together.
     */
    val compositeDisposable = ConnectionHandler()

    /**
     * Nullable so onDestroy can cancel it with a safe call.
     */
    private var debounceTimer: Timer? = null

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131492898, null, false)

        // Looks up every view of the layout; a missing one fails with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val backButton = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296364)
            ?: missingView(2131296364)
        // Lookups whose result is discarded only check that the view exists, failing the same way
        // as the others.
        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296534) ?: missingView(2131296534)
        val searchEditText = ViewBindings.findChildViewById<EditText>(view, 2131296628)
            ?: missingView(2131296628)
        ViewBindings.findChildViewById<ImageView>(view, 2131296830) ?: missingView(2131296830)
        val clearIcon = ViewBindings.findChildViewById<ImageView>(view, 2131296844)
            ?: missingView(2131296844)
        val historyContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296944)
            ?: missingView(2131296944)
        val divider = ViewBindings.findChildViewById<View>(view, 2131296947)
            ?: missingView(2131296947)
        ViewBindings.findChildViewById<View>(view, 2131296950) ?: missingView(2131296950)
        val resultsList = ViewBindings.findChildViewById<RecyclerView>(view, 2131297396)
            ?: missingView(2131297396)
        val historyList = ViewBindings.findChildViewById<RecyclerView>(view, 2131297400)
            ?: missingView(2131297400)
        ViewBindings.findChildViewById<Toolbar>(view, 2131297582) ?: missingView(2131297582)
        val clearHistoryText = ViewBindings.findChildViewById<TextView>(view, 2131297765)
            ?: missingView(2131297765)
        // The layout root must be a RelativeLayout or this cast throws ClassCastException.
        val root = view as RelativeLayout
        binding = SearchBinding(root, backButton, searchEditText, clearIcon, historyContainer, divider,
            resultsList, historyList, clearHistoryText)
        setContentView(root)

        // Falls back to DEFAULT_VALUE, 0, when the extra is absent.
        viewComing = intent.getIntExtra("viewComing",DEFAULT_VALUE)

        val adapter = WordListAdapter(this)
        binding.resultsList.let {
            it.itemAnimator = null
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(this)
        }

        // Search hits are pushed into the word list adapter for as long as this connection lives.
        compositeDisposable.plusAssign(
            viewModel.algoliaSearcher.connectHitsView(adapter)
        )

        searchView = SearchBoxViewAppCompat(SearchView(this))
        compositeDisposable.plusAssign(
            viewModel.searchPager.connectView(searchView)
        )

        // A non-daemon timer that runs SearchDebounceTask once, 200 ms after creation; onDestroy
        // cancels it if the activity ends first.
        debounceTimer = Timer("Buscador", false).apply { schedule(SearchDebounceTask(this@BuscadorAlgoliaActivity), 200) }

        binding.clearHistoryText.text = SpannableString("Borrar historial").apply {
            // The span runs from 0 to the full length, so the whole label is underlined.
            setSpan(UnderlineSpan(), 0, this.length, 0) // add underline
        }


        binding.searchEditText.addTextChangedListener(SearchTextWatcher(this))

        binding.searchEditText.setOnEditorActionListener(SearchEditorActionListener(this))

        binding.clearIcon.setOnClickListener {
            binding.searchEditText.text.clear()
        }

        binding.backButton.setOnClickListener {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
            finish()
        }

        // With 1001 the passed word replaces history display; setText also fires the text watcher
        // added above.
        if(viewComing == 1001){
            searchWord = intent.getStringExtra("word").orEmpty()
            binding.searchEditText.setText(searchWord)
            // Puts the cursor after the last character of the prefilled word.
            binding.searchEditText.setSelection(searchWord.length)
        }
        else{
            loadHistory()
        }
    }

    /**
     * Does what the back button listener does, but takes the window token from the passed view.
     */
    fun goBack(view: View){
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        finish()
    }

    /**
     * Stores an empty string, which loadHistory reads as an empty array, so the history section is
     * hidden.
     */
    fun limpiar(view: View){
        preferencesManager.putString("historial","")
        loadHistory()
    }

    /**
     * Reads the stored JSON text, parsing an empty string as an empty array; a malformed value
     * makes JSONArray throw JSONException. A non-empty array is turned into SearchModel rows by
     * fillSearches and shown through a new adapter on each call.
     */
    fun loadHistory() {

        val array: JSONArray
        val string = preferencesManager.getString("historial")
        if(string==""){
            array = JSONArray()
        }
        else{
            array = JSONArray(string)
        }

        if(array.length()>0){
            binding.historyContainer.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.historyList.visibility = View.VISIBLE
            val model = ArrayList<SearchModel>()
            viewModel.fillSearches(model, array)
            val itemListAdapter = ItemListAdapter(this, model, this)
            binding.historyList.adapter = itemListAdapter
        }
        else{
            binding.historyContainer.visibility = View.GONE
            binding.divider.visibility = View.GONE
            // An empty history also hides the clear icon and the results list, not only the
            // history section.
            binding.clearIcon.visibility = View.GONE
            binding.historyList.visibility = View.GONE
            binding.resultsList.visibility = View.GONE

        }

    }

    /**
     * Receives adapter events by name; an unknown eventType does nothing.
     */
    override fun send(eventType: String, json: JSONObject) {
        when (eventType) {
            "ir" -> {
                searchWord = json.getString("title")
                // Only the text in the box is trimmed; searchWord keeps the title as received.
                binding.searchEditText.setText(searchWord.trim())
                binding.searchEditText.setSelection(binding.searchEditText.length())
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
            }
            "goResultadosAnteater" -> {
                searchWord = json.getString("title")
                var action = ""
                var id = ""
                // The id is read only when an action is present, and getString throws if "id" is
                // missing.
                if(json.has("action")) {
                    id = json.getString("id")
                    action = json.getString("action")
                }
                // Stores and categories open the results screen scoped to the selected item
                if(action == "store_item"){
                    viewComing = 2
                    selectedId = id
                    selectedName = searchWord
                }
                else if(action == "category_item"){
                    viewComing = 1
                    selectedId = id
                    selectedName = searchWord
                }
                // The word is saved to history before this screen is finished by openResults.
                viewModel.saveToHistory(searchWord)
                openResults()
            }
            "eliminar" -> {
                val pos = json.getInt("position")
                // removeFromHistory returns the remaining rows, which are shown through a fresh
                // adapter.
                val model = viewModel.removeFromHistory(pos)
                val itemListAdapter = ItemListAdapter(this, model, this)
                binding.historyList.adapter = itemListAdapter
            }
        }
    }

    /**
     * Hides the keyboard, passes the mode, selection and word as extras, then finishes so going
     * back from the results does not return here.
     */
    fun openResults(){
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
        val intent = Intent(this, BuscadorResultadosAlgoliaActivity::class.java)
        intent.putExtra("viewComing",viewComing)
        intent.putExtra("idComingView",selectedId)
        intent.putExtra("nameView",selectedName)
        intent.putExtra("word",searchWord)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        // Stops the debounce task if it has not run yet.
        debounceTimer?.cancel()
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
