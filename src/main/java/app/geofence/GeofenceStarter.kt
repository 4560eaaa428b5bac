/*
 * Starts geofence fetching for a lifecycle action whose request id (0), active flag (false) and
 * status (CREATE) never change. startGeofenceMonitoring ignores its activity, wraps the
 * GeofenceInternal in two nested proxies and calls fetchGeofences(null) through the outer one.
 */
package app.geofence

import android.app.Activity
import app.action.ActivityLifecycleAction
import app.di.DependencyContainer
import app.proxy.DelegatingInvocationHandler
import app.proxy.HandlerInvocationHandler
import java.lang.reflect.Proxy

class GeofenceStarter(private val geofenceInternal: GeofenceInternal) : ActivityLifecycleAction {
    /**
     * Never reassigned, so the getters always return these initial values.
     */
    private val requestId: Int = 0
    private val active: Boolean = false
    private val status: ActivityLifecycleAction.LifecycleEvent = ActivityLifecycleAction.LifecycleEvent.CREATE

    override fun getRequestId(): Int {
        return requestId
    }

    override fun startGeofenceMonitoring(activity: Activity?) {
        val handlerHolder = DependencyContainer.instance().handlerHolder()
        // A proxy implements only the interfaces the concrete class itself declares, so the cast
        // below throws ClassCastException if GeofenceInternal is not among them.
        val classLoader = geofenceInternal::class.java.classLoader
        val interfaces = geofenceInternal::class.java.interfaces

        // Wrap the geofence internal in two proxies before invoking it
        var geofence = Proxy.newProxyInstance(classLoader, interfaces, DelegatingInvocationHandler(geofenceInternal)) as GeofenceInternal
        // Built from the first proxy's interfaces, so HandlerInvocationHandler receives each call
        // before DelegatingInvocationHandler does.
        geofence = Proxy.newProxyInstance(geofence::class.java.classLoader, geofence::class.java.interfaces, HandlerInvocationHandler(geofence, handlerHolder)) as GeofenceInternal

        geofence.fetchGeofences(null)
    }

    override fun getStatus(): ActivityLifecycleAction.LifecycleEvent {
        return status
    }

    override fun isActive(): Boolean {
        return active
    }
}
