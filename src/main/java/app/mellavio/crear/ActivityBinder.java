package app.mellavio.crear;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrearDirActivity;

/**
 * Receives a MellaVioCrearDirActivity to bind against.
 */
public interface ActivityBinder {
    void bindActivity(MellaVioCrearDirActivity mellaVioCrearDirActivity);
}
