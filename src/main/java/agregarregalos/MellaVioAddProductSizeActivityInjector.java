package agregarregalos;

/**
 * The injector of MellaVioAddProductSizeActivity, as the screen base's listener reaches it.
 */
public interface MellaVioAddProductSizeActivityInjector extends ixbelor.Features {
}
