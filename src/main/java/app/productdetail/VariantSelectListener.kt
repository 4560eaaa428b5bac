/*
 * Handles a tap on one size variant in the product detail screen. Every chip in variantsLayout
 * gets the unselected background and text color, then the tapped one is highlighted. The variant
 * index read from its text tag goes to selectVariant. The chosen quantity is then checked against
 * the variant's stock from p, and that stock becomes the fragment's limit.
 */
package app.productdetail

import com.melvirel.sanborns.R
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.json.JSONObject

class VariantSelectListener(val fragment: ProductDetailFragment, val p: JSONObject) : View.OnClickListener {

    override fun onClick(v: View) {
        val flex = fragment.binding.variantsLayout
        // All children are reset first, so only one chip looks selected afterwards.
        for (i in 0 until flex.childCount) {
            val v2 = flex.getChildAt(i)
            v2.findViewById<LinearLayout>(R.id.ll_size)!!.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.fondo_variante)
            v2.findViewById<TextView>(R.id.tv_size)!!.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.azulPrincipal))
        }
        val underline = v.findViewById<LinearLayout>(R.id.ll_size)!!
        underline.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.background_product_detail)
        val textDesc = v.findViewById<TextView>(R.id.tv_size)!!
        textDesc.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.blanco))
        // The tv_size tag must hold an Int, or the cast throws.
        val varianteS: Int = textDesc.tag as Int
        fragment.selectVariant(varianteS, true)
        // Example: quantity 5 with stock 3 resets the field to "1", while quantity 3 with stock 3
        // is kept. Empty or non-numeric text makes toInt throw.
        val cantidad = fragment.binding.quantityInput.text.toString().toInt()
        if (cantidad > p.getInt("stock"))
            fragment.binding.quantityInput.setText("1")
        fragment.stock = p.getInt("stock")
    }


}
