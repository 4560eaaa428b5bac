/*
 * Resolves the name of the running process and caches it in a static field. On API 28 and above it
 * asks Application directly. On older releases it reads the first line of /proc/<pid>/cmdline,
 * caching the pid after its first lookup.
 */
package app.device;

import M8.m_2;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessNameResolver {

    public static String processName;
    public static int pid;

    /**
     * A null cached name is treated as not yet resolved, so a failed read is retried on the next
     * call.
     */
    public static String getCurrentProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                int i = pid;
                if (i == 0) {
                    i = android.os.Process.myPid();
                    pid = i;
                }
                String str = null;
                // A non-positive pid skips the file read and leaves the name null.
                if (i > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        String path = "/proc/" + i + "/cmdline";
                        // Disk reads are allowed only while the reader is opened; the saved policy
                        // is restored in the finally block even if opening fails.
                        StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
                        }
                        String line = bufferedReader.readLine();
                        m_2.j(line);
                        // Trimming drops padding around the name read from cmdline; an IOException
                        // leaves str null.
                        str = line.trim();
                    } catch (IOException unused) {
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException unused2) {
                            }
                        }
                    }
                }
                processName = str;
            }
        }
        return processName;
    }
}
