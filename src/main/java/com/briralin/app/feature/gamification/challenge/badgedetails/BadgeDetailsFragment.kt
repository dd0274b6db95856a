/*
 * Shows the details of an earned badge (image, localized challenge and badge titles, verse,
 * reference and description) and decides where to go when the user leaves. Views and click
 * listeners are set up only after the fragment's view model publishes its arguments. The challenge
 * type in those arguments picks the exit path, together with state held by activity-scoped view
 * models for daily worship completion and referral rewards. Each exit either navigates up and
 * closes a Today screen, or pops this screen and hands off to the host activity's gamification
 * navigation.
 */
package com.briralin.app.feature.gamification.challenge.badgedetails

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentBadgeDetailsBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.dailyworship.completion.CompleteDailyWorshipViewModel
import com.briralin.app.feature.gamification.refer.ReferAFriendRewardViewModel
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.isComplete
import com.briralin.model.gamification.isStreakType
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.drawable
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.GamificationNavigation
import com.lokalise.sdk.LokaliseResources
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

class BadgeDetailsFragment : Fragment(R.layout.fragment_badge_details) {

    private val binding by viewBinding(FragmentBadgeDetailsBinding::bind)
    private val todayViewModel: TodayViewModel by activityViewModel()
    private val screenPriorityPresenter: ScreenPriorityPresenter by inject()
    private val completeDWViewModel: CompleteDailyWorshipViewModel by activityViewModel()
    private val referralViewModel: ReferAFriendRewardViewModel by activityViewModel()
    /**
     * The activity-scoped BriralinActivityViewModel is exposed only through its
     * MinimisedPlayerActions interface.
     */
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
    private val viewModel: BadgeDetailsViewModel by viewModel()
    private val navController: NavController by lazy { findNavController() }

    private var gamificationNavigator: GamificationNavigation? = null

    /**
     * Branches are checked in order. A missing challenge type falls back to navigateUp. A streak
     * type closes LEVEL_REWARD with isBadgeEarned false. After that, the referral case for
     * completing a challenge after a level wins over the level-progress case.
     */
    private fun closeFragment() {
        when {
            challengeTypeArg == null -> navigateUp()
            ChallengeType.from(challengeTypeArg!!).isStreakType() -> {
                todayViewModel.closeScreen(TodayScreen.LEVEL_REWARD)
                navController.navigateUp()
            }
            referralViewModel.isChallengeCompletedAfterCompletedLevel() -> {
                navController.popBackStack()
                // A non-null placement percentage marks the last challenge as infinite. If no
                // completed-level challenge is found, the method returns after the pop and
                // navigates nowhere else.
                val isLastChallengeInfinite = referralViewModel.referralUserPlacementInfo?.percentage != null
                if (isLastChallengeInfinite) {
                    val completedChallenge = referralViewModel.getChallengeForCompletedLevel() ?: return
                    gamificationNavigator?.navigateToChallengeCompleteInfiniteLevel(completedChallenge)
                } else {
                    screenPriorityPresenter.setIsInReferralRewardSequences(isInRewardScreens = false)
                }
            }
            referralViewModel.shouldNavigateToLevelProgress() -> {
                navController.popBackStack()
                val challenges = referralViewModel.challenges
                val allChallenges = arrayListOf<Challenge>()
                challenges.forEach { challenge ->
                    if (challenge.currentWeekendProgress != 100 && !(challenge.currentWeekendProgress == null && challenge.isComplete())) {
                        allChallenges.add(challenge)
                    }
                }
                gamificationNavigator?.navigateToYourJourney(allChallenges)
            }
            else -> navigateUp()
        }
    }

    /**
     * Both getters read the current arguments on every access, so they are null until the view
     * model has published arguments.
     */
    private val badgeDetails get() = viewModel.arguments.value?.badgeDetailsInfo
    private val challengeTypeArg get() = viewModel.arguments.value?.challengeType

    private fun initClickListeners() = binding.apply {
        shareAchievementBtn.setSafeGuardOnClickListener {
            badgeDetails?.let {
                gamificationNavigator?.navigateToShareBadgeFragment(it)
            }
        }

        this@BadgeDetailsFragment.addOnBackPressedCallback {
            closeFragment()
        }

        ctaBtn.setOnClickListener {
            // Level-complete badges take the branching exit in closeFragment, and all others
            // simply navigate up. The referral reward sequence flag is cleared afterwards in both
            // cases.
            if (badgeDetails?.isFromLevelComplete == true) closeFragment() else navigateUp()
            screenPriorityPresenter.setIsInReferralRewardSequences(isInRewardScreens = false)
        }

        // Always uses the plain navigateUp exit and skips the referral and streak branching that
        // back press and the CTA can reach.
        closeIv.setOnClickListener {
            navigateUp()
        }
    }

    private fun initViews() {
        // Without badge details, no view is filled.
        val badgeDetailInfo = badgeDetails ?: return
        val context = requireContext()

        // Badge texts are looked up by key through LokaliseResources. The CTA label, by contrast,
        // comes from the fragment's own string resources.
        val resources = LokaliseResources(context)
        val placeholder = context.drawable(R.drawable.bg_profile_placeholder)

        ImageViewUtil.loadImageFromAPI(
            binding.badgeIv, badgeDetailInfo.badge.image, badgeDetailInfo.badge.id,
            placeholder,  placeholder
        )
        binding.apply {
            challengeTitleTv.text = resources.getString(badgeDetailInfo.challengeNameKey)
            badgeTitleTv.text = resources.getString(badgeDetailInfo.badge.titleKey)
            verseTextTv.text = resources.getString(badgeDetailInfo.infoCard.verseKey)
            referenceTv.text = resources.getString(badgeDetailInfo.infoCard.referenceKey)
            infoCardTv.text = resources.getString(badgeDetailInfo.infoCard.descriptionKey)
            val ctaText =
                if (badgeDetailInfo.isFromLevelComplete) R.string.complete else R.string.completed_daily_worship_done_button_text
            ctaBtn.text = getString(ctaText)
        }
    }

    private fun navigateUp() {
        // Pops the back stack first. It then closes DAILY_WORSHIP_FLOW_COMPLETION for streak-type
        // challenges and otherwise calls the default closeScreen. The referral reward sequence
        // flag is cleared either way.
        navController.navigateUp()
        (if (challengeTypeArg?.let { ChallengeType.from(it).isStreakType() } == true)
            todayViewModel.closeScreen(TodayScreen.DAILY_WORSHIP_FLOW_COMPLETION)
        else
            todayViewModel.closeScreen()).also { screenPriorityPresenter.setIsInReferralRewardSequences(isInRewardScreens = false) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Is null when the host does not implement GamificationNavigation, so every navigator call
        // in this class becomes a no-op.
        gamificationNavigator = context as? GamificationNavigation
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference here means navigator calls made after destroy do nothing.
        gamificationNavigator = null
    }

    override fun onResume() {
        super.onResume()
        // Hides the minimised player every time this screen resumes.
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(isVisible = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        // Views and listeners are initialized on each emission of the arguments, observed with the
        // view lifecycle so updates stop when the view is destroyed.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
            initViews()
            initClickListeners()
        }
    }
}
