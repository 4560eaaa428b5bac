package searchfilter

import android.app.Activity
import android.content.Intent
import android.widget.RadioButton
import android.widget.RadioGroup
import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosCategoriaAnteaterActivity

/**
 * A category picked in the category picker: the picker returns it at once (RESULT_OK with
 * "idCategory" and "nameCategoria", the category's own name without its parent) and closes.
 */
class CategoryCheckedListener(
    private val activity: BuscadorFiltrosCategoriaAnteaterActivity
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val button = group.findViewById<RadioButton>(checkedId) ?: return
        if (!button.isChecked) return
        val id = button.tag?.toString() ?: return
        var name = button.text.toString()
        val categories = activity.categoriasFiltradas
        for (i in 0 until categories.length()) {
            val category = categories.optJSONObject(i) ?: continue
            if (category.optString("id") == id) name = category.optString("name", name)
        }
        activity.idCategory = id
        activity.nameCategoria = name
        val data = Intent().putExtra("idCategory", id).putExtra("nameCategoria", name)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}
