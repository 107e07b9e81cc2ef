/*
 * Hands out, as a zero-argument function, the default ViewModel factory of the fragment's host
 * activity.
 */
package com.syrotra.cards.screens.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class CardCancellationViewModelFactoryProducer(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException while the fragment is detached.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
