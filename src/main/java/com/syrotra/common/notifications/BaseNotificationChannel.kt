/*
 * Groups constants shared by notification code: one request code and the intent extra keys under
 * which feature, type, id and deep link are passed.
 */
package com.syrotra.common.notifications

abstract class BaseNotificationChannel {

    companion object {
        const val PRIMARY_NOTIFICATION_REQUEST_CODE = 100100

        const val EXTRA_NOTIFICATION_FEATURE = "EXTRA_NOTIFICATION_FEATURE"
        const val EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE"
        const val EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID"
        const val EXTRA_NOTIFICATION_DEEP_LINK = "EXTRA_NOTIFICATION_DEEPLINK"
    }

}
