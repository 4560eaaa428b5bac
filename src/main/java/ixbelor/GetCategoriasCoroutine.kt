package ixbelor

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel

/**
 * Coroutine que obtiene las categorías desde la API.
 */
class GetCategoriasCoroutine(
    private val viewModel: MesasRegalosViewModel
) {
    suspend operator fun invoke(): Any? {
        // Takes no parameters, so every call requests the same fixed path.
        return viewModel.apiClient.simpleGet("app/ApiRest/Categorias")
    }
}
