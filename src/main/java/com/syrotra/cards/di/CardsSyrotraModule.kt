package com.syrotra.cards.di

import android.content.Context
import com.syrotra.common.di.SyrotraCommonModule
import dagger.Module

/**
 * Empty body: the context only goes to SyrotraCommonModule's constructor.
 */
@Module
class CardsSyrotraModule(context: Context) : SyrotraCommonModule(context) {

}
