package com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.ApiResult
import app.network.JsonParser
import models.GiftItem
import app.model.MesaRegaloOrder
import preferences.PreferencesManager
import api.network.ApiRepository
import okhttp3.ResponseBody

class MellaVioMisMesasViewModel(private val repository: ApiRepository,private val preferencesManager: PreferencesManager): ViewModel() {
    private var currentPage = 0
    var selectedIndex = -1
    var filterText: String = ""
    var mesaItems: ArrayList<MesaRegaloOrder> = ArrayList()
    var giftItems: ArrayList<GiftItem> = ArrayList()
    fun setSearchQuery(query: String) {
    }
    fun setSearchTerm(term: String) {
    }


    fun getMesas(): LiveData<ApiResult<Any?>> {
        val idUser = preferencesManager.getString("idUser")
        val url = "gift-table/v1/gift-table?customer_sears_id=$idUser&page=1"

        return JsonParser.toLiveData(
            request = { repository.simpleGet(url) }
        )
    }


}
