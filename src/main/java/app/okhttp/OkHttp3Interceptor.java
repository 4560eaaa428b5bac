/*
 * Tracks each request that passes through the chain. Unless tracking is off, the URL is ignored or
 * skipped, or the request already has the X-EVTETRA-ANDROID header, it starts a capture, stores
 * the marker in markers and sends a copy of the request that carries the marker id in that header.
 * A normal response finishes the marker. A thrown exception ends it with the error text, unless
 * its mode is NONE or it is already ending. In both cases the entry is removed.
 */
package app.okhttp;

import util.Logger;
import util.NetworkUtils;

import marker.HttpMarker;
import marker.Mode;

import app.evtetra.startup.ViewTracker;

import be.A_2;
import be.B_2;
import be.s_2;
import be.x_2;

import ge.f_2;

import hd.j;

import java.util.concurrent.ConcurrentHashMap;

/**
 * OkHttp3 interceptor that automatically tracks network requests
 */
public final class OkHttp3Interceptor implements s_2 {

    public static final OkHttp3Interceptor INSTANCE = new OkHttp3Interceptor();

    /**
     * Live markers keyed by marker id, which is also the value of the X-EVTETRA-ANDROID header.
     * OkHttp3CancelHooks reads this map.
     */
    public static final ConcurrentHashMap<String, HttpMarker> markers = new ConcurrentHashMap<>();

    @Override
    public final B_2 a(f_2 chain) {
        x_2 original = chain.e;

        String markerHeader = original.a("X-EVTETRA-ANDROID");
        x_2 intercepted = original;
        String url = original.a.i;
        String key = NetworkUtils.urlKey(url);

        HttpMarker marker = null;

        // A request that already has the header is left alone, so it is not captured a second
        // time.
        if (!NetworkUtils.isEnabled() || (markerHeader != null) || NetworkUtils.isIgnoredUrl(url)) {
            Logger.debug("Ignored OkHttp3 request with: `url` " + key);
        } else if (NetworkUtils.isMarked(markerHeader) || NetworkUtils.isSkippedUrl(url)) {
            Logger.debug("Skipped already tagged OkHttp3 request with: `url` " + key);
        } else {
            marker = ViewTracker.startCapture(key, NetworkUtils.extractHeaders(original), 2);
            if (marker != null) {
                Logger.debug("Automatically marked OkHttp3 request with: `url` " + key);

                String markerId = marker.id;
                markers.put(markerId, marker);
                // The request sent down the chain is a copy built from original with markerId
                // added under the header; original itself is kept as it was.
                x_2.a_2 builder = original.b();
                builder.c("X-EVTETRA-ANDROID", markerId);
                intercepted = builder.b();

            } else {
                Logger.error("Failed to automatically mark OkHttp3 request with: `url` " + key);
            }
        }

        try {
            B_2 response = chain.c(intercepted);
            Logger.debug("Finishing OkHttp3 request with: `url` " + key);

            if (marker != null) {
                marker.finish(response);
                // The two-argument remove deletes the entry only while it still maps to this
                // marker, so a different marker stored under the same id is kept.
                markers.remove(marker.id, marker);
            }
            return response;
        } catch (Exception e) {
            Logger.debug("Finishing OkHttp3 request with: `url` " + key + ", `error` " + e.getMessage());

            if (marker != null) {

                if (marker.options.mode != Mode.NONE) {
                    // Setting ENDING first means a later cancel through OkHttp3CancelHooks sees
                    // the state and logs instead of ending the marker twice.
                    if (!j.j(new HttpMarker.State[]{HttpMarker.State.ENDING, HttpMarker.State.ENDED}, marker.state)) {
                        marker.state = HttpMarker.State.ENDING;

                        marker.scope.close();
                        A_2 body = intercepted.d;
                        if (body != null) {
                            body.a();
                        }

                        // for okhttp, we know only about :error and not about statusCode
                        String errorMessage = e.toString();

                        marker.end(
                                intercepted.b,
                                null,
                                null,
                                null,
                                null,
                                errorMessage,
                                marker.spanContext);

                    } else {
                        Logger.error("Can't finish HTTPMarker. HTTPMarker was already finished");
                    }

                }
                // The entry is removed whether or not the marker was ended here.
                markers.remove(marker.id, marker);

            }
            // The caught exception is rethrown unchanged to the caller.
            throw e;
        }
    }
}
