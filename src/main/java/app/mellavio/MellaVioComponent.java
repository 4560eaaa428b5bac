package app.mellavio;

/**
 * The injector that the activity component gives MellaVioCarritoActivity (the gift-table cart).
 * LandingInjector's default branch only checks the component's type.
 */
public interface MellaVioComponent {
}
