/*
 * Shows the same cards as the plain reward view plus a fourth card for sending a prayer, all
 * inside one inflated layout. Construction inflates and attaches the layout. Each of the four
 * action setters attaches a tap handler to one card's root, and setRewardCardsView fills in
 * titles, icons and button texts. Handlers and contents are set by separate calls, so either may
 * come first.
 */
package com.briralin.core_ui.common_ui.gamification

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.databinding.ViewRewardCardsWithPrayersBinding

@StabilityInferred(parameters = 0)
class RewardCardsWithPrayersView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    /**
     * The attach argument is true, so all four cards are children of this view once the
     * constructor returns.
     */
    private val binding =
        ViewRewardCardsWithPrayersBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPaywallAction(action: () -> Unit) {
        binding.paywallActionC.root.setSafeGuardOnClickListener(
            CLICK_DEBOUNCE
        ) { action() }
    }

    fun setReferAFriendAction(action: () -> Unit) {
        binding.referActionC.root.setSafeGuardOnClickListener(
            CLICK_DEBOUNCE
        ) { action() }
    }

    /**
     * Wires the prayer card, which the binding names prayerAction without the C suffix the other
     * cards use. The lambda runs at tap time, not when this is called.
     */
    fun setSendPrayerAction(action: () -> Unit) {
        binding.prayerAction.root.setSafeGuardOnClickListener(
            CLICK_DEBOUNCE
        ) { action() }
    }

    fun setJournalAction(action: () -> Unit) {
        binding.journalActionC.root.setSafeGuardOnClickListener(
            CLICK_DEBOUNCE
        ) { action() }
    }

    fun setRewardCardsView(): Unit = with(binding) {
        journalActionC.apply {
            titleTv.text = context.getString(R.string.journal)
            imageIv.setImageResource(R.drawable.bic_feather_outline)
            imageIv.imageTintList =
                ColorStateList.valueOf(context.getColor(R.color.TextContent_Dark))
            actionTv.text = context.getString(R.string.open)
        }

        prayerAction.apply {
            // This clears only the context-click listener. The tap handler set by
            // setSendPrayerAction is a separate listener, so it survives this call whichever runs
            // first.
            root.setOnContextClickListener(null)
            titleTv.text = context.getString(R.string.send_prayer_action)
            imageIv.setImageResource(R.drawable.bic_prayers_outline)
            imageIv.imageTintList = ColorStateList.valueOf(context.getColor(R.color.TextContent_Dark))
            actionTv.text = context.getString(R.string.card_action_button_prayer)
        }

        referActionC.apply {
            titleTv.text = context.getString(R.string.card_action_title_invite)
            imageIv.setImageResource(R.drawable.bic_user_plus_outline)
            imageIv.imageTintList =
                ColorStateList.valueOf(context.getColor(R.color.TextContent_Dark))
            actionTv.text = context.getString(R.string.card_action_button_invite)
        }
        // No tint is applied to the paywall icon, whereas the journal, prayer and invite icons are
        // tinted with TextContent_Dark.
        paywallActionC.apply {
            titleTv.text = context.getString(R.string.card_action_title_plus)
            imageIv.setImageResource(R.drawable.bic_diamond_black_white)
            actionTv.text = context.getString(R.string.card_action_button_plus)
        }
    }

    companion object {
        /**
         * All four setters share this value, so every card passes the same number to
         * setSafeGuardOnClickListener.
         */
        private const val CLICK_DEBOUNCE = 500
    }
}
