package ui.store

import app.model.StoreLocation

/*
 * The store's fields under the names that the store card (StoreMarkerStub) reads.
 */

/** The store's neighbourhood (suburb). */
internal val StoreLocation.neighborhood get() = suburb

/** The store's state, which the card prints as its city (as the list's cards do). */
internal val StoreLocation.city get() = state

internal val StoreLocation.postalCode get() = zipCode

/** The phone's area code (lada). */
internal val StoreLocation.areaCode get() = ladaPhone

/** The phone number without its area code. */
internal val StoreLocation.phone get() = numberPhone
