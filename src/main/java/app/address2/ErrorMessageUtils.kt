package app.address2

/**
 * Turns the error code that the backend sends in "codMen" into the text that a message dialog
 * shows. The screens call it under several names.
 */
object ErrorMessageUtils {

    @JvmStatic
    fun formatError(codMen: String?): String =
        if (codMen.isNullOrBlank()) "No pudimos completar tu solicitud. Inténtalo más tarde."
        else "No pudimos completar tu solicitud (código de error: $codMen). Inténtalo más tarde."

    @JvmStatic
    fun messageForCode(codMen: String?) = formatError(codMen)

    @JvmStatic
    fun messageFor(codMen: String?) = formatError(codMen)

    @JvmStatic
    fun buildErrorMessage(codMen: String?) = formatError(codMen)
}
