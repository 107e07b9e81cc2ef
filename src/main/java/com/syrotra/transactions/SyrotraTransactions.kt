/*
 * Acts as the transactions module's entry point, a lazily created process-wide singleton built on
 * SyrotraCommon. Constructing it builds the module's Dagger component and stores that component
 * and the context in companion fields. The fragment and view-model components are then built fresh
 * on each call, from the host activity's component or from the stored module component.
 */
package com.syrotra.transactions

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.syrotra.common.di.CommonActivityComponent
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.activity.DaggerActivity
import com.syrotra.transactions.di.SyrotraTransactionsComponent
import com.syrotra.transactions.di.SyrotraTransactionsModule
import com.syrotra.transactions.di.DaggerSyrotraTransactionsComponent
import com.syrotra.transactions.di.DaggerTransactionsFragmentComponent
import com.syrotra.transactions.di.DaggerTransactionsViewModelComponent
import com.syrotra.transactions.di.TransactionsFragmentComponent
import com.syrotra.transactions.di.TransactionsFragmentModule
import com.syrotra.transactions.di.TransactionsViewModelComponent
import com.syrotra.transactions.di.TransactionsViewModelModule

@Suppress("unused")
open class SyrotraTransactions(context: Context) : SyrotraCommon(context) {
    companion object {
        lateinit var component: SyrotraTransactionsComponent
        lateinit var appContext: Context

        @Volatile
        private var INSTANCE: SyrotraTransactions? = null

        /**
         * Uses double-checked locking: the volatile field is read once without locking and again
         * inside synchronized, so racing threads create only one instance.
         */
        fun getInstance(): SyrotraTransactions {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SyrotraTransactions(SyrotraCommon.appContext).also {
                    INSTANCE = it
                }
            }
        }

        fun getString(resId: Int): String {
            return SyrotraCommon.getString(resId)
        }
    }

    /**
     * Both lateinit companion fields throw until the first instance has run this block. The
     * component is assigned before inject(this) is called on it.
     */
    init {
        appContext = context
        component = buildComponent(context)
        component.inject(this)
    }

    private fun buildComponent(context: Context): SyrotraTransactionsComponent {
        return DaggerSyrotraTransactionsComponent.builder()
            .syrotraTransactionsModule(SyrotraTransactionsModule(context))
            .build()
    }

    override fun fragmentComponent(
        activity: Activity,
        fragment: Fragment
    ): TransactionsFragmentComponent {
        return DaggerTransactionsFragmentComponent.builder()
            .transactionsFragmentModule(TransactionsFragmentModule(fragment))
            .commonActivityComponent((activity as DaggerActivity).activityComponent())
            .build()
    }

    /**
     * Builds a new component on every call, with the module-wide component stored in the companion
     * as its parent.
     */
    override fun viewModelComponent(activity: AppCompatActivity): TransactionsViewModelComponent {
        return DaggerTransactionsViewModelComponent.builder()
            .transactionsViewModelModule(TransactionsViewModelModule(activity))
            .syrotraTransactionsComponent(component)
            .build()
    }
}
