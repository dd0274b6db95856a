/*
 * Loads the saved share-challenge-badge arguments into the view model when it is created, and
 * turns a share request into an analytics event plus a call that builds and shows a share link.
 * The arguments arrive asynchronously, so they may not be set yet when the screen first reads
 * them.
 */
package com.briralin.app.feature.gamification.challenge.sharedchallenge

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.briralin.app.data.model.share.ChallengeDeeplinkData
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.core.analytics.interactor.ChallengeAnalyticsInteractor
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.model.ShareAnalyticsData
import com.briralin.model.arguments.splash.ShareChallengeBadgeArguments
import kotlinx.coroutines.launch

internal class ShareChallengesBadgeViewModel(
    private val shareLinkController: ShareLinkController,
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
    private val analyticsInteractor: ChallengeAnalyticsInteractor,
) : ArgumentsViewModel<ShareChallengeBadgeArguments>() {

    init {
        loadArguments()
    }

    private fun loadArguments() {
        viewModelScope.launch {
            // The fixed key must match the one used when these arguments were stored; the result
            // replaces _arguments once the suspend call returns.
            _arguments.value = splashArgumentsLocalSource.getShareChallengeBadgeArguments(
                "Id_Share_Challenge_Badge_Arguments"
            )
        }
    }

    fun createShareLink(
        challengeId: String,
        challengeTitle: String,
        levelNumber: Int?,
        imageUri: String?,
        activityContext: Context
    ) {
        // The analytics event is sent first, whatever createShareLink then does.
        analyticsInteractor.sendChallengeBadgeShared(
            challengeId = challengeId,
            challengeTitle = challengeTitle
        )

        // levelNumber is turned into a string, so 3 gives "3"; a null level leaves universalId
        // null.
        val challengeDeeplinkData = ChallengeDeeplinkData(
            challengeTitle = challengeTitle,
            levelNumber = levelNumber?.toString()
        )

        val shareAnalyticsData = ShareAnalyticsData(
            event = "Challenge_Achievement_Share",
            challengeName = challengeTitle,
            challengeLevelNumber = levelNumber
        )

        shareLinkController.createShareLink(
            deeplinkData = challengeDeeplinkData,
            activityContext = activityContext,
            analyticsData = shareAnalyticsData,
            sourceType = imageUri
        )
    }

}
