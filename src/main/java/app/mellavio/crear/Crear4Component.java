package app.mellavio.crear;

/**
 * The injector that the activity component gives MellaVioCrear4Activity (step 4, the delivery
 * address). Crear4ComponentListener only checks the component's type.
 */
public interface Crear4Component {
}
