/*
 * Closeable interface that gathers a network client's settings, among them the HTTP configuration,
 * retryable hosts, headers, a cookie jar and a retry delay that depends on the call type.
 */
package app.network;

import java.io.Closeable;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface NetworkSession extends Closeable {
    P2.a_2 getPreferences();
    zc.d_2 getCredentials();
    HttpConfig getHttpConfig();
    Function1<zc.e_2<?>, Unit> getServiceHandlers();
    P2.b_2 getRequestStore();
    /**
     * Hosts are RetryableHost values, which compare by url and callType only.
     */
    List<RetryableHost> getRetryableHosts();
    Map<String, String> getHeaders();
    long getRetryDelay(a3.a_2 cacheMaps, CallType callType);
    Cc.b_2 getCookieJar();
}
