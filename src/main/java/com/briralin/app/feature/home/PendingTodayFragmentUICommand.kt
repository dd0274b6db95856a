/*
 * Defines deferred actions that run as suspend calls against a TodayFragment; the one shown
 * implementation passes the 21-day challenge accepted title and message resources to
 * DialogService.
 */
package com.briralin.app.feature.home

import com.briralin.app.R
import com.briralin.core_ui.common_ui.dialog.DialogService

interface PendingTodayFragmentUICommand {
  suspend fun run(todayFragment: TodayFragment)

  /**
   * Queued when the user accepts the 21-day challenge announcement: Today confirms the challenge.
   */
  class TwentyOneDayChallengeAcceptance(
    private val dialogService: DialogService,
  ) : PendingTodayFragmentUICommand {
    override suspend fun run(todayFragment: TodayFragment) {
      // A fragment that is not attached has no context, so nothing is shown then.
      val context = todayFragment.context ?: return
      dialogService.showInvalidDialog(
        context = context,
        messageId = R.string.twenty_one_day_challenge_accepted_message,
        titleId = R.string.twenty_one_day_challenge_accepted_title,
      )
    }
  }
}
