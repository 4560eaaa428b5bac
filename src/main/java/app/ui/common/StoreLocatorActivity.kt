package app.ui.common

/** The store locator's map tab, under the name that the store card (ui.store.StoreMarkerStub) uses for it. */
typealias StoreLocatorActivity = HostFragment
