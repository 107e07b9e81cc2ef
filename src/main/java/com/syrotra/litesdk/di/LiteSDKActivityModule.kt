package com.syrotra.litesdk.di

import androidx.appcompat.app.AppCompatActivity
import com.syrotra.common.di.CommonActivityModule

/**
 * Declares no members. It only passes the activity up to CommonActivityModule.
 */
open class LiteSDKActivityModule(activity: AppCompatActivity) : CommonActivityModule(activity) {

}
