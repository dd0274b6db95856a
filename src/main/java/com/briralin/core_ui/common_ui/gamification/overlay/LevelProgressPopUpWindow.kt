/*
 * Shows a tooltip popup with the user's progress in the current challenge level and, for basic
 * users, that level's reward. show fills the views through initViews, which sets the description,
 * the action button and the reward row, then measures the layout and places the popup below or
 * above the anchor depending on the fit check. Whether the button appears depends on the challenge
 * type together with the caller's daily-worship completion flags and weekday flags. The binding
 * and PopupWindow are built once and reused, so visibility set on them carries over between show
 * calls on one instance.
 */
package com.briralin.core_ui.common_ui.gamification.overlay

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.doesThePopUpFitInWindowDownwards
import com.briralin.core_ui.common_ui.extensions.initPopupWindow
import com.briralin.core_ui.databinding.TooltipLevelProgressBinding
import com.briralin.core_ui.extensions.getStringRes
import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.Level
import com.briralin.model.gamification.RewardType
import com.briralin.util.getPlusComplimentaryPeriodWithStringId
import com.lokalise.sdk.LokaliseResources

class LevelProgressPopUpWindow(private val context: Context) {

    private val binding: TooltipLevelProgressBinding =
        TooltipLevelProgressBinding.inflate(LayoutInflater.from(context))

    private val popupWindow = PopupWindow(
        binding.root,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    init {
        context.initPopupWindow(popupWindow)
    }

    private fun initButton(
        challenge: Challenge,
        isTodayDWComplete: Boolean,
        isYesterdayDWComplete: Boolean,
        isSaturday: Boolean,
        isSunday: Boolean,
        onButtonClicked: () -> Unit,
    ) {
        // Types other than the three named leave the button text unchanged; their button is hidden
        // below anyway.
        val textResource: Int? = when (challenge.type) {
            ChallengeType.STREAK,
            ChallengeType.WEEKEND -> R.string.infinite_streak_tooltip_button
            ChallengeType.REFERRAL -> R.string.infinite_referral_tooltip_button
            else -> null
        }

        // && binds tighter than ||, so WEEKEND shows the button on Saturday when today is not
        // done, or on Sunday when yesterday is done and today is not; for example, Sunday with
        // yesterday incomplete hides it. REFERRAL always shows it, and any other type never does.
        val isVisible = when (challenge.type) {
            ChallengeType.STREAK -> !isTodayDWComplete
            ChallengeType.WEEKEND -> isSaturday && !isTodayDWComplete ||
                    isSunday && isYesterdayDWComplete && !isTodayDWComplete
            ChallengeType.REFERRAL -> true
            else -> false
        }

        with(binding.actionButton) {
            if (textResource != null) {
                text = context.getString(textResource)
            }
            setOnClickListener {
                onButtonClicked()
                popupWindow.dismiss()
            }
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun initViews(
        challenge: Challenge,
        isUserPlus: Boolean,
        isTodayDWComplete: Boolean,
        isYesterdayDWComplete: Boolean,
        isSaturday: Boolean,
        isSunday: Boolean,
        onButtonClicked: () -> Unit
    ) {
        // The level's extended description is looked up by key through LokaliseResources, with the
        // level quantity passed as the format argument.
        val lokaliseResourceManager = LokaliseResources(context)
        val levelDescriptionKey = challenge.currentLevel.extendedDescriptionKey
        binding.descriptionTv.text =
            lokaliseResourceManager.getString(
                levelDescriptionKey,
                challenge.currentLevel.quantity
            )

        initButton(
            challenge,
            isTodayDWComplete,
            isYesterdayDWComplete,
            isSaturday,
            isSunday,
            onButtonClicked
        )

        // The wallet drawable is set on every call, even when the reward row is hidden just below.
        binding.candleIv.setImageResource(R.drawable.ic_drop_wallet)

        // Plus users and weekend challenges get no reward row at all; only the remaining cases
        // take the basic-user path.
        if (isUserPlus || challenge.type == ChallengeType.WEEKEND) {
            binding.candleQuantityTv.isVisible = false
            binding.candleIv.isVisible = false
            binding.plusLabel.isVisible = false
            binding.topDivider.isVisible = false
            binding.bottomDivider.isVisible = false
            binding.rewardTv.isVisible = false
        } else {
            binding.topDivider.isVisible = true
            binding.bottomDivider.isVisible = true
            binding.rewardTv.isVisible = true
            initViewsForBasicUser(challenge.currentLevel)
        }
    }

    private fun initViewsForBasicUser(level: Level) {
        // Inside these with blocks, context and resources resolve to the receiving view's own
        // members, not to the class property.
        with(binding.candleQuantityTv) {
            text = context.getString(R.string.increment_candle_quantity, level.rewardQuantity)
        }

        // A PLUS reward hides the candle count and icon and shows the plus label, with
        // rewardQuantity passed to the period helper instead of being shown as candles.
        if (level.rewardType == RewardType.PLUS) {
            binding.candleQuantityTv.isVisible = false
            binding.candleIv.isVisible = false
            with(binding.plusLabel) {
                isVisible = true
                val plusComplimentaryPeriod =
                    getPlusComplimentaryPeriodWithStringId(level.rewardQuantity)
                val periodText =
                    resources.getQuantityString(
                        plusComplimentaryPeriod.getStringRes(),
                        plusComplimentaryPeriod.days, plusComplimentaryPeriod.days
                    )
                // The period text is wrapped twice, first in the plus reward string and then in
                // the general reward template.
                val formattedRewardText = this.context.getString(R.string.plus_reward, periodText)
                text = context.getString(R.string.reward_template, formattedRewardText)
            }
        } else {
            binding.plusLabel.isVisible = false
            binding.candleQuantityTv.isVisible = true
            binding.candleIv.isVisible = true
        }
    }

    fun show(
        anchor: View,
        challenge: Challenge,
        isUserPlus: Boolean,
        isTodayDWComplete: Boolean,
        isYesterdayDWComplete: Boolean,
        isSaturday: Boolean,
        isSunday: Boolean,
        bottomInset: Int,
        onButtonClicked: () -> Unit,
    ) {
        initViews(
            challenge,
            isUserPlus,
            isTodayDWComplete,
            isYesterdayDWComplete,
            isSaturday,
            isSunday,
            onButtonClicked
        )
        // Measuring at natural size makes measuredHeight available before showing; the fit check
        // and the upward offset both use it.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val anchorPadding =
            context.resources.getDimensionPixelSize(R.dimen.level_tooltip_padding_bottom)
        if (
            context.doesThePopUpFitInWindowDownwards(
                anchor,
                binding.root.measuredHeight,
                bottomInset,
                anchorPadding
            )
        ) {
            binding.arrow.isVisible = true
            binding.arrowBottom.isVisible = false
            popupWindow.showAsDropDown(anchor, /* xoff= */0, /* yoff= */anchor.height)
        } else {
            // In the upward case the arrows are swapped so the pointer sits on the bottom edge,
            // facing the anchor.
            binding.arrow.isVisible = false
            binding.arrowBottom.isVisible = true
            val anchorPadding =
                context.resources.getDimensionPixelSize(R.dimen.level_tooltip_padding_top_anchor)
            // The popup is shifted up by its height plus the top padding; for example, 280 px and
            // 16 px give a yoff of -296.
            popupWindow.showAsDropDown(
                anchor,
                /* xoff= */0,
                /* yoff= */-(binding.root.measuredHeight + anchorPadding),
                Gravity.TOP
            )
        }
    }
}
