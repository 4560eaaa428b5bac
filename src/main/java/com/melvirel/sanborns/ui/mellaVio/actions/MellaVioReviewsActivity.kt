/*
 * Runs the customer reviews screen for a product. onCreate looks up each required view in the
 * inflated layout and builds the binding from them, then sets up the header, a loading dialog, a
 * snackbar helper and the review list adapter, and starts observing the view model's opinion load
 * through ReviewsStateObserver. Results come back through loadReviews, which fills the list, and
 * updateRatingStats, which fills the score, stars and per-star bars; the companion exposes a
 * static wrapper for the stats. Both use the lateinit adapter and binding, so onCreate must run
 * before either.
 */
package com.melvirel.sanborns.ui.mellaVio.actions

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.AppUtils
import app.address2.SnackbarHelper
import app.binding2.HeaderBinding
import app.binding2.MellaVioReviewsBinding
import app.clicklisteners2.CheckboxResetClickListener
import app.model.OpinionModel
import com.melvirel.sanborns.ui.mellaVio.actions.viewModels.MellaVioOpinionesViewModel
import com.google.android.material.button.MaterialButton
import galdelio.ReviewsActivityBase
import galdelio.ReviewsStateObserver
import org.json.JSONArray
import org.json.JSONObject
import product.ui.ReviewAdapter
import androidx.viewbinding.ViewBindings

class MellaVioReviewsActivity : ReviewsActivityBase() {

    /**
     * The viewModels delegate creates the view model lazily on first access, scoped to this
     * activity.
     */
    private val viewModel by viewModels<MellaVioOpinionesViewModel>()
    private lateinit var adapter: ReviewAdapter
    private lateinit var binding: MellaVioReviewsBinding

    /**
     * Set in onCreate and anchored to the binding's root view, so it must not be read before
     * onCreate.
     */
    lateinit var feedbackHelper: SnackbarHelper
    /**
     * Read from the launching intent; it only decides whether the create-review button is shown.
     */
    private var createEnabled = false
    /**
     * Still empty when the adapter is built in onCreate, so the list starts empty until
     * loadReviews runs.
     */
    private var reviews: List<OpinionModel> = emptyList()

    @JvmField var loading: AlertDialog? = null
    // This screen's own name for the field above, which the listeners read under that name.
    private var dialog: AlertDialog?
        get() = loading
        set(value) { loading = value }

    /**
     * Each element must hold id, rating, title, review, customer_name and date_created, or getInt
     * and getString throw JSONException; images_data is optional and defaults to an empty
     * JSONArray. For example, a two-element array gives two OpinionModel rows, and an empty array
     * clears the list.
     */
    fun loadReviews(array: JSONArray) {
        // Cleared first, so if an element fails to parse, reviews stays empty while the adapter
        // keeps its previous rows.
        reviews = arrayListOf()
        // makes sure the view model has been created
        viewModel
        val list = ArrayList<OpinionModel>()
        for (i in 0 until array.length()) {
            val jsonObject = array.getJSONObject(i)
            var imagesData = JSONArray()
            if (jsonObject.has("images_data")) {
                imagesData = jsonObject.getJSONArray("images_data")
            }
            // Arguments go in constructor order: the two middle values are always 0 and are not
            // read from the JSON.
            list.add(
                OpinionModel(
                    jsonObject.getInt("id"),
                    jsonObject.getInt("rating"),
                    jsonObject.getString("title"),
                    jsonObject.getString("review"),
                    0,
                    0,
                    jsonObject.getString("customer_name"),
                    jsonObject.getString("date_created"),
                    imagesData
                )
            )
        }
        reviews = list
        // Replaces the adapter's rows and refreshes them; the adapter exists only after onCreate
        // has run.
        adapter.reviews = list
        adapter.refresh()
    }

