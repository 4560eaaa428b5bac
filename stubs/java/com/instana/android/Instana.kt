// Stand-in for the Instana mobile monitoring agent (com.instana.android.Instana, not served here):
// it keeps the current view name that the screens set and reports nothing.
package com.instana.android

object Instana {
    @JvmStatic
    var view: String? = null
}
