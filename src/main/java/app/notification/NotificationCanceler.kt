/*
 * A Runnable that cancels the notification named by the data's tag, using the tag's hashCode as
 * the id; it does nothing if the data or its tag is null.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import notifications.NotificationData

class NotificationCanceler(
    private val context: Context,
    private val notificationData: NotificationData?,
) : Runnable {
    override fun run() {
        val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
        val notificationManager = systemService as NotificationManager
        if (notificationData != null) {
            val tag = notificationData.tag
            if (tag != null) {
                notificationManager.cancel(tag, tag.hashCode())
            }
        }
    }
}
