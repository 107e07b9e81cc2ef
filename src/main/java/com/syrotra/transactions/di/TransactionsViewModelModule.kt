/*
 * View model module that adds nothing; it passes its AppCompatActivity argument to
 * CommonViewModelModule.
 */
package com.syrotra.transactions.di

import androidx.appcompat.app.AppCompatActivity
import com.syrotra.common.di.CommonViewModelModule

open class TransactionsViewModelModule(context: AppCompatActivity) : CommonViewModelModule(context) {


}
