package com.melvirel.sanborns.ui.detalle.reviews

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.address.ui.CallbackObserver
import app.detail.coroutines.ProductDetailLambda
import app.reviews.ui.ReviewsResultObserver
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.binding2.ActivityDetalleReviewsBinding
import app.binding2.ListViewBinding
import app.detail.coroutines.ProductViewModel
import app.model.ColoniaItem
import app.model.ItemDetail
import app.reviews.ui.ActionClickListener
import app.reviews.ui.FiveFilterClickListener
import app.reviews.ui.FourFilterClickListener
import app.reviews.ui.ReviewsBaseActivity
import app.reviews.ui.ShareClickListener
import app.reviews.ui.SortOptionListener
import app.reviews.ui.ThreeFilterClickListener
import com.melvirel.sanborns.R
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * The reviews of one product (opened from the product detail with the extras "producto", an
 * ItemDetail, and "reviews", the reviews answer the detail already holds): the count of reviews per
 * star, the reviews themselves, a filter by stars (tapping a count) and a sort dialog. A new sort
 * reloads the reviews page by page through the product's view model, which ActivityComponent
 * builds from the injected viewModelFactory.
 */
class DetalleReviewsActivity : ReviewsBaseActivity() {

    companion object {
        /** The star filter that shows every review. */
        const val NO_FILTER = 0
    }

    @Inject
    lateinit var viewModelFactory: ProductViewModel.Factory
    lateinit var binding: ActivityDetalleReviewsBinding
    lateinit var loading: AlertDialog
    lateinit var producto: ItemDetail

    /** The sort part of the reviews query (newest first until the user picks another order). */
    @JvmField var sortQuery = "&sort=date&direction=desc"

    /** The reviews page that the next request asks for. */
    @JvmField var page = 1

    /** The product's view model, built on first use from the injected factory for this product. */
    @JvmField val viewModel: Lazy<ProductViewModel> = lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(producto.id) as T
        })[ProductViewModel::class.java]
    }

    private var reviews = JSONArray()
    private var starFilter = NO_FILTER
    private lateinit var reviewsList: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetalleReviewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        producto = intent.getSerializableExtra("producto") as ItemDetail
        title = producto.title
        requireViewById<TextView>(R.id.title).text = title
        requireViewById<View>(R.id.icon).setOnClickListener { finish() }

        loading = AlertDialog.Builder(this).apply {
            setView(layoutInflater.inflate(R.layout.custom_alert_dialog, null))
        }.let { DialogHelper.createDialog(it, 1, false) }
        loading.window?.let { WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }

        // The reviews go in a scrolling list under the counts and the sort label.
        reviewsList = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        binding.root.addView(ScrollView(this).apply { addView(reviewsList) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        binding.sortLabel.text = "Ordenar por: Más recientes"
        binding.sortLabel.setOnClickListener { showSortOptions() }
        binding.oneStarCount.setOnClickListener(ActionClickListener(binding, 0, this))
        binding.twoStarCount.setOnClickListener(ShareClickListener(binding, 0, this))
        binding.threeStarCount.setOnClickListener(ThreeFilterClickListener(binding, this))
        binding.fourStarCount.setOnClickListener(FourFilterClickListener(binding, this))
        binding.fiveStarCount.setOnClickListener(FiveFilterClickListener(binding, this))
        for (count in listOf(binding.oneStarCount, binding.twoStarCount, binding.threeStarCount,
                binding.fourStarCount, binding.fiveStarCount)) {
            count.text = "0"
        }

        // The detail hands over the reviews it already read: {response:{bottomline, reviews}}.
        val given = intent.getStringExtra("reviews")
        if (!given.isNullOrBlank()) {
            val json = JSONObject(given)
            val response = json.optJSONObject("response") ?: json
            response.optJSONObject("bottomline")?.let { bindSummary(it) }
            response.optJSONArray("reviews")?.let { bindReviews(it) }
        }
        // The detail holds only the summary (total and score): the reviews come from the reviews host.
        if (reviews.length() == 0) loadReviews()
    }

    /** Loads the current page in the current order, as a new sort does (SortOptionListener). */
    fun loadReviews() {
        val reload = ProductDetailLambda(viewModel.value, sortQuery, page)
        viewModel.value.productIdTrigger.switchMap { reload.invoke(it) as LiveData<Any?> }
            .observe(this, CallbackObserver(ReviewsResultObserver(this)))
    }

    /** The number of reviews per star, from the answer's star_distribution ({"1": n, ... "5": n}). */
    fun bindSummary(bottomline: JSONObject) {
        val distribution = bottomline.optJSONObject("star_distribution") ?: JSONObject()
        binding.oneStarCount.text = distribution.optInt("1", 0).toString()
        binding.twoStarCount.text = distribution.optInt("2", 0).toString()
        binding.threeStarCount.text = distribution.optInt("3", 0).toString()
        binding.fourStarCount.text = distribution.optInt("4", 0).toString()
        binding.fiveStarCount.text = distribution.optInt("5", 0).toString()
    }

    /** Shows a page of reviews; a new page clears any star filter. */
    fun bindReviews(reviews: JSONArray) {
        this.reviews = reviews
        starFilter = NO_FILTER
        showReviews()
    }

    /** Shows only the reviews with the given score; NO_FILTER shows them all. */
    fun filterByStars(stars: Int) {
        starFilter = stars
        showReviews()
    }

    /** Marks the picked option of the star-filter choices and applies it. */
    fun selectRadioButton(button: RadioButton, stars: Int) {
        button.isChecked = true
        filterByStars(stars)
    }

    private fun showReviews() {
        reviewsList.removeAllViews()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        for (i in 0 until reviews.length()) {
            val review = reviews.optJSONObject(i) ?: continue
            val score = review.optInt("score", 0)
            if (starFilter != NO_FILTER && score != starFilter) continue
            val row = TextView(this)
            row.setPadding(padding, padding, padding, padding)
            val author = review.optJSONObject("user")?.optString("display_name", "") ?: review.optString("user_name", "")
            row.text = buildString {
                append("★".repeat(score.coerceIn(0, 5)))
                val title = review.optString("title", "")
                if (title.isNotEmpty()) append("  ").append(title)
                append('\n').append(review.optString("content", ""))
                if (author.isNotEmpty()) append("\n— ").append(author)
            }
            reviewsList.addView(row)
        }
        if (reviewsList.childCount == 0) {
            reviewsList.addView(TextView(this).apply {
                setPadding(padding, padding, padding, padding)
                text = "Aún no hay opiniones"
            })
        }
    }

    /** The sort choices; SortOptionListener applies the picked one and reloads the first page. */
    private fun showSortOptions() {
        val options = arrayListOf(
            ColoniaItem(0, "4", "Más recientes", ""),
            ColoniaItem(0, "1", "Más antiguas", ""),
            ColoniaItem(0, "2", "Más útiles", ""),
            ColoniaItem(0, "3", "Menos útiles", "")
        )
        val list = ListViewBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(1)
        dialog.setContentView(list.root)
        list.emptyText.visibility = View.GONE
        list.listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, options.map { it.name })
        list.listView.onItemClickListener = SortOptionListener(options, this, dialog)
        dialog.show()
    }
}
