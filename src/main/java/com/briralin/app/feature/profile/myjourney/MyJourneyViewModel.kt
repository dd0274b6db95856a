/*
 * Builds the display rows for a screen of challenges and earned badges. On creation it reads
 * stored splash arguments and publishes them. It then either reuses the challenges carried in
 * those arguments or loads them through the delegated provider. Each challenge becomes a header, a
 * badges row and a divider. The result goes to uiChallenges, and any exception during that work
 * sets isError instead.
 */
package com.briralin.app.feature.profile.myjourney

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.briralin.app.feature.profile.badges.BadgeConnector
import com.briralin.app.feature.profile.badges.BadgeDisplayItem
import com.briralin.app.feature.profile.badges.BadgeToComplete
import com.briralin.app.feature.profile.badges.CompletedBadge
import com.briralin.app.feature.profile.myjourney.challenge.ChallengeBadges
import com.briralin.app.feature.profile.myjourney.challenge.ChallengeDisplayItem
import com.briralin.app.feature.profile.myjourney.challenge.ChallengeDivider
import com.briralin.app.feature.profile.myjourney.challenge.ChallengeHeader
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.model.arguments.splash.MyJourneyArguments
import com.briralin.model.gamification.BadgeDetailsInfo
import com.briralin.model.gamification.myjourney.MyJourneyChallenge
import com.briralin.util.SingleLiveEvent

import kotlinx.coroutines.launch

/**
 * Provider calls such as setChallenges and getMyJourneyChallenges resolve to myJourneyProvider
 * through interface delegation.
 */
class MyJourneyViewModel(
    private val myJourneyProvider: MyJourneyProvider,
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource
) : ArgumentsViewModel<MyJourneyArguments>(),
    MyJourneyProvider by myJourneyProvider {

    private val _uiChallenges = MutableLiveData<List<ChallengeDisplayItem>>()
    private val _isError = SingleLiveEvent<Boolean>()

    val uiChallenges: LiveData<List<ChallengeDisplayItem>>
        get() = _uiChallenges

    val isError: LiveData<Boolean>
        get() = _isError

    init {
        loadArguments()
    }

    private fun getChallenges(existingChallenges: List<MyJourneyChallenge>?) =
        viewModelScope.launch {
            try {
                // Challenges passed in the arguments are handed to the provider before display, so
                // its state matches what is shown. The provider is only asked to load when the
                // arguments carry none.
                val challenges = if (existingChallenges != null) {
                    this@MyJourneyViewModel.challenges = existingChallenges
                    existingChallenges
                } else {
                    getMyJourneyChallenges()
                }
                val displayArray = mutableListOf<ChallengeDisplayItem>().apply {
                    challenges.forEach { challenge ->
                        add(
                            ChallengeHeader(
                                challengeNameKey = challenge.nameKey,
                                challengeDescriptionKey = challenge.descriptionKey
                            )
                        )
                        add(
                            buildCompletedBadgesList(challenge)
                        )

                        add(
                            ChallengeDivider
                        )
                    }
                }
                // The whole list is replaced in one assignment. If an exception is thrown before
                // this line, the previous value stays in place.
                _uiChallenges.value = displayArray
            } catch (e: Exception) {
                _isError.value = true
            }
        }

    private fun buildCompletedBadgesList(challenge: MyJourneyChallenge): ChallengeBadges {
        val completedBadges = challenge.levels.map {
            CompletedBadge(
                id = it.badge.id,
                image = it.badge.image,
                titleKey = it.badge.titleKey
            )
        }

        // Placeholders are numbered from one past the earned levels up to levelCount. For example,
        // 2 earned levels with levelCount 5 gives placeholders 3, 4 and 5. If the earned levels
        // reach levelCount, the range is empty and no placeholders are added.
        val firstUncompletedBadgeIndex = challenge.levels.size + 1
        val badgesToBeCompleted = (firstUncompletedBadgeIndex..challenge.levelCount).map {
            BadgeToComplete(index = it)
        }

        // Order matters: earned badges come first, then placeholders, because insertConnectors
        // picks dashed or solid by looking at the item before each gap.
        val concatenatedBadges = mutableListOf<BadgeDisplayItem>().also {
            it.addAll(completedBadges)
            it.addAll(badgesToBeCompleted)
        }

        val completedBadgesWithConnectors = concatenatedBadges.insertConnectors()

        return ChallengeBadges(badges = completedBadgesWithConnectors)
    }

    private fun loadArguments() = viewModelScope.launch {
        // A null result flows through as null arguments, which leads getChallenges to load from
        // the provider.
        val args = splashArgumentsLocalSource.getMyJourneyArguments("Id_My_Journey_Arguments")
        _arguments.value = args
        val existingChallenges = args?.challenges?.items
        getChallenges(existingChallenges)
    }

    private fun List<BadgeDisplayItem>.insertConnectors(): List<BadgeDisplayItem> {
        val itemsWithConnectors = mutableListOf<BadgeDisplayItem>()
        // A connector is placed before every item except the first, so an empty or single-item
        // list gets no connectors. For [C1, C2, T3, T4], the connectors before C2 and T3 are
        // solid, and the connector before T4 is dashed and marked as the last one. With no earned
        // badges, as in [T1, T2, T3], the connector before T2 is still solid because of the
        // second-item check.
        forEachIndexed { index, item ->
            val lastItem = itemsWithConnectors.lastOrNull()

            val isLastItem = index == this.size - 1
            val isSecondItem = index == 1
            if (lastItem == null) {
                itemsWithConnectors.add(item)
            } else if (lastItem is CompletedBadge || lastItem is BadgeToComplete) {
                val connector = BadgeConnector(
                    hasAlpha = lastItem is BadgeToComplete && !isSecondItem,
                    isArrow = isLastItem
                )
                itemsWithConnectors.add(connector)
                itemsWithConnectors.add(item)
            } else if (lastItem is BadgeConnector) {
                //Don't add another BadgeConnector - This should not happen
            }
        }
        return itemsWithConnectors
    }

}
