package caja.tarjeta.coroutines

import app.model.SavedCard

/**
 * Order of the saved cards on the saved-cards screen (kind 0): the store's own cards, which carry
 * no expiry date (month and year 0), first, then the bank cards; within each group the order of
 * the response is kept (the sort is stable).
 */
class SavedCardOrder(private val kind: Int) : Comparator<SavedCard> {
    override fun compare(a: SavedCard, b: SavedCard): Int = rank(a) - rank(b)

    private fun rank(card: SavedCard): Int =
        if (kind == 0 && card.year() == 0 && card.month() == 0) 0 else 1
}
