package searchfilter

import android.app.Activity
import android.content.Intent
import android.widget.RadioButton
import android.widget.RadioGroup
import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosDescuentoAnteaterActivity

/**
 * A discount picked in the discount picker (the button's tag is its position in the list): the
 * picker returns its value at once (RESULT_OK with "discount", e.g. "30") and closes.
 */
class DiscountCheckedListener(
    private val activity: BuscadorFiltrosDescuentoAnteaterActivity
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val button = group.findViewById<RadioButton>(checkedId) ?: return
        if (!button.isChecked) return
        val position = button.tag as? Int ?: return
        val value = activity.descuentos.optJSONObject(position)?.optString("val") ?: return
        activity.discount = value
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("discount", value))
        activity.finish()
    }
}
