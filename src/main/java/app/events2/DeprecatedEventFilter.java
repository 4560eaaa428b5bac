/*
 * Loads deprecated-event settings from app settings JSON and filters deprecated events out of
 * event lists. loadDeprecatedEvents fills the static name set and the per-event parameter configs.
 * removeDeprecatedEvents then drops each event whose `o` field is in that set. Both methods return
 * early when a_2.b is true for them, and pass any thrown Throwable to a_2.a.
 */
package app.events2;

import K7.z_2;

import L7.d_2;

import a8.H_2;
import a8.p_2;
import a8.s_2;

import f8.a_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ud.l_2;

public final class DeprecatedEventFilter {

    public static final DeprecatedEventFilter INSTANCE = new DeprecatedEventFilter();

    public static final ArrayList deprecatedParamConfigs = new ArrayList();

    public static final HashSet deprecatedEvents = new HashSet();

    /**
     * removeDeprecatedEvents leaves the list untouched while this is false.
     */
    public static boolean enabled;

    public static final class DeprecatedEventConfig {
        public String eventName;

        public List<String> deprecatedParams;

        // Not meant to be called; instances are made with the int constructor.
        public DeprecatedEventConfig() {
            throw null;
        }

        public DeprecatedEventConfig(int i) {
        }
    }

    public static final void removeDeprecatedEvents(List<d_2> events) {
        if (a_2.b(DeprecatedEventFilter.class)) {
            return;
        }
        try {
            l_2.f(events, "events");
            if (!enabled) {
                return;
            }
            Iterator it = events.iterator();
            while (it.hasNext()) {
                // Removing through the iterator keeps the traversal valid while the list shrinks.
                if (deprecatedEvents.contains(((d_2) it.next()).o)) {
                    it.remove();
                }
            }
        } catch (Throwable th) {
            a_2.a(DeprecatedEventFilter.class, th);
        }
    }

    public final synchronized void loadDeprecatedEvents() {
        if (a_2.b(this)) {
            return;
        }
        try {
            // With no settings object, both collections keep their current contents.
            p_2 appSettings = s_2.f(z_2.b(), false);
            if (appSettings == null) {
                return;
            }
            String str = appSettings.m;
            // A null or empty settings string leaves earlier results in place.
            if (str != null && str.length() > 0) {
                JSONObject jSONObject = new JSONObject(str);
                // Only the parameter configs are cleared before a reload; names already in
                // deprecatedEvents stay from earlier loads.
                deprecatedParamConfigs.clear();
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // A key whose value is not an object throws here, which ends the loop; keys
                    // handled before it keep their entries.
                    JSONObject eventObject = jSONObject.getJSONObject(next);
                    if (eventObject != null) {
                        // For
                        // {"purchase":{"is_deprecated_event":true},"login":{"deprecated_param":["a"]}},
                        // "purchase" goes into the set and "login" gets a config with params
                        // ["a"].
                        if (eventObject.optBoolean("is_deprecated_event")) {
                            HashSet hashSet = deprecatedEvents;
                            l_2.e(next, "key");
                            hashSet.add(next);
                        } else {
                            JSONArray optJSONArray = eventObject.optJSONArray("deprecated_param");
                            l_2.e(next, "key");
                            DeprecatedEventConfig deprecatedEventConfig = new DeprecatedEventConfig(0);
                            deprecatedEventConfig.eventName = next;
                            // Events without a "deprecated_param" array still get a config, with
                            // an empty list.
                            deprecatedEventConfig.deprecatedParams = new ArrayList();
                            if (optJSONArray != null) {
                                deprecatedEventConfig.deprecatedParams = H_2.f(optJSONArray);
                            }
                            deprecatedParamConfigs.add(deprecatedEventConfig);
                        }
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            a_2.a(this, th);
        }
    }
}
