/*
 * Builds a balloon tooltip with a dimmed overlay and shows it below a target view. The tooltip
 * lists the user's challenge progress, a set of reward or "spread the love" cards, and a tree
 * animation. Constructing the overlay builds the balloon and looks up its child views as fields.
 * The init block then caps the height, starts observing and refreshing challenges, and wires the
 * list, cards and tree; show() displays it. Tapping a row opens a level-complete or level-progress
 * popup whose button closes the balloon and routes through ChallengesOverlayInfo. Dismissing
 * removes the challenge observer.
 */
package com.briralin.core_ui.common_ui.gamification.overlay

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.gamification.ChallengeProgressAdapter
import com.briralin.core_ui.common_ui.gamification.ChallengeProgressView
import com.briralin.core_ui.common_ui.gamification.RewardCardsView
import com.briralin.core_ui.common_ui.gamification.RewardCardsWithPrayersView
import com.briralin.core_ui.common_ui.gamification.SpreadTheLoveCardsView
import com.briralin.core_ui.common_ui.gamification.SpreadTheLoveCardsWithPrayersView
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.domain.usecase.gamification.UserPlacementProvider
import com.briralin.domain.usecase.gamification.challenge.OverlayChallengeProgressProvider
import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.isComplete
import com.briralin.model.gamification.isStreakType
import com.briralin.util.accessor.CandlesConfigAccessor
import com.briralin.util.accessor.TreeStatsAccessor
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.isDarkThemeOn
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.DateTimeService
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.DayOfWeek
import java.time.OffsetDateTime

