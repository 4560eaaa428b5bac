/*
 * Returns the package that owns a fixed resource id, falling back to the context's own package
 * name when that resource cannot be found.
 */
package app.analytics.internal;

import android.content.Context;
import android.content.res.Resources;

public final class PackageNameResolver {

    public static String resolvePackageName(Context context) {
        String packageName;

        try {
            packageName = context.getResources().getResourcePackageName(2131951698);
        } catch (Resources.NotFoundException error) {
            packageName = context.getPackageName();
        }

        return packageName;
    }
}
