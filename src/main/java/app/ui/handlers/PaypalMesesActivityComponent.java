package app.ui.handlers;

/**
 * What the activity component must be for the PayPal monthly-payments screen:
 * PaypalMesesActivityInjector casts the generated component to this type once the context is
 * available. The screen takes no injected fields, so there is nothing to call.
 */
public interface PaypalMesesActivityComponent {
}
