package buscarmesa;

/**
 * The injector of MellaVioBuscadorActivity, as the screen base's listener reaches it.
 */
public interface MellaVioBuscadorActivityInjector extends galdelio.FragmentComponent {
}
