package splash;

import com.melvirel.sanborns.ui.SplashActivity;

/**
 * Injects SplashActivity (its fields from the app's component).
 */
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity instance);
}
