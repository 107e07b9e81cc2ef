/*
 * Calls the owner producer on every invocation and returns that owner's ViewModelStore.
 */
package com.syrotra.cards.screens.main.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class OwnerViewModelStoreProducer(private val ownerProducer: () -> Any) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // A ClassCastException follows if the produced object is not a ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
