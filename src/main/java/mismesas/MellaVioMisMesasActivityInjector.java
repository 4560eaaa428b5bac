package mismesas;

/**
 * The injector of MellaVioMisMesasActivity, as the screen base's listener reaches it.
 */
public interface MellaVioMisMesasActivityInjector extends app.ui.mellavio.SelectedCartProduct {
}
