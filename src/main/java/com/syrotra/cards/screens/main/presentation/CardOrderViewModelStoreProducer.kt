/*
 * Resolves the ViewModelStore of the fragment's activity, so ViewModels obtained with it are
 * shared with the activity and its other fragments.
 */
package com.syrotra.cards.screens.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class CardOrderViewModelStoreProducer(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
