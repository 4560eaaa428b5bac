package adapters

/** The pager of the store locator's tabs (fragments and titles in step), as the screen imports it. */
typealias TabPagerAdapter = app.ui.adapters.TabAdapter
