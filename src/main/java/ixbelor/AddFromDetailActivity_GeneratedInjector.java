package ixbelor;

/**
 * The injector that the activity component gives MellaVioAddFromDetalleProductActivity (add a
 * product to a gift table from its detail page). AddFromDetailInjector only checks the type.
 */
public interface AddFromDetailActivity_GeneratedInjector {
}
