/*
 * Runnable that only calls the owner's runHomeCycle.
 */
package app.analytics.internal;

public final class RunHomeTask implements Runnable {
    public MeasurementManager owner;

    @Override
    public final void run() {
        owner.runHomeCycle();
    }
}
