/*
 * Shows a hybrid upgrade card and fills it from one of three upgrade kinds. A caller picks a
 * HybridUpgradeType subclass that carries its click lambda. It then passes that with the card's
 * binding to initHybridUpgradeAction, which reads the type's two string ids for the card's texts.
 */
package com.briralin.core_ui.common_ui.gamification

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.databinding.ViewGamificationSpreadTheLoveActionBinding

@StabilityInferred(parameters = 1)
object SpreadTheLoveCardsHelper {

    /**
     * Makes the card visible and wires its tap in one call. The tap runs upgradeType.action at
     * click time, debounced by debounce.
     */
    fun initHybridUpgradeAction(
        context: Context,
        upgradeType: HybridUpgradeType,
        upgradeAction: ViewGamificationSpreadTheLoveActionBinding,
        debounce: Int
    ) = with(upgradeAction) {
        this.root.visible()
        this.root.setSafeGuardOnClickListener(
            debounce
        ) { upgradeType.action.invoke() }
        // Every type gets the same diamond icon, and only the title and button text change. For
        // example, Annual gives the title hybrid_existing_plan_name_annual and the button
        // change_plan.
        imageIv.setImageResource(R.drawable.bic_diamond_black_white)
        titleTv.text = context.getString(upgradeType.titleResId)
        actionTv.text = context.getString(upgradeType.actionResId)
    }

    /**
     * Each subclass fixes both string ids and takes only the lambda. Annual and Monthly share the
     * change_plan button text, while Sponsored uses upgrade. Because these are data classes,
     * equality also compares the lambda, so two instances holding different lambdas are unequal.
     */
    sealed class HybridUpgradeType(
        @StringRes val titleResId: Int,
        @StringRes val actionResId: Int,
        open val action: () -> Unit
    ) {
        data class Sponsored(
            override val action: () -> Unit,
        ) : HybridUpgradeType(
            R.string.hybrid_sponsorship_plan_name,
            R.string.upgrade,
            action
        )

        data class Annual(
            override val action: () -> Unit,
        ) : HybridUpgradeType(
            R.string.hybrid_existing_plan_name_annual,
            R.string.change_plan,
            action
        )

        data class Monthly(
            override val action: () -> Unit,
        ) : HybridUpgradeType(
            R.string.hybrid_existing_plan_name_monthly,
            R.string.change_plan,
            action
        )
    }
}
