package com.syrotra.cards.screens.main.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits longer right after a move, then runs the action on the main thread if the fragment is still attached.
suspend fun CardsFragment.doWithDelay(scope: CoroutineScope, action: Function0<Unit>) {
    val delayMillis: Long = if (wasMove) {
        800
    } else {
        200
    }
    delay(delayMillis)
    // Reset after waiting, so later calls wait 200 ms until wasMove is set again.
    wasMove = false
    scope.launch(Dispatchers.Main) {
        if (isAdded) {
            action.invoke()
        }
    }
}
