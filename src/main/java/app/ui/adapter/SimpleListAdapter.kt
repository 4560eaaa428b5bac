/*
 * Adapts a list of ColoniaItem entries, aliased as SimpleListModel, for both the closed and the
 * drop-down rows. Each row is inflated fresh through createItemView, which shows the item's name
 * and gives the square at selectedPosition a different color from the rest.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import app.model.ColoniaItem as SimpleListModel
import androidx.core.content.ContextCompat
import com.melvirel.sanborns.R
import java.util.ArrayList

class SimpleListAdapter(
    context: Context,
    modelData: ArrayList<SimpleListModel?>,
    val selectedPosition: Int
) : ArrayAdapter<SimpleListModel?>(context, 2131493222, modelData) {

    val layoutResId: Int = 2131493222

    fun createItemView(parent: ViewGroup, position: Int): View {
        // A null entry in modelData makes this cast throw.
        val row = getItem(position) as SimpleListModel
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(layoutResId, parent, false)
        val textView = view.findViewById<TextView>(R.id.item_text)!!
        val linearLayout = view.findViewById<LinearLayout>(R.id.black_square)!!
        textView.text = row.name
        val colorWhite = ContextCompat.getColor(context, 2131034978)
        // Every row gets a color, the selected shade only when its position equals
        // selectedPosition. convertView is never reused, so no older color carries over.
        linearLayout.setBackgroundColor(
            if (selectedPosition == position) ContextCompat.getColor(context, 2131034259) else colorWhite
        )
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = createItemView(parent, position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = createItemView(parent, position)
}
