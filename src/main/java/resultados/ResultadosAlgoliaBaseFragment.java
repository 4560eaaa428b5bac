/*
 * Gives the results fragment its Hilt wiring. On first attach it builds a context wrapper and
 * injects the fragment once through a lazily created component. getContext and the layout inflater
 * hand out Hilt-wrapped contexts. Default view model factories come from Hilt's fragment factory.
 */
package resultados;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.search.algolia2.FragmentInitializer;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The injectable base of ResultadosAlgoliaFragment (the Hilt base it would have): on attach the
 * fragment component injects it through FragmentInitializer.initialize; onCreateView and
 * onViewCreated hand over to getCreateViewResult and the one-argument onViewCreated.
 */
public abstract class ResultadosAlgoliaBaseFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by initContext and null before the first attach; getContext returns it from then
     * on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from Hilt's getContext-fix flag. When true, getContext keeps returning the wrapper
     * after the fragment has detached.
     */
    public boolean usesHiltContext;
    /**
     * volatile so that double-checked locking in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * The androidx onAttach(Context) also calls onAttach(Activity) when an activity hosts the
     * fragment, so inject can run twice per attach. This flag keeps initialize to a single call
     * for the fragment's life.
     */
    public boolean injected = false;

    public abstract View getCreateViewResult(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void onViewCreated(View view) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getCreateViewResult(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity than the one its
        // existing wrapper belongs to.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    /**
     * The wrapper is built before injection. initialize takes this cast to
     * ResultadosAlgoliaFragment, so every subclass must be that class.
     */
    private void inject() {
        initContext();
        if (!injected) {
            injected = true;
            ((FragmentInitializer) generatedComponent()).initialize((ResultadosAlgoliaFragment) this);
        }
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null unless the flag keeps the wrapper in use.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned onto a Hilt wrapper, so inflated views see the injectable
        // context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first caller creates the manager under componentLock, and later callers skip the
        // lock.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt view models resolve from this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
