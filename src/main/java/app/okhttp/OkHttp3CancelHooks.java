/*
 * Ends the tracking marker of a cancelled call and removes it from OkHttp3Interceptor.markers, the
 * map it shares with the interceptor. The marker is looked up by the value of the
 * X-EVTETRA-ANDROID header. A call without that header is only logged. When the map has no entry
 * for the header, a new capture is started so the cancel is still ended as a marker.
 */
package app.okhttp;

import L8.l_2;

import a9.M;
import a9.m_2;
import a9.n_2;

import be.d_2;
import be.r_2;
import be.x_2;

import e9.f_2;
import e9.k_2;

import util.Logger;
import util.NetworkUtils;

import marker.HttpMarker;
import marker.Mode;

import app.evtetra.startup.ViewTracker;

import hd.j;

import java.util.concurrent.ConcurrentHashMap;

/**
 * OkHttp3 single-call cancel hooks
 * Supports automatic tracking when a request is cancelled via call.cancel()
 */
public final class OkHttp3CancelHooks implements l_2 {

    public static final OkHttp3CancelHooks INSTANCE = new OkHttp3CancelHooks();

    @Override
    public void a(Object componentObj, Object listenerObj) {
        n9.j listener = (n9.j) listenerObj;
        m_2 component = (m_2) componentObj;
        f_2 options = new f_2(Long.MAX_VALUE, 0, false, null);

        // The first two branches pass options and the listener, wrapped in a9.k_2, to a method on
        // component.w(); when neither k_2 check holds, listener.b receives component.w().q()
        // straight away.
        if (component.E(k_2.b)) {
            ((M) component.w()).F(options, new n_2(
                    4, null,
                    new a9.k_2((n9.j) listener),
                    null, null
            ));
        }
        else if (component.E(k_2.a)) {
            ((M) component.w()).b0(options,
                    new a9.k_2(listener)
            );
        }
        else {
            listener.b(((M) component.w()).q());
        }
    }

    /**
     * Cancel hook that is automatically called when a Call is cancelled
     */
    public static void cancel(d_2 call) {
        Logger.info("OkHttp3: intercepted single-call cancel");

        ConcurrentHashMap<String, HttpMarker> markers = OkHttp3Interceptor.markers;

        x_2 request = call.e();
        r_2 httpUrl = request.a;
        if (httpUrl == null) {
            return;
        }
        String url = httpUrl.i;
        if (url == null) {
            return;
        }

        String key = NetworkUtils.urlKey(url);

        String markerHeader = request.a("X-EVTETRA-ANDROID");

        if (markerHeader == null) {
            Logger.warn("No marker found for cancelled OkHttp3 request with: 'url' " + key);
            return;
        }

        HttpMarker marker= markers.get(markerHeader);

        if( marker!= null){
        } else{
            marker = ViewTracker.startCapture(key, NetworkUtils.extractHeaders(request), 2);
        }

        if (marker != null) {
            // A marker with mode NONE is not ended but is still removed below.
            if (marker.options.mode != Mode.NONE) {
                if (j.j(
                        new HttpMarker.State[]{HttpMarker.State.ENDING, HttpMarker.State.ENDED},
                        marker.state)) {
                    Logger.error("Can't cancel HTTPMarker. HTTPMarker was already cancelled");
                } else {
                    // ENDING is set before the scope closes, so the interceptor's failure path,
                    // which checks the same two states, does not end this marker again.
                    marker.state = HttpMarker.State.ENDING;
                    marker.scope.close();
                    marker.end(null, null, null, null, null,  "Cancelled request", marker.spanContext);
                }
            }

            // Unlike the interceptor, this removes by id alone, whatever marker is stored under
            // that id.
            markers.remove(marker.id);
        }
    }
}