class ChallengesOverlay(
    private val context: Context,
    private val info: ChallengesOverlayInfo,
    private val lifecycleOwner: LifecycleOwner
) : KoinComponent {
    /**
     * Koin resolves these lazily on first access. isUserPlus and lastCurrentDailyWorshipCompleted
     * read paywallManager and internalStorageManager during construction, so Koin must already be
     * started when an instance is created.
     */
    private val paywallManager: PaywallManager by inject()
    private val dateTimeService: DateTimeService by inject()
    private val imageLoader: ImageLoader by inject()
    private val candlesConfigAccessor: CandlesConfigAccessor by inject()
    private val treeStatsAccessor: TreeStatsAccessor by inject()
    private val userAccessor: UserAccessor by inject()
    private val userSelectionManager: UserSelectionManager by inject()
    private val internalStorageManager: StorageManager by inject()
    private val userPlacementProvider: UserPlacementProvider by inject()
    private val overlayChallengeProgressProvider: OverlayChallengeProgressProvider by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()

    /**
     * Holds the last tapped challenge. Tapping the same one again clears it and opens no popup, so
     * a repeat tap acts as a toggle.
     */
    private var previousChallenge: Challenge? = null

    /**
     * Must stay above the view lookups below, because they all read the balloon's contentView
     * during field initialization.
     */
    private val candleTooltip = getCandleBalloon(lifecycleOwner)
    private val contentView = candleTooltip.getContentView()
    private val constraintLayout =
        contentView.requireViewById<ConstraintLayout>(R.id.containerConstraintLayout)
    private val recyclerView = contentView.requireViewById<RecyclerView>(R.id.recyclerView)
    /**
     * This cast requires the layout's RecyclerView to already have a LinearLayoutManager set.
     * Otherwise construction fails with a ClassCastException.
     */
    private val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    private val rewardCards = contentView.requireViewById<RewardCardsView>(R.id.rewardsCardV)
    private val rewardCardsWithPrayer =
        contentView.requireViewById<RewardCardsWithPrayersView>(R.id.rewardsCardWithPrayers)
    private val spreadTheLoveCards =
        contentView.requireViewById<SpreadTheLoveCardsView>(R.id.spreadTheLoveV)
    private val spreadTheLoveCardsWithPrayer =
        contentView.requireViewById<SpreadTheLoveCardsWithPrayersView>(R.id.spreadTheLoveWithPrayers)
    private val keepItGoing = contentView.requireViewById<TextView>(R.id.keepItGoingTv)
    private val seeAllButton = contentView.requireViewById<TextView>(R.id.seeAllTv)
    private val treeTv = contentView.requireViewById<TextView>(R.id.treeTv)
    private val treeLottieView = contentView.requireViewById<LottieAnimationView>(R.id.lottieView)
    /**
     * Any role other than basic counts as Plus. It is read once, so the cards and popups keep the
     * role from when the overlay was built.
     */
    private val isUserPlus = !paywallManager.isBasicUserRole()
    /**
     * Captured once at construction. It is null when no lost-streak info is stored, which makes
     * both day checks return false.
     */
    private val lastCurrentDailyWorshipCompleted: OffsetDateTime? =
        internalStorageManager.getLostStreakInfo()?.lastCurrentDailyWorshipCompleted
    /**
     * Forwards each emission to the adapter. The safe cast turns it into a no-op while no
     * ChallengeProgressAdapter is attached.
     */
    private val challengesObserver = Observer<List<Challenge>> {
        (recyclerView.adapter as? ChallengeProgressAdapter)?.submitList(it)
    }
    private val connectivityObserver = Observer<Boolean> { isConnected ->
        if (!isConnected) {
            candleTooltip.dismiss()
        }
    }

    /**
     * Prayer cards are offered only while the groups master switch flag is off.
     */
    private var isPrayerCardAllowed = !GroupsMasterSwitchFeatureFlag.isEnabled()

    init {
        constraintLayout.setMaxHeight(info.maxDisplayHeight)
        // This runs before initRecyclerView, so a value delivered during registration finds no
        // adapter and is dropped. initRecyclerView then submits the current value itself.
        initChallengesRefresh()
        initRecyclerView()
        initKeepItGoing()
        initTree()

        seeAllButton.setSafeGuardOnClickListener {
            // Dismissing first closes the overlay and, through onBalloonDismiss, unregisters the
            // challenge observer before the host handles see-all.
            candleTooltip.dismiss()
            info.onSeeAllClicked()
        }
    }

    private fun addChallengesObserver() {
        overlayChallengeProgressProvider.challenges.observe(lifecycleOwner, challengesObserver)
    }

    /**
     * Builds a closure per popup that always dismisses the balloon first. STREAK and WEEKEND then
     * run the daily-worship action, REFERRAL runs the referral action, and any other type only
     * dismisses.
     */
    private fun getButtonAction(challenge: Challenge, overlayInfo: ChallengesOverlayInfo): () -> Unit =
        {
            candleTooltip.dismiss()
            when (challenge.type) {
                ChallengeType.STREAK, ChallengeType.WEEKEND -> {
                    overlayInfo.tooltipDWAction.invoke()
                }

                ChallengeType.REFERRAL -> {
                    overlayInfo.tooltipReferralAction.invoke()
                }

                else -> Unit
            }
        }

    /**
     * The arrow sits on top and aligns with the anchor, matching showAlignBottom in show(). The
     * lifecycle owner ties the balloon to the host lifecycle, and the dismiss listener unregisters
     * the challenge observer.
     */
    private fun getCandleBalloon(lifecycleOwner: LifecycleOwner): Balloon {
        val overlayRadius = context.resources.getDimension(R.dimen.tooltip_overlay_candle_radius)

        return Balloon.Builder(context)
            .setLayout(R.layout.tooltip_candle_overlay)
            .setWidthRatio(CANDLE_TOOLTIP_WIDTH_RATIO)
            .setIsVisibleOverlay(true)
            .setOverlayPadding(CANDLE_OVERLAY_PADDING)
            .setOverlayColorResource(R.color.tutorial_color_background)
            .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
            .setOverlayShape(
                BalloonOverlayRoundRect(
                    overlayRadius,
                    overlayRadius
                )
            )
            .setArrowSizeResource(R.dimen.spacing_delta)
            .setArrowDrawableResource(R.drawable.ic_tooltip_arrow)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setCornerRadius(CANDLE_TOOLTIP_RADIUS)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(lifecycleOwner)
            .setOnBalloonDismissListener(::onBalloonDismiss)
            .build()
    }

    /**
     * The listener acts only when the tapped position passes isCurrentItemFullyVisible. It then
     * scrolls the row and chooses a popup from the challenge's type and completion.
     */
    private fun getItemClickedListener(): (
        challengeProgress: Challenge,
        view: ChallengeProgressView,
        position: Int
    ) -> Unit =
        { challengeProgress, challengeProgressView, position ->
            if (isCurrentItemFullyVisible(position)) {
                // This compares with Challenge equality, so a tap matching the stored challenge
                // resets the toggle instead of showing a popup.
                if (previousChallenge == challengeProgress) {
                    previousChallenge = null
                } else {
                    previousChallenge = challengeProgress
                    scrollToItem(position)

                    // Only complete STREAK or REFERRAL challenges get the level-complete popup.
                    // Incomplete challenges, and complete ones of any other type such as WEEKEND,
                    // get the progress popup.
                    if (challengeProgress.isComplete()
                        && (challengeProgress.type == ChallengeType.STREAK ||
                                challengeProgress.type == ChallengeType.REFERRAL)
                    ) {
                        LevelCompletePopUpWindow(context).show(
                            challengeProgressView,
                            challengeProgress.type,
                            if (challengeProgress.type.isStreakType()) {
                                userPlacementProvider.streakUserPlacementInfo
                            } else {
                                userPlacementProvider.referralUserPlacementInfo
                            },
                            info.bottomInset,
                            getButtonAction(challengeProgress, info)
                        )
                    } else {
                        // The daily-worship and weekend flags are evaluated at tap time, not at
                        // construction, so they reflect the current day when the popup opens.
                        LevelProgressPopUpWindow(context).show(
                            challengeProgressView,
                            challengeProgress,
                            isUserPlus,
                            isTodayDWComplete(),
                            isYesterdayDWComplete(),
                            dateTimeService.now().dayOfWeek == DayOfWeek.SATURDAY,
                            dateTimeService.now().dayOfWeek == DayOfWeek.SUNDAY,
                            info.bottomInset,
                            getButtonAction(challengeProgress, info)
                        )
                    }
                }
            }
        }

    /**
     * The observer is bound to lifecycleOwner, so it receives values only while that owner is
     * started. The refresh coroutine is cancelled if the owner is destroyed first.
     */
    private fun initChallengesRefresh() {
        addChallengesObserver()
        lifecycleOwner.lifecycleScope.launch {
            overlayChallengeProgressProvider.refreshChallenges()
        }
    }

    private fun initKeepItGoing() {
        // Exactly one of the four card views is visible. For example, a Plus user with prayers
        // allowed sees only spreadTheLoveCardsWithPrayer.
        rewardCards.isVisible = !isUserPlus && !isPrayerCardAllowed
        rewardCardsWithPrayer.isVisible = !isUserPlus && isPrayerCardAllowed
        spreadTheLoveCards.isVisible = isUserPlus && !isPrayerCardAllowed
        spreadTheLoveCardsWithPrayer.isVisible = isUserPlus && isPrayerCardAllowed

        if (isUserPlus) {
            initKeepItGoingForPlusUser()
        } else {
            initKeepItGoingForBasicUser()
        }
    }

    /**
     * Basic users get the paywall and refer-a-friend actions. With prayers allowed they also get a
     * send-prayer action.
     */
    private fun initKeepItGoingForBasicUser() {
        if (!isPrayerCardAllowed) {
            rewardCards.apply {
                setRewardCardsView()
                setPaywallAction(info.paywallAction)
                setReferAFriendAction(info.referralAction)
            }
        } else {
            rewardCardsWithPrayer.apply {
                setRewardCardsView()
                setPaywallAction(info.paywallAction)
                setReferAFriendAction(info.referralAction)
                setSendPrayerAction(info.prayAction)
            }
        }
    }

    private fun initKeepItGoingForPlusUser() {
        // Only Plus users get this heading text; basic users keep whatever text the layout
        // defines.
        keepItGoing.text = context.getString(R.string.spread_the_love)

        if (!isPrayerCardAllowed) {
            spreadTheLoveCards.apply {
                init()
                setReferFriendAction(info.referralAction)
            }
        } else {
            spreadTheLoveCardsWithPrayer.apply {
                setPrayerAction()
                setReferFriendAction(info.referralAction)
                setSendPrayerAction(info.prayAction)
            }
        }
    }

    /**
     * Seeds the adapter with the LiveData's current value, which can be null before the first
     * refresh. Later updates arrive through challengesObserver.
     */
    private fun initRecyclerView() {
        recyclerView.adapter = ChallengeProgressAdapter(
            imageLoader,
            isUserPlus,
            isFromOverlay = true,
            onItemClicked = getItemClickedListener()
        ).apply {
            submitList(overlayChallengeProgressProvider.challenges.value)
        }
    }

    /**
     * The tree label is always shown. The animation loads only when tree stats exist and have a
     * URL for the active theme.
     */
    private fun initTree() {
        treeTv.isVisible = true

        val lottieUrl =
            if (isDarkModeOn()) {
                treeStatsAccessor.treeStats?.animationDarkUrl
            } else {
                treeStatsAccessor.treeStats?.animationLightUrl
            }

        // When the stats or the URL are missing, the Lottie view is left without an animation.
        lottieUrl ?: return
        treeLottieView.progress = 1f
        treeLottieView.setAnimationFromUrl(lottieUrl)
    }

    /**
     * This counts partially visible rows too. For example, if the last visible position is 5, a
     * tap at 5 passes and a tap at 6 fails.
     */
    private fun isCurrentItemFullyVisible(position: Int): Boolean =
        layoutManager.findLastVisibleItemPosition() >= position

    // The stored mode overrides the system theme; any other value follows the system.
    private fun isDarkModeOn(): Boolean {
        return when (internalStorageManager.darkMode) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            else -> context.resources.isDarkThemeOn
        }
    }

    /**
     * Returns true only when a user id exists and that user's last gamification prayer timestamp
     * is at least one day before now. With no user it returns false.
     */
    private fun isPrayerActionActive(): Boolean {
        return userAccessor.user?.userId?.let { userId ->
            val isAtLeast1DayBefore = dateTimeService.isAtLeast1DayBefore(
                dateTimeService.getDateForMillis(
                    userSelectionManager.getLastSentPrayerForGamificationTimestamp(userId)
                ),
                dateTimeService.now()
            )

            isAtLeast1DayBefore
        } ?: false
    }

    /**
     * Both day checks compare the single stored completion time against dateTimeService's today
     * and yesterday.
     */
    private fun isTodayDWComplete(): Boolean {
        if (lastCurrentDailyWorshipCompleted == null) return false

        return dateTimeService.isToday(lastCurrentDailyWorshipCompleted)
    }

    private fun isYesterdayDWComplete(): Boolean {
        if (lastCurrentDailyWorshipCompleted == null) return false

        return dateTimeService.isYesterday(lastCurrentDailyWorshipCompleted)
    }

    /**
     * This pairs with addChallengesObserver, so the LiveData stops delivering to a closed overlay.
     */
    private fun onBalloonDismiss() {
        removeChallengesObserver()
        internetConnectionDetectionController.isConnected.removeObserver(connectivityObserver)
    }

    private fun removeChallengesObserver() {
        overlayChallengeProgressProvider.challenges.removeObserver(challengesObserver)
    }

    /**
     * Scrolls one row height toward the tapped row, relative to the first completely visible row.
     * For example, first completely visible row 2, tapped row 4 and height 120 px gives
     * scrollBy(0, 120). A tap on row 0 in that case gives -120. An equal position or a row with no
     * laid-out view gives 0.
     */
    private fun scrollToItem(clickedPosition: Int) {
        val topItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val clickedView = layoutManager.findViewByPosition(clickedPosition)

        val scrollingDelta = if (clickedView != null && topItemPosition < clickedPosition){
            clickedView.height
        } else if(clickedView != null && topItemPosition > clickedPosition) {
            -clickedView.height
        } else {
            0
        }

        recyclerView.scrollBy(0, scrollingDelta)
    }

    /**
     * Any false emission from the connectivity LiveData dismisses the balloon. That observer is
     * bound to lifecycleOwner, is removed on dismiss, and repeated calls reuse the same one.
     */
    fun show(targetView: View) {
        candleTooltip.showAlignBottom(targetView)
        internetConnectionDetectionController.isConnected.observe(lifecycleOwner, connectivityObserver)
    }

    companion object {
        /**
         * These are passed to setOverlayPadding, setCornerRadius and setWidthRatio. A ratio of 1f
         * asks for a balloon as wide as the screen.
         */
        private const val CANDLE_OVERLAY_PADDING = -12f
        private const val CANDLE_TOOLTIP_RADIUS = 14f
        private const val CANDLE_TOOLTIP_WIDTH_RATIO = 1f
    }
}
