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

class MellaVioMisMesasViewModel(val apiRepository: ApiRepository, val preferencesManager: PreferencesManager): ViewModel() {
    // The repository under this view model's own name.
    private val repository get() = apiRepository
    private var currentPage = 0
    @JvmField var selectedIndex = -1
    @JvmField var filterText: String = ""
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



    /** The user's tables (first page), as the screens observe them. */
    @get:JvmName("mesasLiveData")
    val mesas: LiveData<ApiResult<Any?>> get() = getMesas()

    /** The id of the table picked (wallet and received gifts). */
    @set:JvmName("assignMesaFilterText")
    var mesaFilterText: String = ""

    /** The label of the table picked ("#id - event"). */
    @set:JvmName("assignSearchTerm")
    var searchTerm: String = ""

    /** The public page of the table picked. */
    @set:JvmName("assignSearchQuery")
    var searchQuery: String = ""

    /** The wallet of the table picked (from the table's data). */
    var walletId: Int = 0

    /** The table idMesa with its gifts and wallet: gift-table/v1/gift-table/{id}?is_guest=false. */
    fun getDataMesa(idMesa: String): LiveData<ApiResult<Any?>> =
        JsonParser.toLiveData(app.lorreFen.GetDataMesaContinuation(this, idMesa, null))

    /** The wallet of walletId: gift-table/v1/electronic-wallet/{id} ({"data":{totals, code, transactions}}). */
    fun getWalletData(): LiveData<ApiResult<Any?>> {
        // The wallet request reads the wallet id from filterText.
        filterText = walletId.toString()
        return JsonParser.toLiveData(app.lorreFen.GetMonederoContinuation(this, null))
    }
}
