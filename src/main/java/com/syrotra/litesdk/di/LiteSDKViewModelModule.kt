package com.syrotra.litesdk.di

import androidx.appcompat.app.AppCompatActivity
import com.syrotra.common.di.CommonViewModelModule

/**
 * Declares no members. It only passes the activity up to CommonViewModelModule.
 */
open class LiteSDKViewModelModule(activity: AppCompatActivity) : CommonViewModelModule(activity) {

}
