package app.ui.caja;

/**
 * What the activity component must be for the wallet and gift-certificate payment screen:
 * InjectableCajaListener casts the generated component to this type once the context is
 * available. The screen takes no injected fields, so there is nothing to call.
 */
public interface CajaComponent {
}
