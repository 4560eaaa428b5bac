// Stand-in for the device-fingerprint profiler's completion callback (the profiling SDK is not
// served here): it receives the session id of the finished scan.
package app.scan;

public interface ScanCallback {
    void onScanComplete(String sessionId);
}
