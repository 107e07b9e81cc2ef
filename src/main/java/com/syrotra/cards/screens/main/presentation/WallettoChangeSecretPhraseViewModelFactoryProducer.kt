/*
 * Provides the host activity's default ViewModel factory through a zero-argument function object.
 */
package com.syrotra.cards.screens.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class WallettoChangeSecretPhraseViewModelFactoryProducer(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The fragment must be attached here, or requireActivity throws IllegalStateException.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
