package app.di;

import com.melvirel.sanborns.BaseApplication;

/**
 * The application's component: the app-wide bindings of SingletonBindings, with the Hilt entry
 * points that the Application (BaseApplication) and the activity component managers call.
 */
public final class SingletonComponent extends SingletonBindings implements InitComponentBase {
    public final SingletonComponent selfComponent;

    public SingletonComponent(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule) {
        super(applicationModule);
        this.selfComponent = this;
    }

    @Override
    public final void initialize(BaseApplication host) {
        host.sessionRepository = getSessionRepository();
        host.profileRepository = getProfileRepository();
    }

    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return com.google.common.collect.ImmutableSet.of();
    }

    @Override
    public final ModuleHolder retainedComponentBuilder() {
        return new ModuleHolder(selfComponent);
    }
}
