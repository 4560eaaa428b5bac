package app.departments2

import api.ApiResult
import app.network.JsonParser
import com.melvirel.sanborns.models.ModelDepartments
import com.melvirel.sanborns.ui.departments.DepartmentsViewModel
import common.UiState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import kotlin.coroutines.Continuation

/**
 * Loads the department tree for the departments screen (the block that
 * DepartmentsViewModel.loadDepartments launches, built with a trailing null): the view model's
 * use case reads {data:[{id, external_id, name, icon, status, visible, children[...]}]}. On success
 * the departments go to categories and departments becomes Success with them; a failed request
 * or an unreadable answer makes departments an Error, which the list shows as a retry message.
 */
class GetDepartmentsCoroutine(
    private val viewModel: DepartmentsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val departments: List<ModelDepartments>? = try {
            val result = viewModel.useCaseGetDepartments.getDepartments()
            if (result.status == ApiResult.Status.SUCCESS) {
                toDepartments(JsonParser.parse(result.data).optJSONArray("data") ?: JSONArray())
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        // State flows take values from any thread; the screen collects them on its own.
        if (departments != null) {
            viewModel.mutableCategories.value = departments
            viewModel.mutableDepartments.value = UiState.Success(departments)
        } else {
            viewModel.mutableDepartments.value = UiState.Error("Intentalo más tarde")
        }
    }

    companion object {
        /** Reads each entry and its children; the id is the external id when the entry has one. */
        @JvmStatic
        fun toDepartments(array: JSONArray): List<ModelDepartments> {
            val list = ArrayList<ModelDepartments>()
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                val externalId = item.optString("external_id", "")
                val id = if (externalId.isNotEmpty()) externalId else item.optString("id", "")
                val children = toDepartments(item.optJSONArray("children") ?: JSONArray())
                list.add(
                    ModelDepartments(
                        id,
                        item.optString("name", ""),
                        item.optString("icon", ""),
                        children,
                        item.optInt("status", 1),
                        item.optInt("visible", 1)
                    )
                )
            }
            return list
        }
    }
}
