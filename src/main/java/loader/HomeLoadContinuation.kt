package loader

import com.melvirel.sanborns.ui.home.viewModels.HomeViewModel
import homedata.HomeDataLoader
import kotlin.coroutines.Continuation

/**
 * The home request as the HomeViewModel builds it (with a trailing null) when it is created: the
 * same GET management/v2/home-app as HomeDataLoader, read into a HomeResponse on success.
 */
class HomeLoadContinuation(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = HomeDataLoader.loadHome(viewModel)
}
