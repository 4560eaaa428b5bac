/*
 * Shows a product picked by the id passed in the intent, lets the user choose a color and a size,
 * warns about low stock, and hands the chosen item back to the caller as an activity result.
 * onCreate builds the view binding by hand from the inflated layout, then starts a load whose
 * results go to ProductSizeResultHandler. selectColor rebuilds the size list from the view model's
 * per-color JSON. selectSize records the size and its variant and refreshes the stock label.
 * updateStockLabel can switch the screen to the sold-out view. add checks that a size was chosen,
 * then returns a GiftEntry with RESULT_OK; selectSize depends on colorIndex, which selectColor
 * sets first.
 */
package com.melvirel.sanborns.ui.mellaVio.agregarRegalos

import androidx.viewbinding.ViewBindings

import androidx.core.content.ContextCompat

import app.clicklisteners2.BenefitsOrFinishClickListener
import app.clicklisteners2.QuantityPickerClickListener

import app.address2.PopupDialogs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.viewModels.MellaVioAddProductSizeViewModel
import com.google.android.flexbox.FlexboxLayout

import app.binding2.ActivityBinding
import app.binding2.HeaderBinding
import app.binding2.LinearInflatedTextBinding

import app.model.GiftEntry
import app.model.ItemDetail

import app.ui.handlers.ClickHandler
import app.ui.handlers.PaypalMesesClickListener

import events.DialogEventListener

import app.network.JsonParser

import ixbelor.AddProductSizeActivityBase
import ixbelor.ProductSizeResultHandler

import org.json.JSONException
import org.json.JSONObject

import app.galdelio.product.SizeLoadingBlock

class MellaVioAddProductSizeActivity : AddProductSizeActivityBase(), DialogEventListener {

