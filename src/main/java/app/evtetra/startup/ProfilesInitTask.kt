/*
 * Checks on the IO dispatcher whether the device looks rooted and stores the Boolean in
 * Qb.a_2.e.g. The check stops at the first sign it finds: test-keys in the build tags, an su
 * binary at one of the listed paths, or output from running which su.
 */
package app.evtetra.startup

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

object ProfilesInitTask {
    suspend fun initProfiles() {
        withContext(Dispatchers.IO) {
            Qb.a_2.e.g = isDeviceRooted()
        }
    }

    private fun isDeviceRooted(): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) {
            return true
        }

        val locations = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )
        for (location in locations) {
            if (File(location).exists()) {
                return true
            }
        }

        var result = false
        var process: Process? = null
        try {
            // Any line of output counts as su found, and any Throwable while starting the command
            // or reading its output gives false.
            process = Ub.a_2.a_6.value.exec(arrayOf("/system/xbin/which", "su"))
            val bufferedReader = BufferedReader(
                InputStreamReader(process.getInputStream())
            )
            result = (bufferedReader.readLine() != null)
        } catch (ignored: Throwable) {
            process?.destroy()
            return false
        }
        // The process is destroyed on both the success and the failure path.
        process?.destroy()
        return result
    }
}
