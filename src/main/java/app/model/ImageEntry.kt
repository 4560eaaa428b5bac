package app.model

/** One page of the zoomed product gallery: its 1-based position as text and the image URL. */
data class ImageEntry(val id: String, val path: String)
