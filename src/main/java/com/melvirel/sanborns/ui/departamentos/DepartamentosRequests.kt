package com.melvirel.sanborns.ui.departamentos

import api.ApiResult
import app.network.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * The top level of the department tree (GET categories/v1/departments): the "data" array of
 * {external_id, id, name, icon, visible, children[]} that the departments list shows. A failed
 * request or an answer without "data" gives an empty array, so the list just stays empty.
 */
suspend fun DepartamentosViewModel.getDepartamentos(): JSONArray = withContext(Dispatchers.IO) {
    val result = repository.simpleGet("categories/v1/departments")
    if (result.status != ApiResult.Status.SUCCESS) {
        JSONArray()
    } else {
        JsonParser.parse(result.data).optJSONArray("data") ?: JSONArray()
    }
}
