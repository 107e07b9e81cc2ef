/*
 * Fragment module that adds nothing; it passes the fragment to CommonFragmentModule.
 */
package com.syrotra.transactions.di

import androidx.fragment.app.Fragment
import com.syrotra.common.di.CommonFragmentModule

open class TransactionsFragmentModule(fragment: Fragment) : CommonFragmentModule(fragment) {

}
