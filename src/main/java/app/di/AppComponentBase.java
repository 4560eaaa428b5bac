/*
 * Abstract base that groups the Hilt retained-component interfaces `MainComponent` implements, so
 * a subclass must supply `activityComponentBuilder` and `getActivityRetainedLifecycle`.
 */
package app.di;

public abstract class AppComponentBase implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
