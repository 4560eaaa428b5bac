package app.login.callback;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.credit.callbacks.ActivityActionListener;

import base.BaseActivity;

import holders.ActivityHolder;

import factories.DefaultViewModelFactories;

import managers.ActivityComponentManager;

import components.GeneratedComponentOwner;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentOwner {
    /**
     * Volatile, so the unlocked null check in componentManager sees a fully built instance.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public ActivityHolder lifecycleHolder;
    public boolean injectionDone = false;

    public InjectableActivity() {
        // Registered in the constructor so the listener runs when the context becomes available,
        // before onCreate.
        addOnContextAvailableListener(new ActivityActionListener(this, 1));
    }

    /**
     * Double-checked locking: at most one manager is created, even with concurrent callers.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.withDefaults(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only created when the application owns a generated component; otherwise
        // lifecycleHolder stays null.
        if (getApplication() instanceof GeneratedComponentOwner) {
            ActivityHolder createHolder = componentManager().createHolder();
            this.lifecycleHolder = createHolder;
            if (createHolder.isAttached()) {
                this.lifecycleHolder.activity = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holder's reference so it does not outlive this activity.
        ActivityHolder holder = this.lifecycleHolder;
        if (holder != null) {
            holder.activity = null;
        }
    }
}
