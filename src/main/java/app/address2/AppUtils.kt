/*
 * Collects stateless helpers for the UI layer: text formatting for dates, money, titles, filters
 * and HTML; JSON catalog reads that turn arrays into ColoniaItem lists; form checks that flag
 * TextInputLayouts; and small actions such as hiding the keyboard, drawing a menu badge and
 * opening WhatsApp. The form checks take a fields array and an inputLayouts array matched by
 * index, so inputLayouts must be at least as long as fields. validateFieldsScroll and
 * validateMinLength both finish by calling scrollToView on the first field they flag. The check
 * functions return true when they flagged a field.
 */
package app.address2

import com.melvirel.sanborns.R
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.model.ColoniaItem
import app.model.ItemCategory
import com.google.android.material.textfield.TextInputLayout
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AppUtils {

    @JvmStatic
    fun scrollToView(scrollView: ScrollView, view: View) {
        // Posting defers the scroll until after the pending layout pass, so view.top is measured
        // by then. top is relative to the view's own parent, so the target lines up only when that
        // parent is the ScrollView's content. x always stays 0.
        scrollView.post { scrollView.scrollTo(0, view.top) }
    }

    // Joins the category names from the last one to the first, separated by ">"
    @JvmStatic
    fun List<ItemCategory>.buildBreadcrumb(): String{
        var breadcrumbsString = ""
        if (isNotEmpty()) {
                for(i in count() -1 downTo 0){
                    // Indices run from last to first, and every index except 0 adds ">" after its
                    // name. Names [A, B, C] give "C>B>A", a single item gives just its name, and
                    // an empty list gives "".
                    breadcrumbsString =  "$breadcrumbsString${when (i) {
                        0 -> "${this[i].name}"
                        else -> if (count() > 1) "${this[i].name}>" else "${this[i].name}"
                    }}"
                }
        }
        return breadcrumbsString
    }

    @JvmStatic
    fun  formatDate(fechaString: String): String {
        // The input is a two-digit year, month and day joined by dashes, read with the Spanish
        // locale. SimpleDateFormat places two-digit years within a century window around the
        // current date.
        val sdf = SimpleDateFormat("yy-MM-dd", Locale("es", "ES"))
        return try {
            val fechaFormateada = sdf.parse(fechaString) ?: Date().toInstant()
            val formato = SimpleDateFormat("dd MMMM yyyy", Locale("es", "ES"))
            // Formatting yields the day, a lowercase Spanish month name and a four-digit year
            // separated by spaces. The month is then re-cased to an initial capital, so "marzo"
            // becomes "Marzo".
            val fechaTexto = formato.format(fechaFormateada).split(" ").toTypedArray()
            "${fechaTexto[0]} ${fechaTexto[1].substring(0,1).uppercase()}${fechaTexto[1].substring(1).lowercase()} ${fechaTexto[2]}"
        } catch (e: Throwable) {
            // Any parse or format failure returns the input string unchanged.
            fechaString
        }
    }


    @JvmStatic
    fun parseFilter(filter: String): ArrayList<String> {
        val filterList: ArrayList<String> = ArrayList()
        // "=" splits the query into tokens and the literal key token is dropped. "%3E"
        // (URL-encoded ">") splits a parent>child pair. For example,
        // "hirerarchical_category=Hogar%3ECocina+y+Mesa" gives ["Hogar", "Cocina y Mesa"].
        val categories: List<String> = filter.split("=")
        for( category in categories){
            if(!(category.compareTo("hirerarchical_category") == 0)){
                if(category.contains("%3E")){
                    // Only the first two pieces are kept, so A%3EB%3EC adds just A and B.
                    var subcategories = category.split("%3E")
                    filterList.add(subcategories[0].replace("+"," ").trim())
                    filterList.add(subcategories[1].replace("+"," ").trim())
                }else{
                    filterList.add(category.replace("+"," ").trim())
                }
            }
        }
        return filterList
    }

    @JvmStatic
    fun findStateInitial(arregloEstados: JSONArray, estado: String): String {
        return try {
            for (i in 0 until arregloEstados.length()) {
                val estadoJson = arregloEstados.getJSONObject(i)
                val nombreCompleto = estadoJson.getString("completo")
                // The comparison ignores case and trims spaces and control characters on both
                // sides, so " jalisco " matches "Jalisco".
                if (nombreCompleto.lowercase().trim { it <= ' ' } == estado.lowercase().trim { it <= ' ' }) {
                    return estadoJson.getString("inicial")

                }
            }
            // With no match, or when an entry is malformed, the result is the first two characters
            // of estado as given, without upper-casing. estado needs at least two characters, or
            // substring throws outside the JSONException handler.
            estado.substring(0,2)
        } catch (e: JSONException) {
            e.printStackTrace()
            estado.substring(0,2)
        }
    }

    @JvmStatic
    fun loadCatalog( key: String ,catalogos: JSONObject): ArrayList<ColoniaItem> {
        val items: ArrayList<ColoniaItem> = ArrayList()
        // A missing key yields an empty list. Each entry needs string "id" and "value" fields;
        // otherwise getString throws JSONException to the caller.
        if (catalogos.has(key)) {
            val catalog: JSONArray = catalogos.getJSONArray(key)
            for (i in 0 until catalog.length()) {
                val item: JSONObject = catalog.getJSONObject(i)
                val id = item.getString("id")
                items.add(ColoniaItem(12, id, item.getString("value"), null))
            }
        }
        return items
    }


    @JvmStatic
    fun buildYearOptions(action :  String): ArrayList<ColoniaItem> {
        val catalog: ArrayList<ColoniaItem> = ArrayList()
        // "anoResidir" lists 1..99 and "mesResidir" lists 1..12. Any other action starts from the
        // current year minus 17.
        val start = if (action == "anoResidir") {
            99
        } else if (action == "mesResidir") {
            12
        } else {
            Calendar.getInstance().get(Calendar.YEAR) - 17
        }

        // Only "ano" counts downward: with current year Y it lists Y-17 down to Y-117, which is
        // 101 entries. Every other action lists 1 up to start, so an unknown action gives 1..Y-17.
        // Both limit checks always pass for the start values chosen above.
        val limit = if (action=="ano")  start - 100 else 1
        if((action == "ano") && (limit <=  start)) {
            val endYear= start-100
            for (i in start downTo endYear){
                catalog.add(ColoniaItem(12, i.toString(), i.toString(), null))
            }
        } else if (limit <=  start ) {
            for (i in  1..start){
                catalog.add(ColoniaItem(12, i.toString() , i.toString(), null))
            }
        }
        return catalog
    }

    @JvmStatic
    fun hideKeyboard(context: Context,view: View) {
        val imm = context.getSystemService(
            Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The token comes from view, so view must be attached to the window whose keyboard should
        // close. Flag 0 requests a hide without conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun formatCurrency(value: Double): String {
        // Grouping and decimal separators follow the device's default locale. With an
        // English-style locale, -5.0 gives "$-5.00".
        return String.format("\$%,.2f", value)
    }

    /** Rounds a price to whole cents (half up), e.g. 1299.499 gives 1299.5. */
    @JvmStatic
    fun roundPrice(value: Double): Double = Math.round(value * 100.0) / 100.0

    /** A price as the product cards show it, e.g. 1299.5 gives "$1,299.50 MXN". */
    @JvmStatic
    fun formatPrice(value: Double): String = formatCurrency(value) + " MXN"

    @JvmStatic
    fun formatDecimal(value: Double, places: Int): String {
        // places sets the number of fraction digits, with default-locale grouping. For example,
        // (1234.567, 1) gives "1,234.6" in an English-style locale.
        return String.format("%,.${places}f", value)
    }

    @JvmStatic
    fun withCountryPrefix(text: String): String {
        // The code appends "MXM" after the text with one space between, so "10" gives "10 MXM".
        return listOf(text,"MXM").joinToString(" ")
    }

    @JvmStatic
    fun stripHtml(html:String): String{
        // Each pass inserts a space rather than deleting. The passes run in this order: complete
        // one-line tags; then each "<" through its line break, for tags split over lines; then the
        // text from the start of the first line that still holds a ">" through that ">"; then the
        // two entities. Finally, outer spaces and control characters are trimmed.
        return html.replace("<(.*?)\\>".toRegex()," ")//Removes all items in brackets
            .replace("<(.*?)\\\n" .toRegex(), " ")
            .replaceFirst("(.*?)\\>".toRegex(), " ")//Removes everything up to the first remaining closing bracket
            .replace("&nbsp;", " ")
            .replace("&amp;", " ")
            .trim { it <= ' ' }
    }

    @JvmStatic
    fun normalizeText(str: String): String {
        // Decomposition splits accented letters into a base letter plus a mark, and the marks are
        // dropped. Then everything except ASCII letters, digits and spaces is removed, so
        // "Peñón-2" gives "PENON2".
        val normalized = Normalizer.normalize(str, Normalizer.Form.NFD)
            .replace("[\\p{InCombiningDiacriticalMarks}]".toRegex(), "")
            .replace("[^a-zA-Z0-9 ]".toRegex(), "")
            .uppercase()
        return normalized
    }

    @JvmStatic
    fun setBadgeCount(context: Context?, icon: LayerDrawable?, menuItem: MenuItem?, count: String) {
        // Without a context nothing happens. A null icon builds the badge but attaches it nowhere,
        // and a null menuItem gets the updated icon without it being reassigned.
        if (context == null) return
        val badge: CountBadgeDrawable = CountBadgeDrawable()
        // Initialize
        badge.setTextBounds(Rect())
        badge.setText("")
        badge.setTextSize(24f)
        badge.setSpacing(-3f)
        val scale: Float = context.resources.displayMetrics.density
        badge.setScale(scale)
        val inner = Paint()
        badge.setInnerPaint(inner)
        inner.isAntiAlias = true
        inner.style = Paint.Style.FILL
        val outer = Paint()
        badge.setOuterPaint(outer)
        outer.style = Paint.Style.FILL_AND_STROKE
        outer.strokeWidth = 1f
        val typeFace: Typeface? =
            ResourcesCompat.getFont(context, R.font.ubuntu_bold)
        val text = Paint()
        badge.setTextPaint(text)
        text.typeface = typeFace
        text.textSize = 11 * scale
        text.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        text.isAntiAlias = true
        text.textAlign = Paint.Align.CENTER
        text.textSize = 24f

        // Initialize Arguments
        badge.setText(count)
        var innerId: Int
        var outerColor: Int
        var textId: Int
        // Any count other than "0" or "" draws white text on red with a white outline. Zero or
        // empty paints the fill and text in the background colour with a transparent outline, so
        // the badge blends in while staying attached.
        if (count != "0" && count != "") {
            innerId = R.color.red
            outerColor = Color.WHITE
            textId = R.color.white
        } else {
            innerId = R.color.background
            outerColor = Color.TRANSPARENT
            textId = R.color.background
        }
        inner.color = ContextCompat.getColor(
            context.getApplicationContext(),
            innerId
        )
        outer.color = outerColor
        text.color = ContextCompat.getColor(
            context.getApplicationContext(),
            textId
        )
        badge.setVisible(true)
        badge.invalidateSelf()
        if (icon != null) {
            // mutate() gives this icon its own drawable state, so swapping the ic_badge layer
            // leaves other drawables loaded from the same resource unchanged.
            icon.mutate()
            icon.setDrawableByLayerId(R.id.ic_badge, badge)
            if (menuItem != null) menuItem.setIcon(icon)
        }
    }


    @JvmStatic
    fun openWhatsapp(context: Context, idProduct: String) {
        var phoneNumber = "520000000000"
        // An empty idProduct opens the chat with no prefilled text. Otherwise the message carries
        // a link to that product's page.
        val text = if (idProduct.isEmpty()) "" else "&text=Quiero%20información%20sobre%20https://www.tienda.example/producto/${idProduct}"
        try {
            val url: String = "https://api.whatsapp.com/send?phone=$phoneNumber$text"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            context.startActivity(i)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, "No tienes instalado Whatsapp", Toast.LENGTH_SHORT)
                .show()
        }
    }

    @JvmStatic
    fun wrapTitle (title: String): String {
        var wrappedTitle = ""
        val wrapTitleResult = title.split(" ")
        val size = wrapTitleResult.toList().size
        val everyNItems = (size / 2 ).toInt()
        var addNLine = true
        // The title is split on single spaces only. For titles of three or more words, the first
        // word whose 1-based position exceeds size/2 ends with a line break instead of a space.
        // "Juego de sartenes antiadherentes" (size 4) gives "Juego de sartenes\nantiadherentes ".
        // Titles of one or two words stay on one line, and the result ends with a space unless the
        // last word took the break.
        wrapTitleResult.forEachIndexed { index, s ->
            if(index+1 > everyNItems && addNLine && size > 1 && size > 2) {
                // trimIndent reduces this raw string to the word followed by a single newline.
                wrappedTitle += """
                                $s
                                
                                """.trimIndent()
                addNLine = false
            } else {
                wrappedTitle += "$s "
            }
        }
        return wrappedTitle
    }

    @JvmStatic
    fun validateRequired(context: Context, fields: Array<String>, inputLayouts: Array<TextInputLayout>, valid: Boolean): Boolean  {
        // An empty field sets the error and forces true, and each filled field clears its error.
        // If no field is empty, the incoming valid is returned unchanged, so true means a problem
        // was flagged.
        var validation = valid
        for ( (indx,value) in  fields.withIndex()) {
            if (value== "") {
                val input = inputLayouts[indx]
                input.isErrorEnabled = true
                input.error = "Campo obligatorio"
                validation = true
            } else {
                val input = inputLayouts[indx]
                input.isErrorEnabled = false
                input.error = null
            }
        }
        return validation
    }

    @JvmStatic
    fun validateFieldsScroll(fields: Array<String>, inputLayouts: Array<TextInputLayout>,scrollView: ScrollView): Boolean {
        var validate = false
        // The starting value is never read: fieldToFocus is used only when validate is true, and
        // by then the first empty index has replaced it.
        var fieldToFocus = 99
        for ( (indx,value) in  fields.withIndex()) {
            if (value== "") {
                inputLayouts[indx].isErrorEnabled = true
                inputLayouts[indx].error = "Campo obligatorio"
                // Only the first empty index is recorded, so the scroll goes to the first empty
                // field in array order.
                if(!validate) fieldToFocus = indx
                validate = true
            } else {
                inputLayouts[indx].isErrorEnabled =false
                inputLayouts[indx].error = null
            }
        }

        if(validate) {
            val inputToWork: TextInputLayout = inputLayouts.get(fieldToFocus)
            scrollToView(scrollView,inputToWork)
        }
        return validate
    }

    @JvmStatic
    fun validateMinLength(fields: Array<String>, inputLayouts: Array<TextInputLayout>,validation: Boolean,scrollView: ScrollView,lenght:Int):Boolean {
        var result = validation
        for ( (indx,value) in  fields.withIndex()) {
            // Empty fields pass this check, and each field reached without error has its error
            // cleared. So calling this after validateFieldsScroll removes "Campo obligatorio" from
            // empty fields that come before the first short one.
            if (value != "" && value.length < lenght) {
                inputLayouts[indx].isErrorEnabled = true
                inputLayouts[indx].error = "Mínimo $lenght caracteres"
                result = true
                scrollToView(scrollView,inputLayouts[indx])
                // Fields after the first short one keep whatever error state they had.
                break //Solo avisamos del primer caso
            } else {
                inputLayouts[indx].isErrorEnabled = false
                inputLayouts[indx].error = null
            }
        }
        return result
    }

    /**
     * Whether any of the fields is empty: the same check as validateFieldsScroll (each empty field
     * gets "Campo obligatorio" and the first one is scrolled to), under the name the card-address
     * form calls.
     */
    @JvmStatic
    fun hasEmptyFields(fields: Array<String>, inputLayouts: Array<TextInputLayout>, scrollView: ScrollView): Boolean =
        validateFieldsScroll(fields, inputLayouts, scrollView)

    /**
     * The category path of a product for the analytics item bundles, e.g. "Hogar/Cocina": the
     * names of its categories in the order given, "/" between them; "" without categories.
     */
    @JvmStatic
    fun getCategory(categories: List<app.model.ItemCategory>?): String =
        categories.orEmpty().mapNotNull { it.name }.filter { it.isNotEmpty() }.joinToString("/")
}
