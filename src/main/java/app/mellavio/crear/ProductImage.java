package app.mellavio.crear;

/**
 * The injector that the activity component gives MellaVioCrear6Activity (step 6, gift range and
 * contract). Crear6ComponentListener only checks the component's type.
 */
public interface ProductImage {
}
