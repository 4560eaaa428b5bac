package app.performance

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.lifecycle.AppLifecycle
import app.performance.frame.FrameSkipMonitor
import app.performance.mainthread.MainThreadMonitor
import app.performance.monitor.ApplicationMonitor
import java.util.concurrent.Executors

/**
 * Initializes the performance monitor and handles frameskipping configuration.
 *
 * @param app The Android application instance.
 * @param performanceMonitorConfig Configuration for the performance monitor.
 * @param lifeCycle The performance monitor lifecycle instance.
 */
class PerformanceMonitorInitializer(
    app: Application,
    performanceMonitorConfig: PerformanceMonitorConfig,
    lifeCycle: AppLifecycle
) : AppLifecycle.Listener {
    private val frameSkipMonitor: FrameSkipMonitor

    init {
        ApplicationMonitor(app, lifeCycle)
        frameSkipMonitor = FrameSkipMonitor(performanceMonitorConfig, lifeCycle)

        MainThreadMonitor.instance
        Handler(Looper.getMainLooper())
        Executors.newSingleThreadExecutor()
        // Registered last, so frameSkipMonitor is assigned before any enable or disable callback
        // can arrive.
        lifeCycle.callback = this
    }

    /**
     * Disables the frame skip monitor.
     */
    override fun disableFrameSkipping() {
        // Only the flag changes; the monitor object stays in place, so enableFrameSkipping can
        // turn it back on.
        frameSkipMonitor.enabled = false
    }

    /**
     * Enables the frame skip monitor.
     */
    override fun enableFrameSkipping() {
        frameSkipMonitor.enabled = true
    }
}