    /**
     * The view argument is ignored; the create screen is started with no extras.
     */
    fun crearOpinion(@Suppress("UNUSED_PARAMETER") view: View) {
        val intent = Intent(this, MellaVioCreateReviewActivity::class.java)
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, so the root becomes the content view itself
        // below.
        val view = layoutInflater.inflate(2131492998, null, false)

        // Looks up a child view of the layout and fails with its resource name when it is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val progressRating1 = requireView<ProgressBar>(2131296359)
        val progressRating2 = requireView<ProgressBar>(2131296360)
        val progressRating3 = requireView<ProgressBar>(2131296361)
        val progressRating4 = requireView<ProgressBar>(2131296362)
        val progressRating5 = requireView<ProgressBar>(2131296363)
        val createReviewButton = requireView<MaterialButton>(2131296391)
        // These results are discarded, but the lookup still fails with the resource name if the
        // layout lacks the view.
        requireView<ConstraintLayout>(2131296454)
        requireView<ConstraintLayout>(2131296455)
        requireView<ConstraintLayout>(2131296456)
        requireView<ConstraintLayout>(2131296457)
        requireView<ConstraintLayout>(2131296458)
        requireView<ConstraintLayout>(2131296529)
        requireView<LinearLayout>(2131296933)
        requireView<LinearLayout>(2131296962)
        val ratingBar = requireView<RatingBar>(2131297377)
        val reviewsList = requireView<RecyclerView>(2131297396)
        val scoreText = requireView<TextView>(2131297444)
        requireView<TextView>(2131297550)
        requireView<TextView>(2131297551)
        requireView<TextView>(2131297552)
        requireView<TextView>(2131297553)
        requireView<TextView>(2131297554)
        val header = HeaderBinding.bind(requireView<View>(2131297582))
        val percentRating1 = requireView<TextView>(2131297911)
        val percentRating2 = requireView<TextView>(2131297912)
        val percentRating3 = requireView<TextView>(2131297913)
        val percentRating4 = requireView<TextView>(2131297914)
        val percentRating5 = requireView<TextView>(2131297915)
        // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
        val root = view as CoordinatorLayout
        // Arguments must follow the binding constructor's order, five progress bars and five
        // percent labels each running from one star to five.
        binding = MellaVioReviewsBinding(
            root, progressRating1, progressRating2, progressRating3, progressRating4,
            progressRating5, createReviewButton, ratingBar, reviewsList, scoreText, header,
            percentRating1, percentRating2, percentRating3, percentRating4, percentRating5
        )

        setContentView(root)
        // Defaults to false when the extra is absent.
        createEnabled = intent.getBooleanExtra("enableCrear", false)
        binding.header.titleText.text = "Opiniones de los clientes"
        binding.header.icon.setOnClickListener(CheckboxResetClickListener(1, this))

        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(2131493055, null)
        builder.setView(dialogLayout)
        dialog = DialogHelper.createDialog(builder, 1, false)
        // The non-null assertion relies on DialogHelper.createDialog returning a dialog; the
        // window itself may be null, hence the check.
        val window = dialog!!.window
        if (window != null) {
            WindowUtils.setWindowBackgroundColor(0, window)
        }
        feedbackHelper = SnackbarHelper(this, binding.root, null)

        adapter = ReviewAdapter(this, reviews, true)
        binding.reviewsList.setAdapter(adapter)
        // The button is only ever made visible here; otherwise it keeps the visibility set in the
        // layout.
        if (createEnabled) {
            binding.createReviewButton.setVisibility(View.VISIBLE)
        }
        // Observed with this activity as lifecycle owner, so updates stop once the activity is
        // destroyed.
        viewModel.loadOpinions().observe(
            this,
            ReviewsStateObserver(
                this
            )
        )
    }

    /**
     * The score is shown with one decimal and drives the rating bar. For each star bucket whose
     * count is above zero, the bar's max becomes total_review, its progress the count truncated to
     * Int, and the label the rounded share. For example, with total_review 40 and rating_5 10, the
     * bar reads 10 of 40 and the label "25%". Buckets with zero are left as they were, and any
     * missing key throws JSONException.
     */
    fun updateRatingStats(stats: JSONObject) {
        val score = stats.getDouble("score")
        binding.scoreText.setText(AppUtils.formatDecimal(score, 1))
        binding.ratingBar.rating = score.toFloat()
        val totalReview = stats.getInt("total_review")
        val rating1 = stats.getDouble("rating_1")
        val rating2 = stats.getDouble("rating_2")
        val rating3 = stats.getDouble("rating_3")
        val rating4 = stats.getDouble("rating_4")
        val rating5 = stats.getDouble("rating_5")
        if (rating5 > DEFAULT_INT) {
            val percent5 = rating5 / totalReview * 100
            binding.progressRating5.max = totalReview
            binding.progressRating5.progress = rating5.toInt()
            binding.percentRating5.setText(AppUtils.formatDecimal(percent5, 0) + "%")
        }
        if (rating4 > DEFAULT_INT) {
            val percent4 = rating4 / totalReview * 100
            binding.progressRating4.max = totalReview
            binding.progressRating4.progress = rating4.toInt()
            binding.percentRating4.setText(AppUtils.formatDecimal(percent4, 0) + "%")
        }
        if (rating3 > DEFAULT_INT) {
            val percent3 = rating3 / totalReview * 100
            binding.progressRating3.max = totalReview
            binding.progressRating3.progress = rating3.toInt()
            binding.percentRating3.setText(AppUtils.formatDecimal(percent3, 0) + "%")
        }
        if (rating2 > DEFAULT_INT) {
            val percent2 = rating2 / totalReview * 100
            binding.progressRating2.max = totalReview
            binding.progressRating2.progress = rating2.toInt()
            binding.percentRating2.setText(AppUtils.formatDecimal(percent2, 0) + "%")
        }
        if (rating1 > DEFAULT_INT) {
            val percent1 = rating1 / totalReview * 100
            binding.progressRating1.max = totalReview
            binding.progressRating1.progress = rating1.toInt()
            binding.percentRating1.setText(AppUtils.formatDecimal(percent1, 0) + "%")
        }
    }

    companion object {
        /**
         * Threshold a star count must exceed before its bar and percent label are updated.
         */
        const val DEFAULT_INT = 0
        /** The rating summary of the reviews' stats, as the result handler calls it. */
        @JvmStatic
        fun updateRatingStats(activity: MellaVioReviewsActivity, stats: JSONObject) = activity.updateRatingStats(stats)
    }
}
