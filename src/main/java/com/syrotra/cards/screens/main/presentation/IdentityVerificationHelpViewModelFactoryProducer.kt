/*
 * Produces the host activity's default ViewModel factory for the fragment, as a zero-argument
 * function.
 */
package com.syrotra.cards.screens.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class IdentityVerificationHelpViewModelFactoryProducer(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment has no activity yet.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
