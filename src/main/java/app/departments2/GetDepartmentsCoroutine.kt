package app.departments2

import api.ApiResult
import app.departments3.DepartmentMapper
import app.model.DepartmentModel
import app.network.JsonParser
import com.google.gson.Gson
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
        /** Reads the entries as DepartmentModel (children included) and maps each with DepartmentMapper.toModel. */
        @JvmStatic
        fun toDepartments(array: JSONArray): List<ModelDepartments> =
            Gson().fromJson(array.toString(), Array<DepartmentModel>::class.java).map(DepartmentMapper::toModel)
    }
}
