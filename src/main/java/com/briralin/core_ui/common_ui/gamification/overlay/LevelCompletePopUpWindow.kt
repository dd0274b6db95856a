/*
 * Shows a tooltip popup for a completed challenge level, filled from a UserPlacementInfo and a
 * challenge type reduced to a streak-or-referral flag. show fills every view through initViews,
 * measures the inflated layout at its natural size, then places the popup below or above the
 * anchor depending on the fit check, swapping the arrow views for the upward case. The binding and
 * PopupWindow are created once per instance and reused, so each show call sets again every
 * visibility it relies on.
 */
package com.briralin.core_ui.common_ui.gamification.overlay

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.doesThePopUpFitInWindowDownwards
import com.briralin.core_ui.common_ui.extensions.initPopupWindow
import com.briralin.core_ui.databinding.TooltipLevelCompleteBinding
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.UserPlacementInfo
import com.briralin.model.gamification.isStreakType

class LevelCompletePopUpWindow(private val context: Context) {

    private val binding: TooltipLevelCompleteBinding =
        TooltipLevelCompleteBinding.inflate(LayoutInflater.from(context))

    private val popupWindow = PopupWindow(
        binding.root,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    init {
        context.initPopupWindow(popupWindow)
    }

    private fun initButton(isStreak: Boolean, onButtonClicked: () -> Unit) {
        val textResource = if (isStreak) R.string.infinite_streak_tooltip_button
        else R.string.infinite_referral_tooltip_button
        binding.actionButton.text = context.getString(textResource)
        binding.actionButton.setOnClickListener {
            onButtonClicked()
            popupWindow.dismiss()
        }
    }

    private fun initStats(isStreak: Boolean, info: UserPlacementInfo) {
        val statsIvDrawableId = if (isStreak) R.drawable.ic_gamification_daily_worships
        else R.drawable.ic_gamification_referred
        binding.statsIv.setImageResource(statsIvDrawableId)

        // The raw value is shown as plain text with no number formatting.
        binding.userStats.text = "${info.value}"
        val userStatsLabelTextResource =
            if (isStreak) R.string.daily_worships else R.string.users_referred
        binding.userStatsLabel.text = context.getString(userStatsLabelTextResource)
    }

    private fun initUserPlacement(isStreak: Boolean, info: UserPlacementInfo) {
        // A null percentage means there is no placement to report, so the placement bar and both
        // top-stat texts are hidden instead of filled.
        if (info.percentage != null) {
            binding.userPlacementView.visibility = View.VISIBLE
            binding.topStats.visibility = View.VISIBLE
            binding.topStatsLabel.visibility = View.VISIBLE
            binding.userPlacementView.setBackground(R.color.level_tooltip_user_placement_bg)
            // setPercentage is queued with post so it runs later on the UI thread, once the view
            // is attached; percentage is read again inside because a property of another class
            // cannot be smart-cast after the outer null check.
            binding.userPlacementView.post {
                info.percentage?.let {
                    binding.userPlacementView.setPercentage(it.toInt())
                }
            }
            // The same percentage is the format argument of the top-stat string.
            binding.topStats.text =
                context.getString(R.string.infinite_level_tooltip_percentage, info.percentage)
            val textResource =
                if (isStreak) R.string.infinite_streak_tooltip_percentage_label
                else R.string.infinite_referral_tooltip_percentage_label
            binding.topStatsLabel.text = context.getString(textResource)
        } else {
            binding.userPlacementView.visibility = View.GONE
            binding.topStats.visibility = View.GONE
            binding.topStatsLabel.visibility = View.GONE
        }
    }

    private fun initViews(
        challengeType: ChallengeType,
        info: UserPlacementInfo,
        onButtonClicked: () -> Unit,
    ) {
        // Every string, icon and label choice below splits two ways on this flag, so any
        // non-streak type gets the referral wording.
        val isStreak = challengeType.isStreakType()
        val description = if (isStreak) R.string.infinite_streak_tooltip_description
        else R.string.infinite_referral_tooltip_description
        binding.descriptionTv.text = context.getString(description)

        initStats(isStreak, info)
        initUserPlacement(isStreak, info)
        initButton(isStreak, onButtonClicked)
    }

    fun show(
        anchor: View,
        challengeType: ChallengeType,
        placementInfo: UserPlacementInfo?,
        bottomInset: Int,
        onButtonClicked: () -> Unit,
    ) {
        // Without placement info nothing is filled or shown.
        placementInfo ?: return
        initViews(challengeType, placementInfo, onButtonClicked)
        // UNSPECIFIED specs let the content take its natural size, so measuredHeight is known
        // before the popup is on screen; both the fit check and the upward offset rely on it.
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
            binding.arrow.visibility = View.VISIBLE
            binding.arrowBottom.visibility = View.GONE
            popupWindow.showAsDropDown(anchor, /* xoff= */0, /* yoff= */anchor.height)
        } else {
            // In the upward case the arrow moves to the bottom edge so it still points at the
            // anchor.
            binding.arrow.visibility = View.GONE
            binding.arrowBottom.visibility = View.VISIBLE
            val anchorPadding =
                context.resources.getDimensionPixelSize(R.dimen.level_tooltip_padding_top_anchor)
            // A negative y offset of the popup height plus a top padding lifts the popup above the
            // anchor; for example, a height of 300 px and padding of 16 px give a yoff of -316.
            popupWindow.showAsDropDown(
                anchor,
                /* xoff= */0,
                /* yoff= */-(binding.root.measuredHeight + anchorPadding),
                Gravity.TOP
            )
        }
        popupWindow.showAsDropDown(anchor, /* xoff= */0, /* yoff= */anchor.height)
    }
}
