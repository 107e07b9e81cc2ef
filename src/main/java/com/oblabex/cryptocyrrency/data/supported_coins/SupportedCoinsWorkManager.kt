/*
 * Runs as a WorkManager background job that syncs supported coins through the repository from the
 * service locator, but only when the current app session has sync enabled, and then reports
 * success.
 */
package com.oblabex.cryptocyrrency.data.supported_coins

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker
import unnamed.AppSessionHolder
import unnamed.ServiceLocator
import unnamed.SupportedCoinsRepository

class SupportedCoinsWorkManager(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    // Refreshes the supported coins only when the current session allows it
    private fun updateSupportedCoins() {
        val repository = ServiceLocator.get(SupportedCoinsRepository::class.java)
        if (AppSessionHolder.get().isSyncEnabled()) {
            repository.syncSupportedCoins()
        }
    }

    override fun doWork(): Result {
        updateSupportedCoins()
        // A skipped sync still reports success, so WorkManager does not retry the job.
        return Result.success()
    }
}
