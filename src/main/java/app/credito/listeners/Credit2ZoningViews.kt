package app.credito.listeners

import android.widget.LinearLayout
import app.binding2.Credit2Binding

/**
 * The block shown once a postal code lookup succeeds (Credit2ZoningStateHandler's name for it);
 * the screen's next() reads its visibility to tell whether the typed code was looked up.
 */
internal val Credit2Binding.zoningContainer: LinearLayout get() = cpNote
