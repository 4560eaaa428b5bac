package models

import connectivity.BaseRepository

/**
 * Base of the wrappers of the payments, search and reviews services (api.network.Connection*Wrapper):
 * they run their call objects as ApiRepository does (execute, call, request, executeSearch).
 */
abstract class Connection : BaseRepository()
