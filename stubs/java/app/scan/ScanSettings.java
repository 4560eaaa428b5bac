// Stand-in for the device-fingerprint profiler's settings (the profiling SDK is not served here).
// Both property spellings that the callers use are here (isDebugMode / debugMode, ...).
package app.scan;

import android.content.Context;

public final class ScanSettings {
    private String sessionId = "";
    private String endpointHost = "";
    private Context context;
    private int scanTimeoutOverride;
    private boolean debugMode;
    private boolean sessionActive;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getEndpointHost() {
        return endpointHost;
    }

    public void setEndpointHost(String endpointHost) {
        this.endpointHost = endpointHost;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getScanTimeoutOverride() {
        return scanTimeoutOverride;
    }

    public void setScanTimeoutOverride(int scanTimeoutOverride) {
        this.scanTimeoutOverride = scanTimeoutOverride;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean getDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isSessionActive() {
        return sessionActive;
    }

    public boolean getSessionActive() {
        return sessionActive;
    }

    public void setSessionActive(boolean sessionActive) {
        this.sessionActive = sessionActive;
    }
}
