/*
 * Activity module that adds nothing; it only forwards the activity to CommonActivityModule.
 */
package com.syrotra.transactions.di

import androidx.appcompat.app.AppCompatActivity
import com.syrotra.common.di.CommonActivityModule

open class TransactionsActivityModule(activity: AppCompatActivity) : CommonActivityModule(activity) {

}
