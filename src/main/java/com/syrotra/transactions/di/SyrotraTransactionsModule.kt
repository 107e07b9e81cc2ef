package com.syrotra.transactions.di

import android.content.Context
import com.syrotra.common.di.SyrotraCommonModule

/**
 * Declares no members of its own. It only passes the Context up to SyrotraCommonModule.
 */
open class SyrotraTransactionsModule(context: Context) : SyrotraCommonModule(context) {

}
