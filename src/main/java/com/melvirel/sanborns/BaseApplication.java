package com.melvirel.sanborns;

import android.app.Application;

import api.network.ApiRepository;
import app.di.ApplicationInitializer;
import app.di.FcmTokenListener;
import app.di.SingletonComponent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import preferences.PreferencesManager;

/**
 * The Application (the manifest's android:name). It owns the app's component, SingletonComponent,
 * built once over its context; every injectable screen base asks it for the component through
 * GeneratedComponentManager, and from there reaches its activity, view-model and fragment
 * components. onCreate lets the component fill the session and profile repositories and asks
 * Firebase for the push token, which FcmTokenListener stores.
 */
public class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /** Set while a notification's click action is being routed (SplashActivity, FcmTokenListener). */
    public static boolean hasPendingClickAction;

    /** The home banner ("cintillo") was closed in this run (HomeActivity). */
    public static boolean cintilloClosed;

    /** Written by SingletonComponent.initialize. */
    public PreferencesManager sessionRepository;

    /** Written by SingletonComponent.initialize. */
    public ApiRepository profileRepository;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonComponent(new ApplicationContextModule(this)));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ApplicationInitializer) generatedComponent()).initialize(this);
        requestPushToken();
    }

    public final PreferencesManager getPreferencesManager() {
        return sessionRepository;
    }

    /** Without a Firebase configuration (no google-services values) there is no token to ask for. */
    private void requestPushToken() {
        if (FirebaseApp.getApps(this).isEmpty()) {
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(this));
    }
}
