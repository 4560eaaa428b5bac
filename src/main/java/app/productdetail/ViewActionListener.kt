/*
 * Serves two unrelated click actions chosen by identifier. With 0, host must be a
 * ProductDetailFragment, and a reviews screen opens with the product and its reviews. Any other
 * value expects a BuscadorResultadosAnteaterActivity host and switches its results grid between
 * one and two columns. The column count is kept in the static defaultPage, and the scroll position
 * is preserved. A host of the wrong type makes the cast throw.
 */
package app.productdetail

import com.melvirel.sanborns.R
import android.content.Intent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel
import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity

class ViewActionListener(val identifier: Int, val host: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (identifier) {
            0 -> (host as ProductDetailFragment).let {
                val intent = Intent(it.requireActivity(), DetalleReviewsActivity::class.java)
                intent.putExtra("producto", it.product)
                // The reviews model is sent as its string form, so the receiving screen gets text
                // rather than the object.
                intent.putExtra("reviews", it.reviewsModel.toString())
                it.requireActivity().startActivity(intent)
            }
            else -> {
                val v = BuscadorResultadosAnteaterActivity.defaultPosition
                val host = host as BuscadorResultadosAnteaterActivity
                val one = AppCompatResources.getDrawable(host.applicationContext, R.drawable.ic_one)
                val two = AppCompatResources.getDrawable(host.applicationContext, R.drawable.ic_two)
                var position = 0
                // The first fully visible position is read before the layout manager is replaced,
                // so the list can return there afterwards.
                if (host.binding.contentPanel.recyclerView.layoutManager != null) {
                    position = (host.binding.contentPanel.recyclerView.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
                }

                // The static defaultPage toggles between 1 and 2, and any value other than 1
                // becomes 1. The icon shows ic_one while the grid has two columns and ic_two while
                // it has one.
                if (BuscadorResultadosAnteaterViewModel.defaultPage == 1) {
                    BuscadorResultadosAnteaterViewModel.defaultPage = 2
                    host.binding.contentPanel.header.icon.setImageDrawable(one)
                } else {
                    BuscadorResultadosAnteaterViewModel.defaultPage = 1
                    host.binding.contentPanel.header.icon.setImageDrawable(two)
                }
                host.mLayoutManager = GridLayoutManager(host.applicationContext, BuscadorResultadosAnteaterViewModel.defaultPage)
                host.binding.contentPanel.recyclerView.layoutManager = host.mLayoutManager
                (host.mLayoutManager as GridLayoutManager).setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        if (position == 0)
                            return BuscadorResultadosAnteaterViewModel.defaultPage
                        return 1
                    }
                })
                // The same adapter is set again under the new manager, then the saved position is
                // scrolled to.
                host.binding.contentPanel.recyclerView.adapter = host.buscadorAdapter
                host.binding.contentPanel.recyclerView.scrollToPosition(position)
            }
        }
    }
}
