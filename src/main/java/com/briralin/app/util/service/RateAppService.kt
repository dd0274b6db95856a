/*
 * Counts each user's ended daily worship sessions and decides when to show a soft rating prompt,
 * then opens the Play in-app review flow when asked. notifyDailyWorshipEnded increments the stored
 * count through UserSelectionManager and then reads dailySessions from UserAccessor to set the
 * one-shot shouldShowDialog event. showRateAppDialog is separate: it requests review info
 * asynchronously and starts the review flow only if that request succeeds.
 */
package com.briralin.app.util.service

import android.app.Activity
import androidx.lifecycle.LiveData
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class RateAppService(
    private val internalStorageManager: StorageManager,
    private val userSelectionManager: UserSelectionManager,
    private val userAccessor: UserAccessor
) {

    companion object {
        /**
         * With these two values, the prompt shows on sessions 2, 6, 10, 14 and so on.
         */
        private const val SOFT_PROMPT_FIRST_SHOW_COUNT = 2
        private const val SOFT_PROMPT_RECURRING_INTERVAL = 4

        private fun launchReviewIfSuccessful(
            manager: ReviewManager,
            activity: Activity,
            task: Task<ReviewInfo>
        ) {
            // We can get the ReviewInfo only if the review request is successful.
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result)
            }
        }
    }

    private val _shouldShowDialog = SingleLiveEvent<Boolean>()
    val shouldShowDialog: LiveData<Boolean> = _shouldShowDialog

    private fun checkIfSoftPromptShouldShow() {
        val currentDailySessions = userAccessor.user?.dailySessions ?: 0
        // Worked cases: 1 gives false because it is below the first count, 2 gives true, 3 gives
        // false because 1 % 4 is not 0, and 6 gives true because 4 % 4 is 0. A missing user counts
        // as 0 sessions, so it gives false.
        val shouldShowDialog = currentDailySessions >= SOFT_PROMPT_FIRST_SHOW_COUNT &&
                (currentDailySessions == SOFT_PROMPT_FIRST_SHOW_COUNT || (currentDailySessions - SOFT_PROMPT_FIRST_SHOW_COUNT) % SOFT_PROMPT_RECURRING_INTERVAL == 0)
        // False is posted too, so the event fires after every ended session, not only when the
        // prompt is due.
        _shouldShowDialog.value = shouldShowDialog
    }

    /** Records that the current user has reviewed the app. */
    fun markUserHasReviewed() {
        internalStorageManager.getUser()?.userId?.let {
            userSelectionManager.setHasUserReviewedApp(it)
        }
    }

    /** Updates the User when they end a Daily Worship Session. */
    fun notifyDailyWorshipEnded() {
        // Without a stored user id, nothing is counted and no prompt check runs.
        internalStorageManager.getUser()?.userId?.let {
            userSelectionManager.incrementEndDailyWorshipCount(it)
            checkIfSoftPromptShouldShow()
        }
    }

    /** Shows the In-App Rating API. */
    fun showRateAppDialog(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        // The listener runs on both success and failure, and the helper sorts out which one
        // happened.
        manager.requestReviewFlow().addOnCompleteListener {
            launchReviewIfSuccessful(manager, activity, it)
        }
    }
}
