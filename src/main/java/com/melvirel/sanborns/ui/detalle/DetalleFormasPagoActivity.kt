/*
 * Shows one of four product-detail screens, picked by the integer extra viewComing: store
 * promotions, bank promotions, product specifications or, for any other value, a grid of payment
 * methods. onCreate first inflates and binds the layout by hand. It then reads the promotion and
 * specification extras, fills and reveals only the container for the chosen mode, and finally sets
 * the toolbar title for that mode. Store promotions are serialized with Gson into JSON objects and
 * sorted by payment_method into three groups, which are drawn in a fixed order. Payment methods
 * come from a bundled raw JSON resource.
 */
package com.melvirel.sanborns.ui.detalle

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.binding2.DetalleFormasPagoBinding
import app.binding2.SimpleRowBinding
import app.binding2.ToolbarHeaderBinding
import app.footer.FooterRowBinding
import app.productdetail.CloseActivityClickListener
import app.rows.PlanRowBinding
import promotions.ViewFinder
import androidx.viewbinding.ViewBindings
import com.melvirel.sanborns.R
import app.model.BankPromotion
import app.model.ColoniaItem as SimpleListModel
import app.model.PromotionHeader
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.nio.charset.Charset
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class DetalleFormasPagoActivity : AppCompatActivity() {

    lateinit var binding: DetalleFormasPagoBinding
    /**
     * Chooses the branch in onCreate. The values 1, 2 and 3 pick the store-promotion,
     * bank-promotion and specification branches; DEFAULT_VIEW_COMING or any other value falls to
     * the payment-methods branch.
     */
    var viewComing = DEFAULT_VIEW_COMING
    /**
     * These collections keep their empty defaults until onCreate overwrites them from the intent.
     */
    var searsPromotions: Array<PromotionHeader> = arrayOf()
    var bankPromotions: Array<BankPromotion> = arrayOf()
    var specifications = ArrayList<SimpleListModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the screen and bind its views, failing on any missing one
        val rootView = layoutInflater.inflate(2131492955, null, false)
        // Each required child is looked up in the inflated root. A missing one throws
        // NullPointerException naming its resource, so the screen fails at once rather than later
        // on a null view.
        val formasPagoGrid = ViewBindings.findChildViewById(rootView, 2131296755) as GridLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(2131296755)
            )
        val specificationsContainer =
            ViewBindings.findChildViewById(rootView, 2131297085) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(2131297085)
                )
        val promotionsContainer =
            ViewBindings.findChildViewById(rootView, 2131297032) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(2131297032)
                )
        val formasPagoTitle = ViewBindings.findChildViewById(rootView, 2131297578) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(2131297578)
            )
        val bankPromotionsTitle = ViewBindings.findChildViewById(rootView, 2131297579) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(2131297579)
            )
        val headerView = ViewBindings.findChildViewById<View>(rootView, 2131297582)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(2131297582)
            )
        val header = ToolbarHeaderBinding.bind(headerView)
        // The binding's root must be a LinearLayout; any other root type makes this cast throw.
        val root = rootView as LinearLayout
        binding = DetalleFormasPagoBinding(
            root,
            formasPagoGrid,
            specificationsContainer,
            promotionsContainer,
            formasPagoTitle,
            bankPromotionsTitle,
            header
        )
        setContentView(root)
        // Only viewComing has a fallback. The three serializable extras below are cast to non-null
        // types, so each must be present in the intent whichever mode is shown.
        viewComing = getIntent().getIntExtra("viewComing", DEFAULT_VIEW_COMING)
        searsPromotions = getIntent().getSerializableExtra("promocionesSears") as Array<PromotionHeader>
        bankPromotions = getIntent().getSerializableExtra("promocionesBancarias") as Array<BankPromotion>
        specifications =
            getIntent().getSerializableExtra("especificaciones") as ArrayList<SimpleListModel>
        // Each branch assigns its own title, which is applied to the header once the when block
        // ends.
        var toolbarTitle = ""
        when (viewComing) {
            1 -> {
                //Promociones de la tienda
                binding.promotionsContainer.setVisibility(View.VISIBLE)
                // Gson turns each promotion into JSON text so its fields can be read by key with
                // org.json instead of through the model's accessors.
                val gson = Gson()
                run {
                    // Every row of this mode goes into one vertical layout. That layout is added
                    // to promotionsContainer only after all three groups are drawn.
                    val linearLayout = LinearLayout(this)
                    linearLayout.setLayoutParams(
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    linearLayout.setOrientation(LinearLayout.VERTICAL)

                    // Three buckets keep promotions apart by payment_method so they are shown
                    // grouped, whatever their order in the input.
                    val mcsePlans = JSONArray()
                    val plansWithInstallments = JSONArray()
                    val bestPlans = JSONArray()
                    searsPromotions?.let { promotions ->
                        promotions.forEach {
                            val jsonObject = JSONObject(gson.toJson(it).toString())
                            // A promotion is skipped silently if it lacks the promotion object or
                            // its payment_method, or if its code matches none of the three
                            // branches.
                            if (jsonObject.has("promotion")) {
                                val promotionInfo = jsonObject.getJSONObject("promotion")
                                if (promotionInfo.has("payment_method")) {
                                    when (promotionInfo.getInt("payment_method")) {
                                        4368 -> {
                                            // A promotion in this group is kept only when
                                            // best_plan is present and non-empty, since its rows
                                            // are built from that array; an empty best_plan list
                                            // drops the promotion.
                                            if (promotionInfo.has("best_plan") && promotionInfo.getJSONArray(
                                                    "best_plan"
                                                ).length() > 0
                                            ) {
                                                bestPlans.put(jsonObject)
                                            }
                                        }

                                        4369 -> plansWithInstallments.put(jsonObject)
                                        4379 -> mcsePlans.put(jsonObject)
                                    }
                                }
                            }
                        }
                        //We will first show the MCSE plans
                        if (mcsePlans.length() > 0) {
                            // Each of these becomes one row via ViewFinder.addSimplePromotion,
                            // showing only the promotion name.
                            for (i in 0..<mcsePlans.length()) {
                                val promotionName =
                                    mcsePlans.getJSONObject(i).getJSONObject("promotion").getString(
                                        "name"
                                    )
                                ViewFinder.addSimplePromotion(
                                    this,
                                    linearLayout,
                                    promotionName,
                                    true
                                )
                            }
                        }
                        //We will show the plans with installments
                        if (plansWithInstallments.length() > 0) {
                            // headerStatus makes the bold title row appear once, before the first
                            // plan, and never again for the rest of the group.
                            var headerStatus = false
                            for (i in 0..<plansWithInstallments.length()) {
                                val promotionName =
                                    plansWithInstallments.getJSONObject(i).getJSONObject("promotion")
                                if (!headerStatus) {
                                    val headerRow = SimpleRowBinding.inflate(
                                        LayoutInflater.from(
                                            this
                                        )
                                    )
                                    (headerRow.label as TextView).text =
                                        "Meses sin intereses Tienda Ejemplo"
                                    (headerRow.label as TextView).setTextSize(
                                        TypedValue.COMPLEX_UNIT_SP,
                                        17.0f
                                    )
                                    (headerRow.label as TextView).setTypeface(
                                        (headerRow.label as TextView).typeface,
                                        Typeface.BOLD
                                    )
                                    linearLayout.addView(headerRow.root as LinearLayout)
                                    headerStatus = true
                                }
                                val textRow = PlanRowBinding.inflate(
                                    LayoutInflater.from(
                                        this
                                    )
                                )
                                (textRow.label as TextView).text =
                                    promotionName.getString("name")
                                (textRow.label as TextView).setTextSize(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    16.0f
                                )
                                linearLayout.addView(textRow.root as LinearLayout)
                            }
                            // A single footer closes the installment group; it is added only when
                            // the group has at least one plan.
                            val footerRow =
                                FooterRowBinding.inflate(LayoutInflater.from(this))
                            linearLayout.addView(footerRow.root as LinearLayout)
                        }
                        //We will show the plans with BestPlan
                        if (bestPlans.length() > 0) {
                            for (i in 0..<bestPlans.length()) {
                                val promotionInfo =
                                    bestPlans.getJSONObject(i).getJSONObject("promotion")
                                // The whole best_plan array is handed to
                                // ViewFinder.addInstallmentPromotion together with the promotion
                                // name.
                                val plans = promotionInfo.getJSONArray("best_plan")
                                val promotionName = promotionInfo.getString("name")
                                ViewFinder.addInstallmentPromotion(
                                    this,
                                    linearLayout,
                                    promotionName,
                                    plans,
                                    true
                                )
                            }
                        }
                        // If all three buckets are empty, an empty layout is still added, and the
                        // container stays visible with no rows.
                        binding.promotionsContainer.addView(linearLayout)
                    }
                }
                toolbarTitle = "Promociones Tienda Ejemplo"
            }

            2 -> {
                //Promociones Bancarias
                binding.bankPromotionsTitle.setVisibility(View.VISIBLE)
                binding.promotionsContainer.setVisibility(View.VISIBLE)
                val linearLayout = LinearLayout(this)
                linearLayout.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                linearLayout.setOrientation(LinearLayout.VERTICAL)
                // Only the first bank promotion is read, so the array must hold at least one
                // entry. When its monthlyPayments list is empty, no layout is added at all.
                if (!bankPromotions[0].monthlyPayments.isEmpty()) {
                    bankPromotions[0].monthlyPayments.forEach {
                        val textRow = SimpleRowBinding.inflate(
                            LayoutInflater.from(
                                this
                            )
                        )
                        // The singular or plural label is chosen by exact text match: only the
                        // string 1 gives Mes, so 01 would still read Meses.
                        val months = if (it.months == "1") "Mes" else "Meses"
                        // price is parsed as a double and formatted with grouping and two decimals
                        // in the default locale. For example, months 3 and price 1299.5 give 3
                        // Meses de $1,299.50* in an English locale.
                        val description =
                            it.months + " " + months + " de " + String.format(
                                "$%,.2f",
                                it.price.toDouble()
                            ).toString() + "*"
                        (textRow.label as TextView).text = description
                        (textRow.label as TextView).setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            16.0f
                        )
                        linearLayout.addView(textRow.root as LinearLayout)
                    }
                    binding.promotionsContainer.addView(linearLayout)
                }
                toolbarTitle = "Promociones Bancarias"
            }

            3 -> {
                //Especificaciones del producto
                binding.specificationsContainer.setVisibility(View.VISIBLE)
                val specsLayout = LinearLayout(this)
                // Density is truncated to an integer before scaling. On a 2.625-density screen the
                // margin is 2 × 16 = 32 px, and the divider below is 2 px high.
                val margin = Resources.getSystem().displayMetrics.density.toInt() * 16;
                // This same params object is later set on every specification TextView, so all of
                // them share the 16-unit margins on each side.
                val viewParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val divider = (Resources.getSystem().displayMetrics.density).toInt();
                val dividerParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, divider)
                viewParams.setMargins(margin, margin, margin, margin)
                specsLayout.setLayoutParams(viewParams)
                specsLayout.setOrientation(LinearLayout.VERTICAL)
                if (!specifications.isEmpty()) {
                    specifications.forEach {
                        // Title-cases the id: the first character goes upper case and the rest
                        // lower, so COLOR and color both become Color. An empty id would make
                        // substring(0, 1) throw, so each id must be non-empty.
                        val titleSpec = it.id.substring(0, 1)
                            .uppercase(Locale.getDefault()) + it.id.substring(1)
                            .lowercase(Locale.getDefault())
                        val specsTextView = TextView(this)
                        specsTextView.setLayoutParams(viewParams)
                        // The value is wrapped in bold, dark-grey HTML markup and parsed with
                        // Html.fromHtml. The label keeps the colour set below while the value
                        // shows in its own colour, and any markup inside name is parsed too.
                        specsTextView.setText(
                            Html.fromHtml(
                                titleSpec +
                                        ":   <b><font color='#4a4a4a'>" + it.name + "</font></b>"
                            )
                        )
                        specsTextView.setTextColor(
                            resources.getColor(
                                R.color.clElementPrimary
                            )
                        )
                        // A full-width line of divider height follows each specification,
                        // including the last one.
                        val view = View(this)
                        view.layoutParams = dividerParams
                        view.setBackgroundColor(resources.getColor(R.color.clElementCaption))
                        binding.specificationsContainer.addView(specsTextView)
                        binding.specificationsContainer.addView(view)
                    }
                }
                toolbarTitle = "Especificaciones"
            }

            else -> {
                //Formas de pago
                binding.formasPagoTitle.setVisibility(View.VISIBLE)
                binding.formasPagoGrid.setVisibility(View.VISIBLE)
                // The payment-method list comes from the bundled formas_pago raw resource. It is
                // read whole into memory, decoded as UTF-8, and must contain a formasPago array.
                val inputStream = resources.openRawResource(R.raw.formas_pago)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                val json = String(buffer, Charset.forName("UTF-8"))
                val jsonObject = JSONObject(json)
                val jsonArray = jsonObject.getJSONArray("formasPago")
                for (i in 0..<jsonArray.length()) {
                    // Each entry gets its own inflated row, whose logo and title views are
                    // required just as in the screen binding above.
                    val newView =
                        layoutInflater.inflate(R.layout.formas_pago, null, false)
                    val imageView =
                        ViewBindings.findChildViewById(newView, R.id.logo_formapago) as ImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        newView.resources.getResourceName(R.id.logo_formapago)
                            )
                    val titleFormaPago =
                        ViewBindings.findChildViewById(newView, R.id.titleFormaPago) as TextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                        newView.resources.getResourceName(R.id.titleFormaPago)
                            )
                    val item = jsonArray.getJSONObject(i)
                    val name: String = item.getString("name")
                    val urlImage: String = item.getString("url_logo")
                    // url_logo is a relative path appended to a fixed site base. Glide loads the
                    // image asynchronously, tied to this activity's lifecycle.
                    val imageUrl: String = "https://www.tienda.example/" + urlImage
                    Glide.with(this)
                        .load(imageUrl)
                        .into(imageView)
                    titleFormaPago.setText(name)
                    // The row root must be a LinearLayout for this cast; rows enter the grid in
                    // the order of the JSON array.
                    binding.formasPagoGrid.addView(newView as LinearLayout)
                }
                toolbarTitle = "Formas de pago"
            }
        }
        // Runs for every mode after its content is built, and then attaches a
        // CloseActivityClickListener for this activity to the header icon.
        binding.header.title.setText(toolbarTitle)
        binding.header.icon.setOnClickListener(CloseActivityClickListener(this))
    }

    companion object {
        /**
         * Used when the intent carries no viewComing extra. It matches no numbered branch, so it
         * selects the payment-methods grid.
         */
        const val DEFAULT_VIEW_COMING = 0
    }
}