    /**
     * Assigned only in onCreate, and every other method reads it, so none of them may run before
     * onCreate.
     */
    lateinit var binding:ActivityBinding
    /**
     * selectColor reads sizesJson and sizeOptionsJson with the same index, so both must line up
     * per color; viewModel.quantity carries the chosen option's variant string, not a count.
     */
    val viewModel by viewModels<MellaVioAddProductSizeViewModel>()
    /**
     * Stays empty when the intent has no "idProducto" extra, and the load still runs with that
     * empty id.
     */
    var productId: String = ""
    /** The product's stock as loaded (ProductSizeResultHandler sets it); the base quantity limit. */
    @JvmField var maxStock: Int = 0
    /**
     * Alias of maxStock; showSoldOut and selectColor read it, while updateStockLabel's parameter
     * of the same name shadows it.
     */
    var stock: Int get() = maxStock; set(value) { maxStock = value }
    @JvmField
    var quantityLimit: Int = 0
    /**
     * Only matters in showSoldOut: with stock above 0, false shows "not available" instead of
     * "sold out".
     */
    @JvmField
    var available: Boolean = true
    /**
     * Position of the chosen color; selectSize indexes sizeOptionsJson with it, so selectColor
     * must run first, and until then it is 0.
     */
    var colorIndex: Int = 0
    @JvmField
    var quantity = 1
    /** The loaded product (ProductSizeResultHandler sets it). */
    lateinit var productModel: ItemDetail
    /**
     * Reading it before the product has loaded throws UninitializedPropertyAccessException.
     */
    val modelProducto: ItemDetail get() = productModel
    /**
     * An empty color or size means nothing is chosen yet; add relies on size staying empty until a
     * size is picked.
     */
    var color = ""
    var size = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131492972, null, false)
        // Stops at the first required child view that is missing from the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Lookups whose result is dropped still throw when the ID is absent, so the layout must
        // contain every ID checked here.
        ViewBindings.findChildViewById<LottieAnimationView>(view, 2131296346) ?: missingView(2131296346)
        val button = ViewBindings.findChildViewById<Button>(view, 2131296387) ?: missingView(2131296387)
        ViewBindings.findChildViewById<CardView>(view, 2131296467) ?: missingView(2131296467)
        val flexbox = ViewBindings.findChildViewById<FlexboxLayout>(view, 2131296730) ?: missingView(2131296730)
        ViewBindings.findChildViewById<ImageView>(view, 2131296810) ?: missingView(2131296810)
        val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131296820) ?: missingView(2131296820)
        ViewBindings.findChildViewById<ImageView>(view, 2131296866) ?: missingView(2131296866)
        ViewBindings.findChildViewById<ImageView>(view, 2131296910) ?: missingView(2131296910)
        val constraintLayout1 =
            ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297043) ?: missingView(2131297043)
        val linearLayout1 = ViewBindings.findChildViewById<LinearLayout>(view, 2131297054) ?: missingView(2131297054)
        val constraintLayout2 =
            ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297063) ?: missingView(2131297063)
        val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(view, 2131297077) ?: missingView(2131297077)
        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297097) ?: missingView(2131297097)
        val linearLayout3 = ViewBindings.findChildViewById<LinearLayout>(view, 2131297108) ?: missingView(2131297108)
        val linearLayout4 = ViewBindings.findChildViewById<LinearLayout>(view, 2131297021) ?: missingView(2131297021)
        val linearLayout5 = ViewBindings.findChildViewById<LinearLayout>(view, 2131297125) ?: missingView(2131297125)
        val constraintLayout3 =
            ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297148) ?: missingView(2131297148)
        val linearLayout6 = ViewBindings.findChildViewById<LinearLayout>(view, 2131297149) ?: missingView(2131297149)
        val textView1 = ViewBindings.findChildViewById<TextView>(view, 2131297575) ?: missingView(2131297575)
        val headerView = ViewBindings.findChildViewById<View>(view, 2131297582) ?: missingView(2131297582)
        val header = HeaderBinding.bind(headerView)
        val textView2 = ViewBindings.findChildViewById<TextView>(view, 2131297668) ?: missingView(2131297668)
        ViewBindings.findChildViewById<TextView>(view, 2131297612) ?: missingView(2131297612)
        val textView3 = ViewBindings.findChildViewById<TextView>(view, 2131297701) ?: missingView(2131297701)
        val textView4 = ViewBindings.findChildViewById<TextView>(view, 2131297723) ?: missingView(2131297723)
        ViewBindings.findChildViewById<TextView>(view, 2131297746) ?: missingView(2131297746)
        val textView5 = ViewBindings.findChildViewById<TextView>(view, 2131297835) ?: missingView(2131297835)
        val textView6 = ViewBindings.findChildViewById<TextView>(view, 2131297855) ?: missingView(2131297855)
        ViewBindings.findChildViewById<TextView>(view, 2131297875) ?: missingView(2131297875)
        val textView7 = ViewBindings.findChildViewById<TextView>(view, 2131297902) ?: missingView(2131297902)
        val textView8 = ViewBindings.findChildViewById<TextView>(view, 2131297652) ?: missingView(2131297652)
        ViewBindings.findChildViewById<TextView>(view, 2131297989) ?: missingView(2131297989)
        // Throws ClassCastException unless the layout's root is a LinearLayout.
        val root = view as LinearLayout
        // Arguments are positional, so their order decides which view backs each binding property.
        binding = ActivityBinding(
            root, button, flexbox, imageView,
            constraintLayout1, linearLayout1, constraintLayout2, linearLayout2,
            linearLayout3, linearLayout4, linearLayout5, constraintLayout3,
            linearLayout6, textView1, header, textView2, textView3,
            textView4, textView5, textView6, textView7, textView8
        )
        setContentView(root)
        productId = intent.getStringExtra("idProducto") ?: ""

        binding.header.titleText.text = "Agregar producto"
        binding.header.icon.setOnClickListener(BenefitsOrFinishClickListener (this, 2))
        binding.addButton.setOnClickListener(ClickHandler (4,this))
        binding.quantityPicker.setOnClickListener(QuantityPickerClickListener (3,this))

        val model = viewModel
        // Observing with the activity as lifecycle owner delivers results only while it is started
        // and drops the observer on destroy.
        val data = JsonParser.liveData(SizeLoadingBlock(model, productId, null))
        data.observe(this, Observer(ProductSizeResultHandler (this)))
    }

    fun showSoldOut() {
        // Example: with stock 5 and available false the message is "no disponible", and with stock
        // 0 it is "Agotado" whatever available holds.
        var message = if (stock > 0 && !available) "¡Producto no disponible!" else "¡Producto Agotado!"
        binding.stockLabel.visibility = View.GONE
        binding.optionsSection.visibility = View.GONE
        binding.extraSection.visibility = View.GONE
        binding.soldOutView.visibility = View.VISIBLE
        binding.stockLabel.text = ""
        binding.soldOutMessage.text = message
        binding.extraInfo.visibility = View.GONE
    }

    fun selectColor(index: Int) {
        // An empty color list makes the call do nothing, and colorIndex keeps its old value.
        if (viewModel.sizesJson.length() > 0) {
            colorIndex = index
            this.color = viewModel.sizesJson.getJSONObject(index).getString("color")
            binding.colorName.text = this.color

            // Shows the whole product's stock until a size is picked, and selectSize then replaces
            // it with that size's stock.
            updateStockLabel(stock)

            // When there are no size options it returns before size is cleared, so the sizes
            // section is never shown and add skips its size check.
            if (viewModel.sizeOptionsJson.isEmpty()) return

            size = ""
            binding.sizesSection.visibility = View.VISIBLE
            // index must also be valid for sizeOptionsJson, or this throws
            // IndexOutOfBoundsException.
            val sizeList = viewModel.sizeOptionsJson[index]
            // Clears the previous color's rows before this color's options are added.
            binding.sizesContainer.removeAllViews()
            for (i in 0 until sizeList.length()) {
                val sizeJson = sizeList.getJSONObject(i)
                val radioItemBinding = LinearInflatedTextBinding.inflate(LayoutInflater.from(this))
                radioItemBinding.title.text = sizeJson.getString("size")
                // The row's position is stored as its tag and read back by the single-option path
                // below.
                radioItemBinding.title.tag = i
                radioItemBinding.contentLayout.setOnClickListener(PaypalMesesClickListener(this, sizeJson, 1))
                binding.sizesContainer.addView(radioItemBinding.rootLayout)
            }

            // A single size option is selected right away
            if (binding.sizesContainer.childCount == 1) {
                // The only row is styled as selected here and selectSize is called without a
                // click. The !! throws if the row lacks these views, and the cast needs that text
                // view to carry an Int tag.
                val drawable =
                    ContextCompat.getDrawable(this, 2131165711)
                binding.sizesContainer.getChildAt(0).findViewById<LinearLayout>(2131297066)!!
                    .background = drawable
                val radioText =
                    binding.sizesContainer.getChildAt(0).findViewById<TextView>(2131297875)!!
                radioText.setTextColor(ContextCompat.getColor(this, 2131034978))
                selectSize(radioText.tag as Int)
            }

        }
    }

    @Throws(JSONException::class)
    fun selectSize(index: Int) {
        // Throws JSONException when index is out of range or the option lacks "size", "variant" or
        // "stock".
        val sizeJson = viewModel.sizeOptionsJson[colorIndex].getJSONObject(index)
        size = sizeJson.getString("size")
        // This variant is later sent twice in the GiftEntry built by add.
        viewModel.quantity = sizeJson.getString("variant")
        updateStockLabel(sizeJson.getInt("stock"))
    }

    fun updateStockLabel(stock: Int) {
        // Made visible first, so only the 0 and else branches end with the label hidden.
        binding.stockLabel.visibility = View.VISIBLE
        // 16 to 30 shows a general warning, 2 to 15 shows the count, 1 uses the singular, and 0
        // switches to the sold-out view. Every other value hides the label and clears its text.
        when (stock) {
            in 16..30 -> {
                binding.stockLabel.text = "Últimas piezas"
            }

            in 2..15 -> {
                binding.stockLabel.text = "Últimas $stock piezas"
            }

            1 -> {
                binding.stockLabel.text = "Queda una pieza"
            }

            // showSoldOut picks its message from the stock property, not this argument: with a
            // size stock of 0, maxStock 4 and available true it still says "¡Producto Agotado!".
            0 -> {
                showSoldOut()
            }

            else -> {
                binding.stockLabel.visibility = View.GONE
                binding.stockLabel.text = ""
            }
        }
    }

    fun add(view: View) {
        // Blocks only while the sizes section is visible; with no size list the item is returned
        // with an empty size.
        if (size == "" && binding.sizesSection.visibility == View.VISIBLE) {
            var message = "Primero selecciona una talla"
            if (this.color == "" && binding.sizesSection.visibility == View.GONE) {
                message = "Primero selecciona un color"
            }
            // After the dialog the method returns without a result and the screen stays open.
            PopupDialogs.showMessageDialog(this, "", message, "Aceptar", null, 0, this, null, 360)
            return
        }
        // Needs productModel loaded for ean and sku, or it throws
        // UninitializedPropertyAccessException.
        val payload = GiftEntry(
            this.productId,
            this.quantity,
            modelProducto.ean,
            modelProducto.sku,
            this.viewModel.quantity,
            this.viewModel.quantity
        )
        // The caller receives RESULT_OK with the entry under "model", and finish closes this
        // screen.
        val returnIntent = Intent()
        returnIntent.putExtra("model", payload)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    // Dialog events need no handling on this screen
    override fun onDialogEvent(dialog: Dialog, json: JSONObject, position: Int, type: Int) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
