package com.melvirel.sanborns.ui.buscador.anteater.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import api.ApiResult
import api.network.ConnectionAnteaterWrapper
import app.model.SearchModel
import app.network.JsonParser
import org.json.JSONArray
import preferences.PreferencesManager

/**
 * The search box's state: the typed term (`query`), the search engine's suggestions for it
 * (`searchResults`, one request per term while the suggestions are observed) and the history of
 * searched words, kept newest first in the preferences under "historial" as a JSON array of
 * strings, at most HISTORY_SIZE long.
 */
class BuscadorViewModel(
    @JvmField val repository: ConnectionAnteaterWrapper,
    @JvmField val preferencesManager: PreferencesManager
) : ViewModel() {

    /** The term typed in the search box. */
    @JvmField
    val query: MutableLiveData<String> = MutableLiveData()

    /** The suggestions for the last term, from the search engine. */
    @JvmField
    val searchResults: LiveData<ApiResult<Any?>> = query.switchMap { term ->
        JsonParser.toLiveData<Any?> { BuscadorSearchRequest(this, term).invoke() }
    }

    /** Searches for a word: it becomes the current term. */
    fun search(word: String) {
        query.value = word
    }

    /** Adds one history row per word of `history` to `list`, in order. */
    fun fillSearches(list: ArrayList<SearchModel>, history: JSONArray) {
        for (i in 0 until history.length()) {
            val word = history.optString(i)
            list.add(SearchModel("", i, word, "", "", 41))
        }
    }

    /** The stored history, newest first; absent or unreadable text gives an empty history. */
    private fun history(): JSONArray {
        val text = preferencesManager.getString("historial")
        return try {
            if (text.isNullOrEmpty()) JSONArray() else JSONArray(text)
        } catch (e: org.json.JSONException) {
            JSONArray()
        }
    }

    /** Puts a word first in the history (once), keeping the newest HISTORY_SIZE words. */
    fun saveToHistory(word: String) {
        val term = word.trim()
        if (term.isEmpty()) return
        val old = history()
        val updated = JSONArray().put(term)
        for (i in 0 until old.length()) {
            val entry = old.optString(i)
            if (!entry.equals(term, ignoreCase = true) && updated.length() < HISTORY_SIZE) updated.put(entry)
        }
        preferencesManager.putString("historial", updated.toString())
    }

    /** The same as saveToHistory, under the name the search box's editor action uses. */
    fun saveSearchTerm(word: String) = saveToHistory(word)

    /** Removes the history row at `position` and gives the rows that remain. */
    fun removeFromHistory(position: Int): ArrayList<SearchModel> {
        val old = history()
        val updated = JSONArray()
        for (i in 0 until old.length()) {
            if (i != position) updated.put(old.optString(i))
        }
        preferencesManager.putString("historial", updated.toString())
        return ArrayList<SearchModel>().also { fillSearches(it, updated) }
    }

    companion object {
        const val HISTORY_SIZE = 10
    }
}
