package com.melvirel.sanborns.ui.caja

import app.scan.ScanCallback

/**
 * Receives the result of the device-fingerprint scan that the order page starts for credit
 * payments (flow 6) and hands its session id to the page, which sends it as `deviceFinger` with
 * the order. A scan that gave no id hands on "" so that the order still goes out.
 */
class DeviceFingerPrintHandler(
    private val listener: OnFinishCallDeviceFingerPrint
) : ScanCallback {

    /** The order page, waiting for the scan's session id. */
    interface OnFinishCallDeviceFingerPrint {
        fun onFinishCallDeviceFingerPrint(token: String)
    }

    override fun onScanComplete(sessionId: String?) {
        listener.onFinishCallDeviceFingerPrint(sessionId.orEmpty())
    }
}
