package ui

/*
 * The names under which the store locator imports its two tabs, written in app.ui.common.
 */

/** The map tab: the stores as markers, the picked store's card under the map. */
typealias NearbyStoresFragment = app.ui.common.HostFragment

/** The list tab: the stores by state and city. */
typealias Features = app.ui.common.SecondaryHostFragment
