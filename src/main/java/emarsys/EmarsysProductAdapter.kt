/*
 * Feeds the recommended products to a RecyclerView. setProducts swaps in a list and refreshes
 * every row. getItemViewType reads each product's viewType, and onBindViewHolder switches on that
 * same value. Every type inflates one layout into a RowHolder, so binding alone makes a row a
 * spacer, a header or a product. Spacer and header rows hide brand and price and drop any click
 * listener; product rows show them again and open the product's page through Navigator.Router with
 * the product's id.
 */
package emarsys

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.Navigator
import com.melvirel.sanborns.R
import listeners.ActionListener
import models.RecommendedProduct

/**
 * The recommended products under the cart. Rows by viewType: 4 is an empty spacer (the list's
 * first row), 9 a header with `titulo`, any other a product (name, brand, price) that opens the
 * product's page when tapped.
 */
class EmarsysProductAdapter(
    private val context: Context,
    private val listener: ActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var products: List<RecommendedProduct> = ArrayList()

    /** Shows this list; the caller may add rows to it and call notifyDataSetChanged. */
    fun setProducts(list: List<RecommendedProduct>) {
        // The list is kept by reference, not copied, which is what lets the caller add rows to it
        // and then refresh.
        products = list
        notifyDataSetChanged()
    }

    private class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup throws at holder creation if item_recommended_product lacks that id.
         */
        val title: TextView = view.findViewById<TextView>(R.id.recommended_title)!!
        val brand: TextView = view.findViewById<TextView>(R.id.recommended_brand)!!
        val price: TextView = view.findViewById<TextView>(R.id.recommended_price)!!
    }

    override fun getItemCount(): Int = products.size

    override fun getItemViewType(position: Int): Int = products[position].viewType

    /**
     * The viewType is ignored here; onBindViewHolder alone tells a spacer, a header and a product
     * apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowHolder(LayoutInflater.from(context).inflate(R.layout.item_recommended_product, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder as RowHolder
        val product = products[position]
        when (product.viewType) {
            SPACER -> {
                row.title.text = ""
                row.brand.visibility = View.GONE
                row.price.visibility = View.GONE
                // Clearing the listener makes a tap on a blank spacer do nothing.
                row.itemView.setOnClickListener(null)
            }
            HEADER -> {
                row.title.text = product.titulo
                row.brand.visibility = View.GONE
                row.price.visibility = View.GONE
                row.itemView.setOnClickListener(null)
            }
            else -> {
                row.title.text = product.name
                row.brand.visibility = View.VISIBLE
                row.brand.text = product.brand
                row.price.visibility = View.VISIBLE
                // A numeric price is formatted with grouping and two decimals, so "1299.5" becomes
                // "$1,299.50" in an English locale; String.format uses the default locale, so the
                // separators follow the device. Text that is not a number, such as "N/A", is shown
                // unchanged.
                row.price.text = product.price.toDoubleOrNull()?.let { String.format("$%,.2f", it) } ?: product.price
                // The lambda captures this row's product, so a tap opens the id that was bound
                // here.
                row.itemView.setOnClickListener { Navigator.Router.openDetalleProducto(context, product.id) }
            }
        }
    }

    companion object {
        /**
         * RecommendedProduct.viewType values that pick the spacer and header branches; any other
         * value binds as a product.
         */
        const val SPACER = 4
        const val HEADER = 9
    }
}
