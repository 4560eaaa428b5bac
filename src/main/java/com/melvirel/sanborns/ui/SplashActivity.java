/*
 * Decides at launch whether the app may start and where it goes next. Device checks come first. A
 * stored status value then selects the update screen, the maintenance screen or normal start-up.
 * Normal start-up turns on the SDK setting and starts the SDK on its executor. It builds a tracker
 * configuration from the stored user id and the launch intent, creates the tracker client and
 * gives it the stored push token. It then routes a click action or link, or schedules the delayed
 * splash task. The nested helper reads the static activity and preferencesManager fields, so it
 * only works after onCreate has assigned them.
 */
package com.melvirel.sanborns.ui;

import kotlin.text.StringsKt;

import sdk.FeatureFlags;
import sdk.Sdk;

import validation.ConfigHolder;
import validation.ParamChecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.melvirel.sanborns.BaseApplication;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.actionsActivity.ActualizarActivity;
import com.melvirel.sanborns.ui.actionsActivity.MantenimientoActivity;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import tracker.DeviceInfo;
import tracker.InitTask;
import tracker.TrackerClient;
import tracker.TrackerLog;

import tracking.Tracker;
import tracking.TrackerConfig;

import deeplink.DeeplinkHandler;

import app.deeplink.DeepLinkRouter;

import preferences.PreferencesManager;

import safety.CrashGuard;

import splash.BadgeDrawable;
import splash.OkClickListener;
import splash.RequestCallback;

import startup.SdkStartTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * Entry activity. Blocks emulators and rooted devices, sends the user to the update or
 * maintenance screen when required, and otherwise starts the SDKs and opens the pending action.
 */
public final class SplashActivity extends splash.SplashBaseActivity {

    /**
     * Static copy filled in onCreate for the nested helper; its getter throws Kotlin's
     * uninitialized-property exception while this is still null.
     */
    public static PreferencesManager preferencesManager;
    /**
     * The most recent splash instance; openClickAction routes from it and then finishes it.
     */
    public static SplashActivity activity;
    public PreferencesManager preferences;

