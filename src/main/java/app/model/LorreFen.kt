package app.model

import java.io.Serializable

/**
 * A gift table as the table lists show it: id, name, event date, event name, the people it
 * celebrates and its status ("open" while it takes gifts). Passed between screens under "mesas".
 */
data class LorreFen(
    val id: String,
    val name: String,
    val date: String,
    val event: String,
    val celebrate: ArrayList<CelebratePersons>,
    val status: String = ""
) : Serializable
