// Stand-in for the Emarsys SDK entry point (com.emarsys.Emarsys, not served here): contact, push
// token and the Predict API, with only the members that the app calls.
package com.emarsys

import com.emarsys.predict.PredictApi
import com.emarsys.push.PushApi

object Emarsys {
    /** The contact set by the last setContact call (field id to contact value). */
    @JvmStatic
    var contact: Pair<Int, String?>? = null
        private set

    @JvmStatic
    val predict: PredictApi = PredictApi()

    @JvmStatic
    val push: PushApi = PushApi()

    @JvmStatic
    fun setContact(contactFieldId: Int, contactFieldValue: String?) {
        contact = contactFieldId to contactFieldValue
    }
}
