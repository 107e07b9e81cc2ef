/*
 * Lets callers fetch the host activity's default ViewModelProvider.Factory through a zero-argument
 * function.
 */
package com.syrotra.cards.screens.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class VirtualActivationViewModelFactoryProducer(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Must run only while the fragment is attached; otherwise requireActivity throws.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
