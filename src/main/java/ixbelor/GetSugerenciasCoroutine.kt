package ixbelor

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel

/**
 * Coroutine que obtiene las sugerencias dinámicas de una configuración.
 */
class GetSugerenciasCoroutine(
    private val viewModel: MesasRegalosViewModel,
    val configurationId: String
) {
    suspend operator fun invoke(): Any? {
        // configurationId is appended as the final path segment, with no query string added.
        val url = "gift-table/v1/configuration-recommendation-dynamic/" + configurationId
        return viewModel.apiClient.simpleGet(url)
    }
}
