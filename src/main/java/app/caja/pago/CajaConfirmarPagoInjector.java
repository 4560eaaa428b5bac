package app.caja.pago;

/**
 * Implemented by the object generatedComponent() returns for the order-confirmation screen;
 * ActivityInjectionListener (kind 0) casts to it. The screen has no injected members, so the
 * interface declares none.
 */
public interface CajaConfirmarPagoInjector {
}
