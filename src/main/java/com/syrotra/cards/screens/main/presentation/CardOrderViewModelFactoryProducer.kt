/*
 * Wraps the host activity's default ViewModelProvider.Factory in a zero-argument function object.
 */
package com.syrotra.cards.screens.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class CardOrderViewModelFactoryProducer(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Calling this before the fragment is attached throws IllegalStateException from
        // requireActivity.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
