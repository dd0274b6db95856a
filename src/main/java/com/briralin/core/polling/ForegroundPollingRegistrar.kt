package com.briralin.core.polling

import com.briralin.core.activity.ActivityLifecycleMonitor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Registers one or more [ForegroundPollingRequest]s. Requests are polled concurrently, and run
 * until paused. The request action is skipped while the application is NOT in the foreground.
 */
class ForegroundPollingRegistrar(
    private val activityLifecycleMonitor: ActivityLifecycleMonitor,
) {
    /**
     * Registers a request, and returns a handle to the new request.
     */
    fun registerRequest(request: ForegroundPollingRequest): String {
        synchronized(this.requestsByHandleId) {
            val requestHandle = ForegroundPollingRequestHandle.create()
            val requestAndJob = ForegroundPollingRequestAndJob(request, requestHandle.job)
            registerAndStartRunningRequest(requestHandle.id, request.initialDelayMillis, requestAndJob)
            return requestHandle.id
        }
    }

    /**
     * Removes the entry, so later pause or resume calls for this id do nothing.
     */
    fun cancel(handleId: String) = this.cancelJob(handleId, isRemoveRequest = true)

    /**
     * Restarts only a paused request; its first action runs one full interval later.
     */
    fun delayOneIntervalAndResume(handleId: String) {
        synchronized(requestsByHandleId) {
            this.requestsByHandleId[handleId]?.let { requestAndJob ->
                this.resume(handleId, requestAndJob.request.intervalMillis)
            }
        }
    }

    /**
     * Keeps the entry so resume can restart it.
     */
    fun pause(handleId: String) = this.cancelJob(handleId, isRemoveRequest = false)

    fun resume(handleId: String) = this.resume(handleId, 0L)

    private fun cancelJob(handleId: String, isRemoveRequest: Boolean) {
        synchronized(this.requestsByHandleId) {
            this.requestsByHandleId[handleId]?.let { requestAndJob ->
                if (isRemoveRequest) {
                    this.requestsByHandleId.remove(handleId)
                }
                requestAndJob.job.cancel()
            }
        }
    }

    private val requestsByHandleId = mutableMapOf<String, ForegroundPollingRequestAndJob>()

    internal data class ForegroundPollingRequestAndJob(
        val request: ForegroundPollingRequest,
        val job: Job,
    )

    /**
     * Callers hold the requestsByHandleId lock.
     */
    private fun registerAndStartRunningRequest(
        handleId: String,
        delayBeforeActionMillis: Long,
        requestAndJob: ForegroundPollingRequestAndJob,
    ) {
        this.requestsByHandleId[handleId] = requestAndJob
        val request = requestAndJob.request
        // The job becomes the scope's parent Job, so cancelling it stops both the polling loop and
        // the foreground collector.
        val requestScope =
            request.coroutineScope + requestAndJob.job // Add requestAndJob.job to request.coroutineScope so calling job.cancel on our job will cancel the requestScope
        val ownerCompletionHandle = request.coroutineScope.coroutineContext[Job]?.invokeOnCompletion { this.cancel(handleId) }
        requestAndJob.job.invokeOnCompletion { ownerCompletionHandle?.dispose() }

        // Run request action periodically until job is canceled
        requestScope.launch {
            delay(delayBeforeActionMillis)
            performRequestAction(
                request.intervalMillis,
                request.action,
            )
        }

        // Pause/resume job on app focus/blur
        activityLifecycleMonitor.isBriralinActivityInForeground()
            .drop(1) // Skip initial state, because we are already running the request
            .filter { it } // Only respond on app going to foreground
            .onEach {
                // This cancels the collector's own job too. Cancellation is cooperative, so resume
                // still runs and starts a new loop and collector.
                this.pause(handleId) // cancel current coroutine
                this.resume(handleId, request.delayOnAppEnterForegroundMillis) // re-run the request after a delay
            }
            .launchIn(requestScope)
    }

    /**
     * Loops until cancelled at delay. While backgrounded the action is skipped but the interval
     * still elapses. With interval 60000, the action runs at 0, 60s, 120s.
     */
    internal suspend fun performRequestAction(intervalMillis: Long, action: suspend () -> Unit) {
        if (this.activityLifecycleMonitor.isBriralinActivityInForeground().value) {
            action()
        }
        delay(intervalMillis)
        performRequestAction(intervalMillis, action)
    }

    internal fun resume(handleId: String, delayBeforeResumeMillis: Long) {
        synchronized(this.requestsByHandleId) {
            this.requestsByHandleId[handleId]?.let { requestAndJob ->
                if (requestAndJob.job.isCancelled) {
                    val handle = ForegroundPollingRequestHandle.copy(handleId)
                    val restartedRequest = requestAndJob.copy(job = handle.job)
                    this.registerAndStartRunningRequest(handleId, delayBeforeResumeMillis, restartedRequest)
                }
            }
        }
    }
}
