/*
 * Gives each activity one CommonActivityComponent, built from SyrotraCommon on first request and
 * reused afterwards.
 */
package com.syrotra.common.presentation.activity

import com.syrotra.common.di.CommonActivityComponent
import com.syrotra.common.presentation.SyrotraCommon

abstract class DaggerActivity : LocaleAwareCompatActivity() {

    private val lazyActivityComponent: CommonActivityComponent by lazy {
        SyrotraCommon.getInstance(this).activityComponent(this)
    }

    fun activityComponent(): CommonActivityComponent {
        return lazyActivityComponent
    }

}
