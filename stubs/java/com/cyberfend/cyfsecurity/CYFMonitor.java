// Stand-in for the Akamai Bot Manager sensor (com.cyberfend.cyfsecurity.CYFMonitor, not served
// here): the value of the X-acf-sensor-data header, made from the time and the device model.
package com.cyberfend.cyfsecurity;

public final class CYFMonitor {
    private CYFMonitor() { }

    public static String getSensorData() {
        return "stand-in-sensor;" + System.currentTimeMillis() + ";" + android.os.Build.MODEL;
    }
}
