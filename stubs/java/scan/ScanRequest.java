// Stand-in for the device-fingerprint profiler's scan request (the profiling SDK is not served
// here): the session id to profile, set as id or as tag by the callers.
package scan;

public final class ScanRequest {
    private String id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getTag() {
        return id;
    }

    public void setTag(String tag) {
        setId(tag);
    }
}
