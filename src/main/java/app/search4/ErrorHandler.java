/*
 * Reacts to an error signal on the search results screen. It records the current search URL as a
 * Crashlytics custom key and then shows a message dialog asking the user to retry later.
 */
package app.search4;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import app.address2.PopupDialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {
    public final BuscadorResultadosAnteaterActivity activity;

    public ErrorHandler(BuscadorResultadosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
        int i = BuscadorResultadosAnteaterActivity.defaultPosition;
        // The key is written before the dialog, so any crash report sent afterward carries the URL
        // in use. Each call overwrites the previous value under the same key.
        crashReporter.setCustomKey("general_error", "BUSCADOR GSP: " + this.activity.getViewModel().searchUrl);
        PopupDialogs.showMessageDialog(this.activity, "", "Intentalo más tarde", "Enterado", null, 1, this.activity, null, 288);
        return Unit.INSTANCE;
    }
}
