package com.syrotra.transactions.di

import com.syrotra.common.data.api.ApiSyrotra
import com.syrotra.common.di.CommonApiModule
import com.syrotra.transactions.common.data.api.topupMobile.TopUpMobileApiInterfaces

open class TransactionsApiModule : CommonApiModule() {
    /**
     * Each call asks the shared ApiSyrotra instance to generate the interface. Nothing is
     * cached here.
     */
    fun provideTopUpMobileApiInterfaces(): TopUpMobileApiInterfaces {
        return ApiSyrotra.instance.generateApi(TopUpMobileApiInterfaces::class.java)
    }

}