    /**
     * Only when both device checks pass does anything but the access-denied dialog happen. The
     * SEND-intent toast at the end runs in every branch, even after finish() has been called.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEmulator is tested first and short-circuits, so isRooted, which may start a process,
        // only runs on a non-emulator.
        if (!device.EmulatorCheck.isEmulator() && !isRooted()) {
            // Cleared on each launch that passes the checks, so the delayed splash task below is
            // scheduled unless the flag is set again before that check.
            BaseApplication.hasPendingClickAction = false;
            activity = this;
            preferencesManager = preferences;

            // A nonzero stored status replaces normal start-up: 1 opens the update screen and 2
            // the maintenance screen. Any other nonzero value matches no case, so nothing is
            // started and this activity stays open.
            if (SplashHelper.getPreferencesManager().getInt("statusVersionCodeApp") != 0) {
                int status = SplashHelper.getPreferencesManager().getInt("statusVersionCodeApp");
                switch (status) {
                    case 1:
                        String arrayText = SplashHelper.getPreferencesManager().getString("arrayText");
                        // No stored text is an empty list of rows for the update screen.
                        if (arrayText.isEmpty()) arrayText = "[]";
                        // The text travels as the "arrayText" extra, and finishing afterwards
                        // takes the splash out of the back stack.
                        Intent updateIntent = new Intent(this, ActualizarActivity.class);
                        updateIntent.putExtra("arrayText", arrayText);
                        this.startActivity(updateIntent);
                        this.finish();
                        break;
                    case 2:
                        Intent maintenanceIntent = new Intent(this, MantenimientoActivity.class);
                        this.startActivity(maintenanceIntent);
                        this.finish();
                }
            } else {
                Sdk sdk = Sdk.INSTANCE;
                FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                // Switches the SDK setting on, then saves it or runs the pending initialisation.
                if (!CrashGuard.isDisabled(FeatureFlags.class)) {
                    try {
                        // The shared setting object is changed in place and stamped with the
                        // current epoch milliseconds.
                        FeatureFlags.Setting setting = FeatureFlags.enabledSetting;
                        setting.value = Boolean.TRUE;
                        setting.updatedAt = System.currentTimeMillis();
                        // After initialisation the changed setting is saved directly; before it,
                        // initialize() runs instead and saveSetting is not called.
                        if (FeatureFlags.initialized.get()) {
                            FeatureFlags.INSTANCE.saveSetting(setting);
                        } else {
                            FeatureFlags.INSTANCE.initialize();
                        }
                    } catch (Throwable e) {
                        // Any Throwable, errors included, is handed to CrashGuard for this class
                        // rather than ending the launch.
                        CrashGuard.handle(FeatureFlags.class, e);
                    }
                }
                Sdk.enabled = true;
                Sdk.enabled = true;
                // The start task gets the application context rather than the activity, and its
                // result reaches the callback from the SDK executor.
                RequestCallback callback = new RequestCallback();
                String tag = ParamChecker.TAG;
                ConfigHolder configHolder = ConfigHolder.INSTANCE;
                ParamChecker.notNull(this, "context");
                String appId = Sdk.getAppId();
                Context applicationContext = this.getApplicationContext();
                Sdk.getExecutor().execute(new SdkStartTask(applicationContext, appId, callback));

                TrackerConfig config = new TrackerConfig();
                // An empty stored user id leaves config.userId at its default.
                String userId = SplashHelper.getPreferencesManager().getString("idUser");
                if (!userId.equals("")) {
                    config.userId = userId;
                }

                Intent intent = this.getIntent();
                DeeplinkHandler handler = new DeeplinkHandler();
                if (config.settings == null) {
                    config.settings = new TrackerConfig.Settings();
                }
                config.handler = handler;
                config.sessionTimeout = 10L;
                // The assignment in the condition stores the intent's data URI in config.deepLink
                // whenever the intent is non-null, even for actions other than VIEW. Only a VIEW
                // intent with data sets openedFromLink.
                if (intent != null && (config.deepLink = intent.getData()) != null
                        && "android.intent.action.VIEW".equals(intent.getAction())) {
                    config.openedFromLink = true;
                }

                TrackerClient previousClient = Tracker.client;
                try {
                    // Keeps the IOException handler below reachable for the compiler.
                    if (false) {
                        throw (IOException) null;
                    }
                    // restarted records whether a client existed before this call. On a restart
                    // with a link, an InitTask is posted to the new client's main-thread handler
                    // and runs after this method returns.
                    Tracker.restarted = Tracker.client != null;
                    TrackerClient client = TrackerClient.create(this, config);
                    Tracker.client = client;
                    if (Tracker.restarted && client.config.deepLink != null) {
                        InitTask initTask = new InitTask(client);
                        client.mainThread.getHandler().post(initTask);
                    }
                    Tracker.appContext = this.getApplicationContext();
                    Tracker.mode = config.mode;
                } catch (IOException e) {
                    TrackerLog.log(e);
                    Tracker.client = null;
                } catch (RuntimeException e) {
                    Tracker.reportError(e);
                    TrackerLog.log(e);
                }

                // A non-empty push token is written into the tracker's own preferences with
                // commit(), which writes synchronously, and into its device info when that exists.
                // An uninitialised tracker skips both.
                String firebaseToken = SplashHelper.getPreferencesManager().getString("token_firebase");
                if (!firebaseToken.equals("")) {
                    try {
                        if (Tracker.isInitialized()) {
                            TrackerClient current = Tracker.client;
                            SharedPreferences.Editor editor = current.getPreferences().edit();
                            editor.putString("fcm_device_token_key", firebaseToken);
                            editor.commit();
                            DeviceInfo deviceInfo = current.deviceInfo;
                            if (deviceInfo != null) {
                                deviceInfo.pushToken = firebaseToken;
                            }
                        }
                    } catch (RuntimeException e) {
                        Tracker.reportError(e);
                        TrackerClient current = Tracker.client;
                        TrackerLog.log(e);
                    }
                }

                // A missing or empty click_action falls back to the intent's data URI as the
                // route. With neither, the splash task runs after 1200 ms unless a pending click
                // action was flagged.
                String clickAction = this.getIntent().getStringExtra("click_action");
                if ((clickAction != null ? clickAction : "").equals("")) {
                    if (this.getIntent().getData() != null) {
                        String data = String.valueOf(this.getIntent().getData());
                        SplashHelper.openClickAction(data);
                    } else if (!BaseApplication.hasPendingClickAction) {
                        // Non-daemon timer that runs the task once on its own thread; cancel in
                        // finally stops that thread even when the task throws.
                        final Timer timer = new Timer("Splash", false);
                        final TimerTask splashTask = new BadgeDrawable(this);
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    splashTask.run();
                                } finally {
                                    timer.cancel();
                                }
                            }
                        }, 1200L);
                    }
                } else {
                    String action = this.getIntent().getStringExtra("click_action");
                    SplashHelper.openClickAction(action != null ? action : "");
                }
            }

        } else {
            (new AlertDialog.Builder(this)).setTitle(this.getString(R.string.lbl_access_denied)).setMessage(2131951965).setPositiveButton("Ok", new OkClickListener(this)).show();
        }
        // Runs for every outcome above. A SEND intent shows its shared text in a toast, and
        // duration 1 is Toast.LENGTH_LONG.
        Intent startIntent = this.getIntent();
        if (Intrinsics.areEqual(startIntent != null ? startIntent.getAction() : null, "android.intent.action.SEND")) {
            Toast.makeText(this, this.getIntent().getStringExtra("android.intent.extra.TEXT"), 1).show();
        }
    }

    /**
     * Checks in order and stops at the first hit: build tags containing "test-keys"
     * (case-sensitive, since ignoreCase is false), then any listed su or Superuser path that
     * exists, then running su with exit code 0.
     */
    private static boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && StringsKt.contains(tags, "test-keys", false)) {
            return true;
        }

        String[] rootPaths = new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"};
        int count = rootPaths.length;

        for (int i = 0; i < count; ++i) {
            String path = rootPaths[i];
            if ((new File(path)).exists()) {
                return true;
            }
        }

        boolean rooted;
        Process command = null;
        try {
            // Closing stdin at once lets su finish instead of waiting for input, and waitFor
            // blocks until it ends. A failure to start, or an interrupt, counts as not rooted.
            command = Runtime.getRuntime().exec(new String[]{"su"});
            command.getOutputStream().close();
            command.waitFor();
            rooted = command.exitValue() == 0;
        } catch (Exception e) {
            rooted = false;
        } finally {
            // destroy runs on every path, so the child process is never left behind.
            if (command != null) {
                command.destroy();
            }
        }

        return rooted;
    }

    /**
     * Helper functions linked to splash navigation.
     */
    public static final class SplashHelper {

        /**
         * Returns the static manager or throws. The return null after the throw is never reached,
         * because that Kotlin call always throws.
         */
        public static PreferencesManager getPreferencesManager() {
            PreferencesManager manager = preferencesManager;
            if (manager != null) {
                return manager;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                return null;
            }
        }

        /**
         * Routes the string from the stored splash activity with the shared preferences manager.
         * The null check on activity comes after routing, so the router receives the stored value
         * as it is, and only finish() is guarded.
         */
        public static void openClickAction(String clickAction) {
            DeepLinkRouter.route(activity, clickAction, null, SplashHelper.getPreferencesManager(), 20);
            Activity current = activity;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }

            current.finish();
        }
    }
}
