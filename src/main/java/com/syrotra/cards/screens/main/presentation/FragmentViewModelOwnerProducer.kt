/*
 * Returns the fragment it was built with, unchanged, each time it is invoked, as a zero-argument
 * function.
 */
package com.syrotra.cards.screens.main.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentViewModelOwnerProducer(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
