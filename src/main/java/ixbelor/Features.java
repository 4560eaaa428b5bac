package ixbelor;

/**
 * The injector that the activity component gives MellaVioAddProductSizeActivity (colour, size
 * and quantity of a gift). AddProductSizeInjector only checks the component's type.
 */
public interface Features {
}
