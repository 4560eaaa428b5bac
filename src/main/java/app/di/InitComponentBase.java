/*
 * Interfaces the application-level component implements: application initialization, plus Hilt
 * entry points for the fragment context fix and for building retained components.
 */
package app.di;

public interface InitComponentBase extends
        ApplicationInitializer,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
