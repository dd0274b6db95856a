/*
 * Runs as background work that asks a determinator whether to show the group-leader course opt-in
 * notification, cancel the scheduled work, or do nothing. Showing increments a stored per-course
 * shown counter before the notification is posted. Cancelling targets the work by its unique name,
 * so whoever enqueues it must use the same name.
 */
package com.briralin.groups.scheduledwork

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.briralin.util.manager.StorageManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Shows the course opt-in notification for group leaders, or cancels the scheduled work when it is no longer needed.
 */
class ShowCourseOptInNotificationForGroupLeadersWorker @AssistedInject constructor(
  @Assisted appContext: Context,
  @Assisted params: WorkerParameters,
  private val determinator: ShowCourseOptInNotificationForGroupLeadersDeterminator,
  private val storageManager: StorageManager,
  private val showCourseOptInNotificationForGroupLeaders: ShowCourseOptInNotificationForGroupLeaders
) : CoroutineWorker(appContext, params) {

  companion object {
    /**
     * Name shared by the enqueuer and cancelFutureWork; cancelUniqueWork stops only work enqueued
     * under this exact name.
     */
    const val UNIQUE_WORK_NAME = "ShowCourseOptInNotificationForGroupLeaders"

    /**
     * Passed as the course name to the storage counter, so the shown count is kept under this
     * string.
     */
    const val CURRENT_COURSE_KEY = "7 Days to Disarming Fear"
  }

  override suspend fun doWork(): Result {
    try {
      // Any result other than the two handled ones falls through to do nothing and still reports
      // success.
      when (determinator.getResult()) {
        ShowCourseOptInNotificationForGroupLeadersDeterminator.Result.SHOW_NOTIFICATION -> {
          showNotification()
        }

        ShowCourseOptInNotificationForGroupLeadersDeterminator.Result.CANCEL_SCHEDULED_WORK -> {
          cancelFutureWork()
        }

        else -> {
          // Do nothing
        }
      }
      return Result.success()
    } catch (e: Throwable) {
      return Result.failure()
    }
  }

  private fun cancelFutureWork() {
    // cancel any scheduled work
    WorkManager.getInstance(applicationContext)
      .cancelUniqueWork(UNIQUE_WORK_NAME)
  }

  private fun showNotification() {
    // The counter goes up before the notification is shown, so a failure while showing still
    // counts as a showing.
    storageManager.incrementCountGroupsCourseOptInShown(courseName = CURRENT_COURSE_KEY)
    showCourseOptInNotificationForGroupLeaders.showNotification()
  }
}
