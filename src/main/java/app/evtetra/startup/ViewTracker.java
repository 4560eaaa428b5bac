/*
 * Holds static agent state for view tracking and HTTP capture: configs, session id, profiles,
 * metadata and an observable view property. setView stores the new name, then calls the observer.
 * The observer records the first non-null name. Later changes build a beacon from the reporter,
 * session id, profiles and meta entries, and hand it to reporter.e. startCapture$default builds a
 * capture from httpCaptureContext and the current view. Class loading also passes a new
 * ViewTrackerInitTask to Fd.g_2.c.
 */
package app.evtetra.startup;

import Ad.i_2;

import Cd.e_2;

import Fd.m0_2;

import Tb.g_2;
import Tb.j;

import gd.q_2;

import hd.C_2;
import hd.k_2;
import hd.u_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ud.A_2;
import ud.l_2;
import ud.p_2;

public final class ViewTracker {
    public static Rb.c_2 config;
    public static Rb.b_2 secondaryConfig;
    public static Rb.a_2 captureSettings;
    public static Sb.a_2 instrumentation;
    public static Wb.c_2 httpCaptureContext;
    public static String firstView;
    public static String sessionId;
    public static final Tb.a_2 appProfile;
    public static final g_2 deviceProfile;
    public static final j userProfile;
    public static final List<e_2> ignoredUrls;
    public static final ArrayList trackedItems;
    public static final ArrayList queuedItems;
    public static final ArrayList extraItems;
    public static final Ub.e_2 meta;
    public static ec.a_2 eventReporter;
    public static final T1.a_2 viewProperty;
    public static final ViewTracker instance;
    public static final i_2[] delegatedProperties;

    static {
        // This property reference is the key that getView and setView pass as
        // delegatedProperties[0].
        p_2 viewReference = new p_2(ViewTracker.class, "view", "getView()Ljava/lang/String;", 0);
        A_2.a.getClass();
        delegatedProperties = new i_2[]{viewReference};
        instance = new ViewTracker();
        appProfile = new Tb.a_2(0);
        deviceProfile = new g_2(0);
        userProfile = new j(0);
        // The ignore list starts with a single URL pattern for one host.
        ignoredUrls = k_2.e(new e_2("^.*instana\\.io[\\\\/].*$"));
        trackedItems = new ArrayList();
        queuedItems = new ArrayList();
        extraItems = new ArrayList();
        meta = new Ub.e_2();
        viewProperty = new T1.a_2(4, null) {
            @Override
            public final void i(i_2 property, Object obj, Object obj2) {
                l_2.f(property, "property");
                String str2 = (String) obj2;
                String str3 = (String) obj;
                ViewTracker.instance.getClass();
                // The first non-null name only becomes firstView and sends nothing: setting "A",
                // then "A", then "B" sends one beacon, for "B".
                if (ViewTracker.firstView == null && str2 != null) {
                    ViewTracker.firstView = str2;
                    return;
                }
                // Returns when old and new values compare equal under l_2.a, or when the new name
                // is null.
                if (l_2.a(str3, str2) || str2 == null) {
                    return;
                }
                ec.a_2 reporter = ViewTracker.eventReporter;
                // Without a reporter the change is dropped with no log.
                if (reporter != null) {
                    String str4 = ViewTracker.sessionId;
                    // A change without a session id is logged and dropped rather than sent.
                    if (str4 == null) {
                        Ub.d_2.e("Tried send CustomEvent with null sessionId");
                        return;
                    }
                    q_2 sharedState = Ub.a_2.a_6;
                    Tb.e_2 connectionProfile = new Tb.e_2(Ub.a_2.d(reporter.d, reporter.b, reporter.c), Ub.a_2.f(reporter.d, reporter.b), Ub.a_2.e(reporter.d, reporter.b, reporter.c));
                    Map map = C_2.j((LinkedHashMap) ViewTracker.meta.b);
                    l_2.f(reporter.a, "appKey");
                    Tb.a_2 profile = ViewTracker.appProfile;
                    l_2.f(profile, "appProfile");
                    g_2 device = ViewTracker.deviceProfile;
                    l_2.f(device, "deviceProfile");
                    j user = ViewTracker.userProfile;
                    l_2.f(user, "userProfile");
                    Tb.c_2 beacon = new Tb.c_2(5, 0L, reporter.a, str4, 0L, profile, device, connectionProfile, user);
                    beacon.c(str2);
                    // Each meta.b entry is added to the beacon as a string key and value, after
                    // the view name is set.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        beacon.b((String) entry.getKey(), (String) entry.getValue());
                    }
                    Ub.d_2.g("View changed with: `name` ".concat(str2));
                    reporter.e.d(beacon);
                }
            }
        };
        // Runs during class initialization, so the init task is handed off on the first use of
        // ViewTracker.
        Fd.g_2.c(m0_2.l, null, null, new ViewTrackerInitTask(2, null), 3);
    }

    /**
     * Returns the value held in the observable's field m; the property only passes through l_2.f.
     */
    public static final String getView() {
        i_2 property = delegatedProperties[0];
        T1.a_2 observable = viewProperty;
        observable.getClass();
        l_2.f(property, "property");
        return (String) observable.m;
    }

    public static final void setView(String str) {
        i_2 property = delegatedProperties[0];
        T1.a_2 observable = viewProperty;
        observable.getClass();
        l_2.f(property, "property");
        Object obj = observable.m;
        // The old value is read before the new one is stored, so the observer gets both for its
        // change check.
        observable.m = str;
        observable.i(property, obj, str);
    }

    /**
     * Bit 4 of i2 selects u_2.l as the headers instead of the given map: i2 = 4 uses u_2.l, i2 = 0
     * uses linkedHashMap.
     */
    public static Wb.b_2 startCapture$default(String str, LinkedHashMap linkedHashMap, int i2) {
        String strA = getView();
        Map headers = linkedHashMap;
        if ((i2 & 4) != 0) {
            headers = u_2.l;
        }
        Wb.b_2 capture = null;
        // A missing capture context is logged here, and the method then returns null.
        if (httpCaptureContext == null) {
            Ub.d_2.e("Tried to start capture before Evtetra agent initialized with: `url` ".concat(str));
        }
        Wb.c_2 captureContext = httpCaptureContext;
        // Reading the static into a local keeps the null check and the field reads on one context.
        if (captureContext != null) {
            Rb.c_2 captureConfig = captureContext.e;
            Rb.a_2 settings = captureContext.f;
            capture = new Wb.b_2(str, strA, headers, captureContext.d, captureConfig, settings);
        }
        return capture;
    }
}
