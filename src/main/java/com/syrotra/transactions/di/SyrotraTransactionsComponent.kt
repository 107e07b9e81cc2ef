/*
 * Root transactions component: it extends the common component and adds one accessor returning the
 * top-up mobile API interface.
 */
package com.syrotra.transactions.di

import com.syrotra.common.di.SyrotraCommonComponent
import com.syrotra.transactions.common.data.api.topupMobile.TopUpMobileApiInterfaces

interface SyrotraTransactionsComponent : SyrotraCommonComponent {

    //API
    fun getTopUpMobileApiInterfaces(): TopUpMobileApiInterfaces

}
