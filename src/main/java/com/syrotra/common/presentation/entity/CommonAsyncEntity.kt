/*
 * Runs one background job at a time: each call cancels the previous one, runs the work on IO, then
 * runs a callback on Main.
 */
package com.syrotra.common.presentation.entity

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * Класс для выполнения фоновых задач
 */
abstract class CommonAsyncEntity {
    /**
     * Отменяет предыдущие задачи, выполняет [inBackground] в фоне, затем [onExecuted] в UI-потоке.
     */
    fun applyAsync(inBackground: () -> Unit, onExecuted: () -> Unit) {
        // Cancelling both stored jobs keeps an earlier call's onExecuted from running if it has
        // not run yet.
        uiAsync?.cancel()
        backAsync?.cancel()
        backAsync = GlobalScope.async(Dispatchers.Main) {
            try {
                uiAsync = GlobalScope.async(Dispatchers.IO) {
                    inBackground.invoke()
                }
                uiAsync?.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.d(e)
            }
            onExecuted.invoke()
        }
    }

    private var backAsync: Deferred<Unit>? = null
    private var uiAsync: Deferred<Unit>? = null
}
