/*
 * Binds one challenge to a RecyclerView row: it loads the current level's badge image, fills in
 * the localized title and description, sets progress and then either shows a reward label or
 * re-pads the row. bind is the entry point and calls setBadge, then setChallengeProgress (overlay
 * only), then setRewardQuantity. Outside the overlay, setRewardQuantity posts the progress update
 * itself after a delay. A row click reports the adapter position and the progress view to the
 * caller.
 */
package com.briralin.core_ui.common_ui.gamification

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.setDefaultPadding
import com.briralin.core_ui.databinding.ItemChallengeBinding
import com.briralin.core_ui.extensions.getStringRes
import com.briralin.core_ui.image_loading.GlideUrlCustomCacheKey
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.model.gamification.Badge
import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.RewardType
import com.briralin.model.gamification.isComplete
import com.briralin.util.getPlusComplimentaryPeriodWithStringId
import com.lokalise.sdk.LokaliseResources

class ChallengeProgressViewHolder(
    private val binding: ItemChallengeBinding,
    private val imageLoader: ImageLoader,
    private val isUserPlus: Boolean,
    private val isFromOverlay: Boolean,
    private val onItemClicked: (position: Int, challengeProgressView: ChallengeProgressView) -> Unit,
    onAnimationEnded: ChallengeProgressView.OnAnimationEndedAction? = null
) : RecyclerView.ViewHolder(binding.root) {
    private val context by lazy { binding.root.context }

    init {
        binding.root.setOnClickListener {
            // Clicks that arrive while the row has no adapter position are dropped, so the
            // callback never receives NO_POSITION.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

            onItemClicked(bindingAdapterPosition, binding.challengeProgressView)
        }

        binding.challengeProgressView.setOnAnimationEnded(onAnimationEnded)
    }

    private fun setBadge(badge: Badge) {
        // The bitmap that comes back goes to the progress view; the badge id is passed as the
        // cache identifier alongside the image URL, with a placeholder drawable resource.
        imageLoader.loadImageAsBitmapWithCache(
            context,
            GlideUrlCustomCacheKey(
                url = badge.image,
                customCacheKey = badge.id
            ),
            { binding.challengeProgressView.setBadge(it) },
            R.drawable.ic_badge_placeholder
        )
    }

    private fun setChallengeProgress(challenge: Challenge) {
        when (challenge.type) {
            ChallengeType.WEEKEND -> {
                // Weekend challenges read their own progress field; a null value returns early and
                // leaves whatever progress the view already shows.
                val progress = challenge.currentWeekendProgress?.toInt() ?: return
                binding.challengeProgressView.setProgress(progress)
            }

            else -> {
                // Other challenge types use the current level's progress, with the same early
                // return on null.
                val progress = challenge.currentLevel.progress?.toInt() ?: return
                binding.challengeProgressView.setProgress(progress)
            }
        }
    }

    private fun setRewardQuantity(challenge: Challenge) {
        val level = challenge.currentLevel

        // In the overlay, Plus users and completed challenges get no reward label at all.
        if (::isFromOverlay.get() && (isUserPlus || challenge.isComplete())) { // User plus show no rewards
            binding.quantityLabel.visibility = View.GONE
        } else if (::isFromOverlay.get()) {
            binding.quantityLabel.visibility = View.VISIBLE
            // Candle rewards show the raw quantity with a wallet icon on the end; other rewards
            // convert the quantity into a Plus period and show its day count as a plural string.
            val reward = if (level.rewardType == RewardType.CANDLE) {
                binding.quantityLabel.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_drop_wallet,
                    0
                )
                level.rewardQuantity.toString()
            } else {
                binding.quantityLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                val plusRewardPeriod =
                    getPlusComplimentaryPeriodWithStringId(level.rewardQuantity)
                context.getString(
                    R.string.plus_reward,
                    context.resources.getQuantityString(
                        plusRewardPeriod.getStringRes(),
                        plusRewardPeriod.days,
                        plusRewardPeriod.days
                    )
                )
            }
            // Both reward forms are uppercased and placed into the same reward template.
            binding.quantityLabel.text =
                context.getString(
                    R.string.reward_template,
                    reward.uppercase()
                )
        } else {
            // Outside the overlay the row gets spacing_gamma horizontal and spacing_beta vertical
            // padding, and the reward label and divider are hidden.
            binding.root.setDefaultPadding(
                left = true,
                right = true,
                padding = R.dimen.spacing_gamma
            )
            binding.root.setDefaultPadding(
                top = true,
                bottom = true,
                padding = R.dimen.spacing_beta
            )
            // bind skips progress in this mode, so progress is set and animation enabled only
            // after the 500 ms delay.
            binding.challengeProgressView.postDelayed({
                setChallengeProgress(challenge)
                binding.challengeProgressView.setShouldAnimate(true)
            }, NAVIGATION_ANIMATION_DURATION)

            binding.quantityLabel.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
    }

    fun bind(challenge: Challenge) {
        val currentLevel = challenge.currentLevel
        setBadge(currentLevel.badge)

        if (::isFromOverlay.get()) {
            setChallengeProgress(challenge)
        }

        // Title and description keys resolve through LokaliseResources wrapped around the row's
        // context.
        val localizedContext = LokaliseResources(context)
        binding.challengeTitleTv.text = localizedContext.getString(challenge.nameKey)
        // A completed challenge shows its overall description; otherwise the level description is
        // formatted with the level's quantity.
        binding.challengeDescriptionTv.text = if (challenge.isComplete()) {
            localizedContext.getString(challenge.descriptionKey)
        } else {
            localizedContext.getString(currentLevel.descriptionKey, currentLevel.quantity)
        }

        setRewardQuantity(challenge)
    }

    companion object {
        /**
         * Delay in milliseconds before the non-overlay progress update runs.
         */
        private const val NAVIGATION_ANIMATION_DURATION = 500L
    }
}
