package app.detail.coroutines

import api.network.GetPromocionesContinuation

/**
 * The caller must supply the full path; it is passed on unchanged.
 */
suspend fun ProductViewModel.promotionsCoroutine(url: String): Any? =
    repository.execute(GetPromocionesContinuation(repository, url))
