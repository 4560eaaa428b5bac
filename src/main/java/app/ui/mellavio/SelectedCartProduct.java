package app.ui.mellavio;

/**
 * What the activity component must be for the "my gift tables" screen: MellaVioInjectionListener
 * casts the generated component to this type once the context is available. The screen takes no
 * injected fields, so there is nothing to call.
 */
public interface SelectedCartProduct {
}
