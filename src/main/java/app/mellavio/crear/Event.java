package app.mellavio.crear;

/**
 * The injector that the activity component gives MellaVioCrear1Activity (step 1 of creating a gift
 * table). Crear1ComponentListener only checks the component's type: the screen takes nothing by
 * injection.
 */
public interface Event {
}
