/*
 * Returns the default ViewModelProvider.Factory of the fragment's activity, packaged as a
 * zero-argument function.
 */
package com.syrotra.cards.screens.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class WallettoChangePinViewModelFactoryProducer(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
