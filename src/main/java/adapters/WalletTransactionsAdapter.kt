/*
 * Builds every row's views in code rather than from a layout file: a horizontal row with a column
 * holding the date over the description, and the amount at its end. Binding reads the current
 * items by position, so the list passed to items and the notify call must go together.
 */
package adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import models.GiftItem

/**
 * The movements of a gift table's electronic wallet: one row each with its date and description
 * and, at the end, its amount ("$1,234.50").
 */
class WalletTransactionsAdapter : RecyclerView.Adapter<WalletTransactionsAdapter.Row>() {

    /** The movements shown; set it, then notify the change. */
    var items: List<GiftItem> = emptyList()

    class Row(
        root: LinearLayout,
        val dateText: TextView,
        val descriptionText: TextView,
        val amountText: TextView
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val context = parent.context
        // Converts 12 dp to pixels for the row's padding on all four sides; at density 2.0 this
        // gives 24 px, and toInt drops any fraction.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        }
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val date = TextView(context)
        val description = TextView(context)
        texts.addView(date)
        texts.addView(description)
        // Width 0 with weight 1 makes the text column take all the width the amount leaves, so
        // long descriptions wrap instead of pushing the amount off the row.
        root.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val amount = TextView(context).apply { gravity = Gravity.END }
        root.addView(amount, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return Row(root, date, description, amount)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        // The position comes from RecyclerView and stays below the size getItemCount last
        // reported.
        val item = items[position]
        holder.dateText.text = item.date
        holder.descriptionText.text = item.description
        // Formats in the default locale with grouping and two decimals, so 1234.5 becomes
        // "$1,234.50" where the locale groups with commas and uses a dot for decimals.
        holder.amountText.text = "$%,.2f".format(item.amount)
    }

    override fun getItemCount(): Int = items.size
}
