package galdelio

import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorViewModel
import kotlin.coroutines.Continuation

/*
 * The requests of the gift-table search screen, as call objects that the screen builds (with a
 * null last argument where it passes one) and hands to the LiveData builders; the continuation
 * argument is unused. Each goes through the view model's ApiRepository.
 */

/** The event types to search by: gift-table/v1/events ({"data":[{id, name, events:[{id, name}]}]}). */
class FetchEvents(
    private val viewModel: MellaVioBuscadorViewModel,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.apiClient.simpleGet("gift-table/v1/events")
}

/**
 * The tables that match the search URL that the screen built (gift-table/v1/gift-table?... with the
 * name, celebrated name, date and event-type filters): {"data":[tables]}, 404 when none matches.
 */
class FetchLorreFen(
    private val viewModel: MellaVioBuscadorViewModel,
    private val url: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.apiClient.simpleGet(url)
}
