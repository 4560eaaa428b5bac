/*
 * Loads a drawable resource through another context, optionally under a given theme. A missing
 * class permanently turns off the first path for every later call. An IllegalStateException is
 * rethrown for the caller's own package but sends a foreign package to an alternate loader. A
 * missing resource falls through to a framework lookup that uses the resolved theme.
 */
package app.image.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import I.g_2;

import m.c_2;

public final class ThemedDrawables {
    /**
     * Cleared after a NoClassDefFoundError, so later calls go straight to the framework lookup;
     * volatile so other threads see the change.
     */
    public static volatile boolean vectorEnabled = true;

    // Tries the compat loader first and falls back to the framework resources when it is unavailable or fails.
    public static Drawable loadDrawable(Context context, Context resourceContext, int resourceId, Resources.Theme theme) {
        try {
            if (vectorEnabled) {
                Context themedContext;
                // With a theme, a wrapper around resourceContext carries it; without one,
                // resourceContext is used directly.
                if (theme != null) {
                    c_2 newTheme = new c_2(resourceContext);
                    themedContext = newTheme;
                    newTheme.b = theme;
                } else {
                    themedContext = resourceContext;
                }
                return C6.f_2.b(themedContext, resourceId);
            }
        } catch (NoClassDefFoundError unused) {
            vectorEnabled = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }
            return H.a_2.a_3.b(resourceContext, resourceId);
        } catch (Resources.NotFoundException unused2) {
        }
        // Reached when the flag is off, after a missing class, or after a not-found resource; with
        // no theme given, resourceContext's own theme is used.
        Resources.Theme resolvedTheme = theme == null ? resourceContext.getTheme() : theme;
        Resources resources = resourceContext.getResources();
        ThreadLocal<TypedValue> typedValueCache = g_2.a;
        return g_2.a_2.a(resources, resourceId, resolvedTheme);
    }
}
