package com.melvirel.sanborns.ui.caja

/**
 * Receives the result of the device-fingerprint scan that the order page starts for credit
 * payments (flow 6) and hands its session token to the page, which sends it as `deviceFinger`
 * with the order. The scanner calls it once with the token of the finished scan; a scan that
 * gave no token hands on "" so that the order still goes out.
 */
class DeviceFingerPrintHandler(
    private val listener: OnFinishCallDeviceFingerPrint
) : (String?) -> Unit {

    /** The order page, waiting for the scan's token. */
    interface OnFinishCallDeviceFingerPrint {
        fun onFinishCallDeviceFingerPrint(token: String)
    }

    override fun invoke(token: String?) {
        listener.onFinishCallDeviceFingerPrint(token.orEmpty())
    }
}
