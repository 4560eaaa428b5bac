package gifts

import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioInvitadoViewModels
import kotlin.coroutines.Continuation
import loaders.productsByIds

/**
 * The products of a received gift order (ids comma separated), read as a ProductSearchResponse,
 * as a call object that the screen builds with a null last argument (the continuation is unused).
 */
class LoadGiftsCoroutine(
    private val viewModel: MellaVioInvitadoViewModels,
    private val productIds: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = productsByIds(viewModel.repository, productIds)
}
