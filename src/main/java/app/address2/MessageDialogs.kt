package app.address2

import android.content.Context
import events.DialogEventListener
import org.json.JSONObject

/**
 * The message dialog of PopupDialogs under the parameter names that the Kotlin handlers pass by
 * name: `textContent`/`btnRight` (checkout) and `message`/`positiveButtonText`/`activity` (login,
 * where the screen itself hears the buttons when it is a DialogEventListener).
 * Each form is the same dialog: an optional title, the text, the right (positive) button and an
 * optional left one. The handlers import this object under the name PopupDialogs, so their
 * positional calls are forwarded unchanged.
 */
object MessageDialogs {

    /** Closes the dialog: the listener of a plain notice, whose buttons only dismiss it. */
    private val dismissOnly = DialogEventListener { dialog, _, _, _ -> dialog.dismiss() }

    fun showMessageDialog(
        context: Context,
        title: String = "",
        textContent: String,
        btnRight: String,
        btnLeft: String = "",
        requestCode: Int = 0,
        listener: DialogEventListener = dismissOnly,
        payload: JSONObject = JSONObject()
    ) = PopupDialogs.showMessageDialog(context, title, textContent, btnRight, btnLeft, requestCode, listener, payload, 0)

    @JvmName("showMessage")
    fun showMessageDialog(
        context: Context,
        title: String = "",
        message: String,
        positiveButtonText: String,
        negativeButtonText: String = "",
        requestCode: Int = 0,
        activity: Context? = null,
        payload: JSONObject = JSONObject()
    ) = PopupDialogs.showMessageDialog(
        context, title, message, positiveButtonText, negativeButtonText, requestCode,
        activity as? DialogEventListener ?: dismissOnly, payload, 0
    )

    @JvmName("showMessageMasked")
    fun showMessageDialog(
        context: Context,
        title: String?,
        message: String,
        positiveText: String,
        negativeText: String?,
        requestCode: Int,
        dialogEventListener: DialogEventListener,
        payload: JSONObject?,
        defaultsMask: Int
    ) = PopupDialogs.showMessageDialog(context, title, message, positiveText, negativeText, requestCode, dialogEventListener, payload, defaultsMask)
}
