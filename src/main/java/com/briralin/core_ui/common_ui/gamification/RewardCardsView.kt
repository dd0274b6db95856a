/*
 * Fills in and wires a row of three cards (journal, invite and paywall) that share one inflated
 * layout. The constructor inflates the layout and attaches it as this FrameLayout's child, so
 * callers can use the setters straight away. setRewardCardsView writes each card's title, icon and
 * button text. The three action setters only attach tap handlers, so the two kinds of call are
 * independent and can come in any order.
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
import com.briralin.core_ui.databinding.ViewRewardCardsBinding
import org.koin.core.component.KoinComponent

@StabilityInferred(parameters = 0)
class RewardCardsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), KoinComponent {
    /**
     * The attach argument is true, so the inflated cards are added under this FrameLayout at
     * construction and no separate addView call is needed.
     */
    private val binding = ViewRewardCardsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The lambda is stored, not run. It runs on each tap that setSafeGuardOnClickListener lets
     * through, with CLICK_DEBOUNCE passed as its first argument.
     */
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

        referActionC.apply {
            titleTv.text = context.getString(R.string.card_action_title_invite)
            imageIv.setImageResource(R.drawable.bic_user_plus_outline)
            imageIv.imageTintList =
                ColorStateList.valueOf(context.getColor(R.color.TextContent_Dark))
            actionTv.text = context.getString(R.string.card_action_button_invite)
        }
        // Unlike the other two cards, this card gets no tint, so the diamond icon keeps whatever
        // tint the layout gave it.
        paywallActionC.apply {
            titleTv.text = context.getString(R.string.card_action_title_plus)
            imageIv.setImageResource(R.drawable.bic_diamond_black_white)
            actionTv.text = context.getString(R.string.card_action_button_plus)
        }
    }

    companion object {
        private const val CLICK_DEBOUNCE = 500
    }
}
