/*
 * Shows an update screen. It inflates a layout, puts its views into a binding object, hides the
 * toolbar's image view and sets a fixed version label. It then adds one row for each string in the
 * "arrayText" JSON array extra. Each row is a horizontal layout holding a check icon and black
 * text, and it is appended to a container taken from the binding. The back button does nothing on
 * this screen, and actualizar opens this app's store listing by its package name.
 */
package com.melvirel.sanborns.ui.actionsActivity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.melvirel.sanborns.R
import app.binding2.UpdateBinding as d_2
import androidx.core.content.ContextCompat
import app.binding.ToolbarViewHolder
import org.json.JSONArray
import androidx.viewbinding.ViewBindings

class ActualizarActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: d_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and looks up its views, failing on the first one that is missing
        val root = layoutInflater.inflate(2131492893, null, false)
        val content = ViewBindings.findChildViewById(root, 2131297154) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(2131297154)
            )
        val toolbarView = ViewBindings.findChildViewById<View>(root, 2131297582)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(2131297582)
            )
        val toolbar = ToolbarViewHolder.bind(toolbarView)
        val version = ViewBindings.findChildViewById(root, 2131297905) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(2131297905)
            )
        // The binding is built only after all three lookups succeed, so none of the views passed
        // in is null.
        binding = d_2(root as LinearLayout, content, toolbar, version)
        setContentView(root)

        ((binding.c as ToolbarViewHolder).rootView as ImageView).visibility = View.GONE
        (binding.d as TextView).text = "Versión 2.0"

        val jsonArray = JSONArray(intent.getStringExtra("arrayText"))
        // The array length sets the number of rows; an empty array leaves the container without
        // added rows.
        val len = jsonArray.length()
        for (i in 0 until len) {
            val ll = LinearLayout(this).also {
                it.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                it.orientation = LinearLayout.HORIZONTAL
                it.gravity = Gravity.CENTER_VERTICAL
                val params = it.layoutParams as LinearLayout.LayoutParams
                // The top margin is converted from dp to pixels with the system density: at
                // density 2.0, 16 dp gives 32 px, with toInt dropping any fraction.
                params.setMargins(
                    0,
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    0,
                    0
                )
                it.layoutParams = params
            }
            val icon = ImageView(this)
            icon.setImageResource(R.drawable.ic_check)
            icon.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            val iconParams = icon.layoutParams as LinearLayout.LayoutParams
            // An 8 dp top margin with TOP gravity keeps the icon at the top of the row even though
            // the row itself centers its children vertically.
            iconParams.setMargins(
                0,
                (8 * Resources.getSystem().displayMetrics.density).toInt(),
                0,
                0
            )
            iconParams.gravity = Gravity.TOP
            icon.layoutParams = iconParams
            ll.addView(icon)
            val tv = TextView(this).also {
                it.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                val params = it.layoutParams as LinearLayout.LayoutParams
                // A 5 dp left margin separates the text from the icon; at density 3.0 this is 15
                // px.
                params.setMargins(
                    (5 * Resources.getSystem().displayMetrics.density).toInt(),
                    0,
                    0,
                    0
                )
                it.layoutParams = params
                it.setTextColor(ContextCompat.getColor(this, R.color.black))
                it.text = jsonArray.getString(i)
            }
            ll.addView(tv)

            (binding.b as LinearLayout).addView(ll)
        }
    }

    /**
     * Left empty, so pressing back neither calls super nor finishes the activity.
     */
    override fun onBackPressed() {}

    /**
     * The View parameter fits the signature used by layout onClick handlers; it is not read here.
     */
    fun actualizar(view: View) {
        // Builds a store link for this app's own package, so the id part always matches
        // packageName.
        val uri = Uri.parse("market://details?id=${packageName}")
        val custom = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(custom)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
