// Stand-in for the device-fingerprint profiler (the profiling SDK, which reports to its own host,
// is not served here): a scan sends nothing and, after a short pause, hands the callback the
// request's session id (a new one when the request has none) on the main thread.
package app.scan;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import scan.ScanRequest;

public final class PackageScanner {
    private static final PackageScanner INSTANCE = new PackageScanner();
    private volatile ScanSettings settings;

    private PackageScanner() { }

    public static PackageScanner getInstance() {
        return INSTANCE;
    }

    public void init(ScanSettings settings) {
        this.settings = settings;
    }

    public void configure(ScanSettings settings) {
        init(settings);
    }

    public ScanSettings getSettings() {
        return settings;
    }

    public void scan(ScanRequest request, ScanCallback callback) {
        if (settings == null) throw new IllegalStateException("configure the scanner before scanning");
        String sessionId = request.getId().isEmpty() ? UUID.randomUUID().toString() : request.getId();
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onScanComplete(sessionId), 100);
    }
}
