/*
 * Screen where a customer writes a review with a title, review text, star rating and a one-to-ten
 * recommendation score. onCreate inflates the layout, builds a progress dialog and a snackbar
 * helper, and attaches a click listener to each of the ten score views. enviar validates the
 * fields and builds a JSON review from stored customer preferences, then submits it through
 * SubmitReviewBlock and observes the result with CreateReviewStateObserver. The lateinit fields
 * are set only in onCreate, so enviar must not run before it.
 */
package com.melvirel.sanborns.ui.mellaVio.actions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.AppUtils
import app.address2.SnackbarHelper
import app.binding2.ReviewBinding
import app.checkout.TrimmedTextReader
import app.clicklisteners2.DispatchClickListener
import app.ui.adapter.ActionClickListener
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.mellaVio.actions.viewModels.MellaVioOpinionesViewModel
import galdelio.CreateReviewActivityBase
import galdelio.CreateReviewStateObserver
import app.network.JsonParser
import org.json.JSONObject
import reviews.SubmitReviewBlock

class MellaVioCreateReviewActivity : CreateReviewActivityBase() {

    private val viewModel: MellaVioOpinionesViewModel by viewModels()
    private lateinit var binding: ReviewBinding
    lateinit var dialog: AlertDialog
    lateinit var customSnack: SnackbarHelper
    /**
     * Holds the chosen score as a string; "0" means nothing is chosen yet, and this class never
     * assigns it after initialization.
     */
    var recommendation = DEFAULT_VALUE.toString()

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    fun enviar(view: View) {

       val title = TrimmedTextReader.getTrimmedText(binding.etTitle)
       val rew = TrimmedTextReader.getTrimmedText(binding.etReview)
       val rat = binding.ratingBar.rating

       // The review is built only when validateFieldsScroll returns false.
       if (!AppUtils.validateFieldsScroll(
               arrayOf(title, rew),
               arrayOf(binding.tilTitle, binding.tilReview),
               binding.scrollView
           )){
           // An unrated bar reports 0.0, so any selected star passes this check.
           if (rat <= DEFAULT_VALUE){
               customSnack.showMessage("Seleccione una calificación", 0)
           }else if (recommendation == DEFAULT_VALUE.toString()){
               customSnack.showMessage("Seleccione si nos recomendarías", 0)
           }else {
               val prefs = viewModel.preferences
               val rec = recommendation
               val customerName = prefs.getString("name") + " " + prefs.getString("last_name") + " " +
                       prefs.getString("second_last_name")
               val review = JSONObject()
               review.put("customer_id", prefs.getString("idUser"))
               review.put("customer_name", customerName)
               review.put("customer_email", prefs.getString("email"))
               // toInt truncates, so a rating of 3.5 is sent as 3.
               review.put("rating", rat.toInt())
               review.put("title", title)
               review.put("review", rew)
               review.put("rating_recommendation", rec)
               // The built JSON and the view model go into the submit block, and its LiveData
               // carries the request state.
               val data = JsonParser.createLiveData(SubmitReviewBlock(viewModel, review, null))
               // Observed with the activity as lifecycle owner, so updates stop once it is
               // destroyed.
               data.observe(this, Observer(CreateReviewStateObserver(this)))
           }
       }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
//            Inflar el layout
        val view = layoutInflater.inflate(R.layout.activity_mesa_regalos_create_review, null)
        // The binding wraps the inflated view, so binding.root is that same view.
        binding = ReviewBinding.bind(view)
        setContentView(binding.root)
//            Configura variables / instancias
        binding.header.tvTitle.text = "Opiniones de los clientes"
        binding.header.btnBack.setOnClickListener(DispatchClickListener(2, this))

            val builder = AlertDialog.Builder(this)
            val inflater : LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val diaLayout : View = inflater.inflate(R.layout.dialog_progressbar, null)
            builder.setView(diaLayout)
            // The dialog is built here so the lateinit field is set before anything reads it.
            dialog = DialogHelper.createDialog(builder, 1, false)
            dialog.window?.apply {
                WindowUtils.setWindowBackgroundColor(0, this)
            }


        customSnack = SnackbarHelper(this, binding.root, null)
        // Opciones de recomendación
        val ids = intArrayOf(
            R.id.tv_score_1, R.id.tv_score_2, R.id.tv_score_3,
            R.id.tv_score_4, R.id.tv_score_5, R.id.tv_score_6,
            R.id.tv_score_7, R.id.tv_score_8, R.id.tv_score_9,
            R.id.tv_score_10
        )
        // Each score view gets its own listener, and every one receives the full array of ten ids.
        ids.forEach {
            // The !! throws if the layout lacks any of these ids.
            findViewById<TextView>(it)!!.setOnClickListener(ActionClickListener(this, 1, ids))
        }
    }

}
