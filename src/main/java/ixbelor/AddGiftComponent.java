package ixbelor;

/**
 * The injector that the activity component gives MellaVioAgregarRegaloActivity (add gifts to a
 * table). AddGiftInjector only checks the component's type.
 */
public interface AddGiftComponent {
}
