/*
 * Handles a failed trigger registration. Without the retry feature, all pending triggers are
 * cleared; with it, the trigger is kept and a retry is scheduled with a doubling delay.
 */
package app.analytics.internal;

public final class RegisterTriggerTask {

    public final TriggerRequest trigger;
    public final MeasurementManager owner;

    public RegisterTriggerTask(MeasurementManager owner, TriggerRequest trigger) {
        this.trigger = trigger;
        this.owner = owner;
    }

    public final void onFailure(Throwable ex) {

        MeasurementManager actions = owner;
        actions.assertInitialized();
        actions.triggerPending = false;
        CoreServices services = actions.services;
        AppConfig config = services.config;

        if (!config.isFeatureEnabled(null, Feature.RETRY_TRIGGER_REGISTRATION)) {
            actions.clearPendingTriggers();
            actions.getLogger().error.logArg(ex, "registerTriggerAsync failed with throwable");
            return;
        }

        // keep the trigger for a later retry
        actions.getPendingTriggers().add(trigger);

        // Backoff trace: a delay of 1 schedules 1 × 1000 and stores 2, then 4 and 8 up to 64; a
        // failure with 128 resets the delay to 1 and schedules nothing, leaving the trigger queued
        // for a later attempt.
        if (actions.triggerDelay > 64) {
            actions.triggerDelay = 1;
            actions.getLogger().info.logArgs(LogWriter.wrap(services.getAppStatus().getAppId()), LogWriter.wrap(ex.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
        }

        actions.getLogger().info.logThreeArgs("registerTriggerAsync failed. App ID, delay in seconds, throwable", LogWriter.wrap(services.getAppStatus().getAppId()), LogWriter.wrap(String.valueOf(actions.triggerDelay)), LogWriter.wrap(ex.toString()));
        int delaySeconds = actions.triggerDelay;

        if (actions.triggerRetry == null) {
            actions.triggerRetry = new TriggerRetry(actions, services);
        }
        actions.triggerRetry.schedule(delaySeconds * 1000);

        actions.triggerDelay <<= 1;
    }
}
