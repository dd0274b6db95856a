/*
 * Fills a set of action cards with titles, icons and button labels, and attaches caller-supplied
 * callbacks to them. The cards are the journal card, the invite card, the family-plan card and the
 * hybrid-upgrade card. init and initFamilyPlanManagementAction write card content, and
 * initHybridUpgradeAction hands its card to SpreadTheLoveCardsHelper. Each set*Action method wires
 * one card's root view to a debounced click listener. Content and listeners are separate, so the
 * two kinds of call can come in either order.
 */
package com.briralin.core_ui.common_ui.gamification

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.databinding.ViewSpreadTheLoveBinding

class SpreadTheLoveCardsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    /**
     * Inflated once and attached to this FrameLayout, so the layout's cards become this view's
     * children.
     */
    private val binding = ViewSpreadTheLoveBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Inside with(context), getString and getColor resolve against the view's context, and the
     * journal and invite icons both get the same dark tint.
     */
    fun init() = with(context) {
        // journal action card
        binding.journalActionC.run {
            titleTv.text = getString(R.string.journal)
            imageIv.setImageResource(R.drawable.bic_feather_outline)
            imageIv.imageTintList = ColorStateList.valueOf(
                getColor(R.color.TextContent_Dark)
            )
            actionTv.text = getString(R.string.open)
        }
        // refer a friend action card
        binding.referAction.run {
            // These lookups go through the binding root's context, while the lines around them use
            // the with receiver.
            titleTv.text = binding.root.context.getString(R.string.invite_a_friend)
            imageIv.setImageResource(R.drawable.bic_user_plus_outline)
            imageIv.imageTintList = ColorStateList.valueOf(
                binding.root.context.getColor(R.color.TextContent_Dark)
            )
            actionTv.text = getString(R.string.card_action_button_invite)
        }
    }

    /**
     * Only this method makes the family-plan card visible, and it leaves the other cards'
     * visibility alone.
     */
    fun initFamilyPlanManagementAction() = with(context) {
        binding.manageFamilyPlanAction.run {
            root.visible()
            // manage family plan action card
            titleTv.text = binding.root.context.getString(R.string.family_plan_details_title)
            // No tint is set here, unlike the journal and invite icons, so the drawable keeps its
            // own colours.
            imageIv.setImageResource(R.drawable.bic_diamond_black_white)
            actionTv.text = getString(R.string.family_plan_management_profile_button)
        }
    }

    /**
     * Passes the same debounce value used by this view's own listeners, so every card here shares
     * the same click throttling.
     */
    fun initHybridUpgradeAction(upgradeType: SpreadTheLoveCardsHelper.HybridUpgradeType) {
        SpreadTheLoveCardsHelper.initHybridUpgradeAction(
            context = context,
            upgradeType = upgradeType,
            upgradeAction = binding.hybridUpgradeAction,
            debounce = CLICK_DEBOUNCE
        )
    }

    /**
     * The listener ignores the clicked view and only runs action.
     */
    fun setJournalAction(action: () -> Unit) {
        binding.journalActionC.root.setSafeGuardOnClickListener(
            debounce = CLICK_DEBOUNCE
        ) { journalClick(it, action) }
    }

    fun setManageFamilyPlanAction(action: () -> Unit) {
        binding.manageFamilyPlanAction.root.setSafeGuardOnClickListener(
            debounce = CLICK_DEBOUNCE
        ) { manageFamilyPlanClick(it, action) }
    }

    fun setReferFriendAction(action: () -> Unit) {
        binding.referAction.root.setSafeGuardOnClickListener(
            debounce = CLICK_DEBOUNCE
        ) { referFriendClick(it, action) }
    }

    companion object {
        /**
         * Passed as the debounce to every setSafeGuardOnClickListener call in this class and to
         * the helper.
         */
        private const val CLICK_DEBOUNCE = 500

        private fun journalClick(it: View, action: () -> Unit) {
            action()
        }

        private fun manageFamilyPlanClick(it: View, action: () -> Unit) {
            action()
        }

        private fun referFriendClick(it: View, action: () -> Unit) {
            action()
        }
    }
}
