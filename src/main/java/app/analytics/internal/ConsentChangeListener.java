/*
 * Reacts to shared-preference changes: only a change to the IABTCF_TCString key is handled, by
 * logging a notice and scheduling the owner's delayed task with 500, which must already exist;
 * every other key is ignored.
 */
package app.analytics.internal;

import android.content.SharedPreferences;

import common.Preconditions;

public final class ConsentChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public MeasurementManager owner;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        MeasurementManager actions = owner;
        if ("IABTCF_TCString".equals(key)) {
            actions.getLogger().notice.log("IABTCF_TCString change picked up in listener.");
            DelayedTask task = actions.delayedTask;
            Preconditions.checkNotNull(task);
            task.schedule(500L);
        }
    }
}
