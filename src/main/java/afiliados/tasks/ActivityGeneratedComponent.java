package afiliados.tasks;

/**
 * The injector that the activity component gives AfiliadosMidlewareActivity (the affiliate
 * seller's shared cart). InjectListener only checks the component's type.
 */
public interface ActivityGeneratedComponent {
}
