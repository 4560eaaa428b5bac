package app.registry.quantity

import android.widget.LinearLayout
import app.binding2.CardItemHolder
import com.google.android.material.button.MaterialButton

// The names LorreFenHandler uses for a product card's gift states (typeWidgetRegalo 2 and 1).

/** Shown while the product is on the gift table (quantity and remove buttons). */
internal val CardItemHolder.giftAddedView: LinearLayout get() = typeTwoAction

/** Shown while the product can be added to the gift table. */
internal val CardItemHolder.addGiftView: MaterialButton get() = addButton
