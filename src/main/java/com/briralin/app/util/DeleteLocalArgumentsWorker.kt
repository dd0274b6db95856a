/*
 * A coroutine WorkManager job that removes locally saved arguments through the injected use case;
 * any thrown Exception gives failure instead of success.
 */
package com.briralin.app.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.briralin.domain.usecase.arguments.RemoveLocallySavedArguments

/**
 * Needs a custom worker factory, because the default one passes only a Context and
 * WorkerParameters.
 */
@Suppress("unused")
class DeleteLocalArgumentsWorker(appContext: Context, params: WorkerParameters, private val removeLocallySavedArguments: RemoveLocallySavedArguments) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            removeLocallySavedArguments()
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            ListenableWorker.Result.failure()
        }
    }
}
