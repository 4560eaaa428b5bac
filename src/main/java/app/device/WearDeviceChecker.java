/*
 * Reports whether the device declares the "cn.google" system feature and runs API 30 or higher.
 * Each feature lookup is cached in a static Boolean, so the package manager is asked at most once
 * per feature.
 */
package app.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class WearDeviceChecker {
    public static Boolean isWatch;
    public static Boolean hasChinaGoogleFeature;
    public static Boolean cachedFeatureFlag;
    public static Boolean cachedSecondFeatureFlag;

    // The watch feature is cached but does not affect the result.
    @TargetApi(26)
    public static boolean isChinaGoogleDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isWatch == null) {
            isWatch = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        isWatch.booleanValue();
        if (hasChinaGoogleFeature == null) {
            hasChinaGoogleFeature = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
        }
        // Only the feature flag is cached; the SDK check runs on every call, so a device with the
        // feature on API 29 returns false.
        return hasChinaGoogleFeature.booleanValue() && Build.VERSION.SDK_INT >= 30;
    }
}
