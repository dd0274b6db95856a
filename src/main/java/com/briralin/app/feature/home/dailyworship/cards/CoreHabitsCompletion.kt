/*
 * Finishes the core-habits flow. It reads the streak and this week's sessions, and stops when
 * offline. It then saves the session date, reloads the user, sends analytics, publishes the reward
 * type, shows the completion screen and notifies the rating service.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.model.dailyworship.OptionalHabitStatus
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSessionAndRewardTransactionType

internal class CoreHabitsCompletion(
    private val content: CardsDailyWorshipContent,
    private val habitCount: Int?,
    private val isOptionalComplete: Boolean,
    private val type: DailyWorshipUserSessionAndRewardTransactionType,
) { suspend operator fun invoke() {
            // A null streak ends the flow before any state is saved or shown.
            val streakLength = content.getStreakLength() ?: return
            val dailyWorshipUserSessionsForWeek = content.dailyWorshipViewModel.getDailyWorshipUserSessionsForWeek()
            if (content.internetConnectionDetectionController.isConnected.value == false) {
                return
            }

            content.todayViewModel.saveNewLastDWDate(type.session.sessionDate)
            // join suspends until the user load job finishes, so the analytics call below reads
            // the session only afterwards.
            content.todayViewModel.getUser().join()

            content.dailyWorshipAnalyticsInteractor.sendCoreHabitsComplete(
                content.todayViewModel.lastCurrentDailyWorshipUserSession?.dailyWorshipInfoId.orEmpty(),
                habitCount
            )
            content.todayViewModel._rewardTransactionType.value = type.transactionType
            // The optional-habit status pairs whether any optional items exist with the completion
            // flag given at construction.
            content.showCompleteDailyWorshipScreen(
                type.session.userSessionId,
                streakLength,
                dailyWorshipUserSessionsForWeek,
                type.transactionType,
                OptionalHabitStatus(
                    content.dailyWorshipViewModel.getOptionalDailyWorshipItems().isNotEmpty(),
                    isOptionalComplete
                )
            )
            content.rateAppService.notifyDailyWorshipEnded()
        }
    }
