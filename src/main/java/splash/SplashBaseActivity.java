package splash;

import com.melvirel.sanborns.ui.SplashActivity;

/** The injectable base of SplashActivity (the Hilt base it would have): it injects the screen through SplashActivityInjector. */
public abstract class SplashBaseActivity extends app.di.InjectedActivity {
    @Override
    protected void inject() {
        ((splash.SplashActivityInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
    }
}
