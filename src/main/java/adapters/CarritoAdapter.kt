/*
 * Binds each cart line to its row and turns the row's taps into named actions with JSON bodies for
 * the screen's listener. A bind fills the texts, the prices and the image from the line, resets
 * the heart, and sets click handlers that hold that bind's line. The quantity and delete actions
 * build their body through sendQuantity, so both send the same product array shape.
 */
package adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvirel.sanborns.R
import listeners.ActionListener
import models.CartProduct
import org.json.JSONArray
import org.json.JSONObject

/**
 * The lines of the cart. Each row shows the product, its variant, prices, quantity and delivery
 * text, and hands the screen the row's actions:
 * - "cantidad" `{product: [{id_cs, children_sku, quantity}]}` with the quantity one up or down
 *   (between 1 and the stock);
 * - "eliminar" the same body with quantity 0;
 * - "wishListProduct" `{heart, idProducto}` (the heart's tag is "noFavorito" until it is added);
 * - "delivery" `{view, idProducto, childrenSku}` to ask when the line arrives.
 */
class CarritoAdapter(
    private val context: Context,
    private val listener: ActionListener
) : RecyclerView.Adapter<CarritoAdapter.LineHolder>() {

    /** The lines shown; the screen replaces the list and calls notifyDataSetChanged. */
    var items: List<CartProduct> = ArrayList()

    class LineHolder(view: View) : RecyclerView.ViewHolder(view) {
        // With !!, a layout that lacks one of these ids fails when the holder is created, not
        // later during a bind.
        val image: ImageView = view.findViewById<ImageView>(R.id.cart_line_image)!!
        val title: TextView = view.findViewById<TextView>(R.id.cart_line_title)!!
        val variant: TextView = view.findViewById<TextView>(R.id.cart_line_variant)!!
        val price: TextView = view.findViewById<TextView>(R.id.cart_line_price)!!
        val salePrice: TextView = view.findViewById<TextView>(R.id.cart_line_sale_price)!!
        val quantity: TextView = view.findViewById<TextView>(R.id.cart_line_quantity)!!
        val minus: View = view.findViewById<View>(R.id.cart_line_minus)!!
        val plus: View = view.findViewById<View>(R.id.cart_line_plus)!!
        val delete: View = view.findViewById<View>(R.id.cart_line_delete)!!
        val heart: ImageView = view.findViewById<ImageView>(R.id.cart_line_heart)!!
        val delivery: TextView = view.findViewById<TextView>(R.id.cart_line_delivery)!!
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder =
        LineHolder(LayoutInflater.from(context).inflate(R.layout.item_carrito_product, parent, false))

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        val line = items[position]
        holder.title.text = line.name
        // Color "Rojo" and size "M" give "Rojo / M"; empty parts are left out, and with both empty
        // the row is hidden.
        val variant = listOf(line.color, line.size).filter { it.isNotEmpty() }.joinToString(" / ")
        holder.variant.text = variant
        holder.variant.visibility = if (variant.isEmpty()) View.GONE else View.VISIBLE
        // With the default locale's grouping, 1234.5 is shown as "$1,234.50".
        holder.salePrice.text = String.format("$%,.2f", line.salePrice)
        // The crossed-out list price shows only for a discounted line whose list price is above
        // its sale price; the strike flag is set each time this branch shows the view.
        if (line.discount > 0 && line.price > line.salePrice) {
            holder.price.visibility = View.VISIBLE
            holder.price.text = String.format("$%,.2f", line.price)
            holder.price.paintFlags = holder.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.price.visibility = View.GONE
        }
        holder.quantity.text = line.cartQuantity.toString()
        holder.delivery.text = line.deliveryText
        // A digital line has no delivery text to show.
        holder.delivery.visibility = if (line.isDigital) View.GONE else View.VISIBLE
        // With no URL the pending load is cleared and the image emptied, so a reused row does not
        // keep another line's picture.
        if (line.imageUrl.isNotEmpty()) Glide.with(context).load(line.imageUrl).into(holder.image)
        else { Glide.with(context).clear(holder.image); holder.image.setImageDrawable(null) }
        // Reset on every bind, so a reused row starts with the empty heart and the "noFavorito"
        // tag.
        holder.heart.tag = "noFavorito"
        holder.heart.setImageResource(R.drawable.favorite_new_empty_)

        holder.minus.setOnClickListener {
            // Quantity 1 does not go down; removing a line goes through delete instead.
            if (line.cartQuantity > 1) sendQuantity("cantidad", line, line.cartQuantity - 1)
        }
        holder.plus.setOnClickListener {
            // With stock 3 and quantity 3 the tap does nothing.
            if (line.cartQuantity < line.stock) sendQuantity("cantidad", line, line.cartQuantity + 1)
        }
        holder.delete.setOnClickListener { sendQuantity("eliminar", line, 0) }
        holder.heart.setOnClickListener {
            // The heart view itself goes into the body under "heart".
            listener.onAction("wishListProduct", JSONObject().put("heart", holder.heart).put("idProducto", line.id))
        }
        holder.delivery.setOnClickListener {
            listener.onAction(
                "delivery",
                JSONObject().put("view", holder.delivery).put("idProducto", line.id).put("childrenSku", line.variant)
            )
        }
    }

    private fun sendQuantity(action: String, line: CartProduct, quantity: Int) {
        // For id 12, variant "34" and quantity 2 the listener receives
        // {"product":[{"id_cs":12,"children_sku":"34","quantity":2}]}.
        val product = JSONObject()
            .put("id_cs", line.id)
            .put("children_sku", line.variant)
            .put("quantity", quantity)
        listener.onAction(action, JSONObject().put("product", JSONArray().put(product)))
    }
}
