package app.departments2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvirel.sanborns.models.ModelDepartments
import com.melvirel.sanborns.ui.departments.DepartmentsFragment
import common.UiState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the departments of DepartmentsFragment as its view model publishes them (the block the
 * fragment launches from onViewCreated): while the fragment's view is started, Loading shows the
 * loading dialog, Success fills the list with the departments that are active and visible, and an
 * error closes the dialog and shows a retry message.
 */
class SetObserversCoroutine(private val fragment: DepartmentsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.departments.collect { state ->
                when (state) {
                    is UiState.Loading -> fragment.loading.show()
                    is UiState.Success<*> -> {
                        fragment.loading.dismiss()
                        val shown = (state.value as? Collection<*>).orEmpty()
                            .filterIsInstance<ModelDepartments>()
                            .filter { it.status == 1 && it.visible == 1 }
                        fragment.departmentsAdapter.submitList(shown)
                    }
                    else -> {
                        fragment.loading.dismiss()
                        fragment.statusBanner.showMessage("Intentalo más tarde", 0)
                    }
                }
            }
        }
    }
}
