package app.address2

import android.app.Activity
import org.json.JSONObject

/**
 * Reads the credit forms' catalogs (the raw resource 0x7f120000, kept by public.xml) as one JSON
 * object, as RawJsonLoader.loadRawJson does, without RawJsonLoader's tie to the analytics
 * library's internal supplier type, which keeps that class out of the build.
 */
object CreditCatalogLoader {
    @JvmStatic
    fun loadRawJson(activity: Activity): JSONObject {
        val text = activity.resources.openRawResource(2131886080).use { it.readBytes().toString(Charsets.UTF_8) }
        return JSONObject(text)
    }
}
