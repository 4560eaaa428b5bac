package reviews

import app.network.toBody
import com.melvirel.sanborns.ui.mellaVio.actions.viewModels.MellaVioOpinionesViewModel
import kotlin.coroutines.Continuation
import org.json.JSONObject

/*
 * The customers' reviews of the gift-table service, as call objects that the screens build (with a
 * null last argument where they pass one) and hand to the LiveData builders; the continuation
 * argument is unused. Both go through the view model's ApiRepository.
 */

/** Where the gift-table service keeps its reviews. */
const val GIFT_TABLE_REVIEWS = "gift-table/v1/reviews"

/** The reviews: {"data":{items:[{id, rating, title, review, customer_name, date_created}], stats:{score, total_review, rating_1..5}}}. */
class LoadReviewsBlock(
    private val viewModel: MellaVioOpinionesViewModel,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.apiClient.simpleGet(GIFT_TABLE_REVIEWS)
}

/** Sends the review that body holds (customer, rating, title, text and recommendation 1-10). */
class SubmitReviewBlock(
    private val viewModel: MellaVioOpinionesViewModel,
    private val body: JSONObject,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.apiClient.sendJson(
            url = GIFT_TABLE_REVIEWS,
            body = body.toBody(),
            headers = "Bearer ${viewModel.preferencesManager.getString("access_token")}"
        )
}
