/*
 * Tracks one host URL for a call type together with mutable failure state: a failure count, an
 * availability flag and a last failure time.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class RetryableHost {
    public final String url;
    public final CallType callType;
    /**
     * failureCount, available and lastFailureTime are left out of equals and hashCode, so changing
     * them does not move a host within a hash-based set or map.
     */
    public int failureCount;
    public boolean available;
    public long lastFailureTime;
    public RetryableHost(String url, CallType callType) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.callType = callType;
        this.available = true;
        // lastFailureTime starts at construction time, not at zero, even though no failure has
        // happened yet.
        this.lastFailureTime = System.currentTimeMillis();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryableHost)) {
            return false;
        }
        RetryableHost host = (RetryableHost) other;
        return Intrinsics.areEqual(this.url, host.url)
                && this.callType == host.callType;
    }

    @Override
    public final int hashCode() {
        // url.hashCode() times 31 plus the callType hash, with 0 for a null callType, which
        // matches equals on those two fields.
        int h = this.url.hashCode() * 31;
        CallType ct = this.callType;
        return h + (ct == null ? 0 : ct.hashCode());
    }

    @Override
    public final String toString() {
        return "RetryableHost(url=" + this.url + ", callType=" + this.callType + ")";
    }
}
