package afiliados.tasks;

import com.melvirel.sanborns.ui.afiliados.AfiliadosMidlewareActivity;

/**
 * The component as the screen base's listener casts it: the screen has no injected fields, its view models come from the component's factory.
 */
public interface ActivityGeneratedComponent {
    void injectAfiliadosMidlewareActivity(AfiliadosMidlewareActivity activity);
}
