/*
 * Runs the search screen, where the user types a term or picks one from a history kept in
 * preferences as a JSON array string. onCreate builds the view binding, attaches the input
 * listeners and either pre-fills the term or loads the history. Events from the history adapter
 * come back through send, which can change the term and the origin fields. navigateToResults then
 * passes viewComing, idComingView, nameView and word to the results activity and closes this one.
 * preferencesManager is never assigned in this class, so it must be set before onCreate reaches
 * loadHistory.
 */
package com.melvirel.sanborns.ui.buscador.anteater

import app.lifecycle.observe
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.clicklisteners.ActionClickListener
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorViewModel
import app.binding2.ActivityBuscadorBinding
import events.EventSink
import app.megamenu.ItemListAdapter
import app.model.SearchModel
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferencesManager
import app.search4.ClearSearchClickListener
import app.search4.InjectableActivity
import app.search4.SearchEditorActionListener
import app.search4.SearchTextWatcher
import app.search4.SuggestionsHandler

class BuscadorActivity : InjectableActivity(), EventSink {
    lateinit var preferencesManager: PreferencesManager
    lateinit var binding: ActivityBuscadorBinding
    /**
     * Starts from the intent extra, but send can overwrite it with 2 or 1 before navigateToResults
     * forwards it.
     */
    private var viewComing: Int = DEFAULT_VIEW_COMING
    /**
     * This and nameView stay empty unless a history item whose action is store_item or
     * category_item is picked.
     */
    private var idComingView: String = ""
    private var nameView: String = ""
    val viewModel: BuscadorViewModel by viewModels()
    /** The search text; the text watcher and the editor action read and set it by this name. */
    @JvmField var searchTerm: String = ""
    /**
     * Has no storage of its own, so writing word also changes searchTerm, which the listeners
     * read.
     */
    private var word: String
        get() = searchTerm
        set(value) { searchTerm = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBuscadorBinding.inflate(layoutInflater)
        val rootView = binding.root
        setContentView(rootView)

        // If the caller sent no viewComing extra, this falls back to 0, which takes the history
        // branch below.
        viewComing = intent.getIntExtra("viewComing", DEFAULT_VIEW_COMING)
        viewModel.searchResults.observe(this, SuggestionsHandler(this))

        binding.searchInput.requestFocus()
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        // The underline covers the whole label, from index 0 to its length of 16.
        val spannableString = SpannableString("Borrar historial")

        spannableString.setSpan(
            UnderlineSpan(),
            0,
            spannableString.length,
            0
        )
        binding.clearHistoryText.text = spannableString
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.clearButton.setOnClickListener(ClearSearchClickListener(this))
        binding.backLayout.setOnClickListener(ActionClickListener(this, 2))

        // A value of 1001 pre-fills the box with the caller's word and skips the history. The text
        // watcher is already attached, so setText reaches it too.
        if (viewComing == 1001) {
            word = intent.getStringExtra("word") ?: ""
            binding.searchInput.setText(word)
            binding.searchInput.setSelection(word.length)
        } else {
            loadHistory()
        }
    }

    fun goBack(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        this.finish()
    }

    fun limpiar(view: View) {
        // An empty string is what loadHistory reads as "no history", so reloading hides the whole
        // section.
        preferencesManager.putString("historial", "")
        loadHistory()
    }

    companion object {
        const val DEFAULT_VIEW_COMING = 0

        /** Read (and ignored) by the Java helpers, as the class initialisation check R8 leaves. */
        @JvmField val `$r8$clinit`: Int = 0
    }

    /** Empty search text: the suggestions give way to the recent and popular sections and the history again. */
    fun showDefaultContent() {
        binding.suggestionsList.visibility = View.GONE
        binding.recentSearchesLayout.visibility = View.VISIBLE
        binding.popularSearchesLayout.visibility = View.VISIBLE
        loadHistory()
    }

    private fun loadHistory() {
        // Detaching the adapter first means an empty history leaves no stale rows behind.
        binding.historyList.adapter = null

        // The search history is stored as a JSON array string
        val historial = preferencesManager.getString("historial")
        // A stored value that is not valid JSON makes JSONArray throw here and abort the load.
        var historyJson = if (historial == "") JSONArray() else JSONArray(historial)
        if (historyJson.length() > 0) {
            binding.historyLayout.visibility = View.VISIBLE
            binding.historyHeader.visibility = View.VISIBLE
            binding.historyList.visibility = View.VISIBLE

            val searches = arrayListOf<SearchModel>()
            // fillSearches fills the empty list from the JSON array. The adapter gets this
            // activity as its event sink, so its taps come back to send.
            viewModel.fillSearches(searches, historyJson)

            val adapter = ItemListAdapter(this, searches, this)
            binding.historyList.adapter = adapter
        } else {
            binding.historyLayout.visibility = View.GONE
            binding.historyHeader.visibility = View.GONE
            // The clear button is hidden only here and is never made visible again in this class.
            binding.clearButton.visibility = View.GONE
            binding.historyList.visibility = View.GONE
        }
    }

    // Handles the events raised by the history list adapter
    override fun send(event: String, json: JSONObject) {
        when (event) {
            "goResultadosAnteater" -> {
                // Example: {"title":"tv","action":"category_item","id":"7"} sets viewComing 1,
                // idComingView "7" and nameView "tv". Any other action value keeps the earlier
                // origin fields. getString("id") throws if an item has an action but no id.
                word = json.getString("title")
                var action: String
                var id: String
                var nameBreadCrumb: String
                if (json.has("action")) {
                    id = json.getString("id")
                    action = json.getString("action")
                    nameBreadCrumb = word
                } else {
                    action = ""
                    id = ""
                    nameBreadCrumb = ""
                }
                if (action == "store_item") {
                    viewComing = 2
                    idComingView = id
                    nameView = nameBreadCrumb
                } else if (action == "category_item") {
                    viewComing = 1
                    idComingView = id
                    nameView = nameBreadCrumb
                }

                // The term is saved before leaving, because navigateToResults finishes this
                // activity.
                viewModel.saveToHistory(word)
                navigateToResults()
            }
            "eliminar" -> {
                // removeFromHistory returns the list after the removal, and a fresh adapter
                // replaces the old one instead of updating it.
                val searches =
                    viewModel.removeFromHistory(json.getInt("position"))

                binding.historyList.adapter = null
                val adapter = ItemListAdapter(this, searches, this)
                binding.historyList.adapter = adapter
            }
            "ir" -> {
                word = json.getString("title")
                // Only the shown text and the cursor position use the trimmed title. word keeps
                // the title exactly as it came from the item.
                binding.searchInput.setText(word.trim())
                binding.searchInput.setSelection(word.trim().length)

                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
            }
        }
    }

    fun navigateToResults() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)

        val intent =
            Intent(this, BuscadorResultadosAnteaterActivity::class.java).apply {
                putExtra("viewComing", viewComing)
                putExtra("idComingView", idComingView)
                putExtra("nameView", nameView)
                putExtra("word", word)
            }
        startActivity(intent)
        // Finishing here takes this screen off the back stack, so Back from the results does not
        // return to it.
        finish()
    }
}
