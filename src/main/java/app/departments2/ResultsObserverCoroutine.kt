package app.departments2

import androidx.paging.PagingData
import com.melvirel.sanborns.ui.departments.DepartmentsResultsFragment
import common.UiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The department results' handling of a successful search: the loading dialog is dismissed and
 * the page data goes to the product grid (submitData suspends while the grid shows that data).
 */
class ResultsObserverCoroutine(
    val fragment: DepartmentsResultsFragment,
    val state: UiState<*>,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadingDialog.dismiss()
        val data = (state as UiState.Success<*>).value as? PagingData<Any> ?: return
        fragment.productsAdapter.submitData(data)
    }
}
