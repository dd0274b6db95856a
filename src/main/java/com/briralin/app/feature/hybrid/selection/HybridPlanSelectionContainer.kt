/*
 * Builds a vertical list of selectable plan cards from paywall subscriptions and keeps at most one
 * of them highlighted. setItems clears the old children and binds one card per subscription with
 * its price, caption, labels and optional link. It wires each card's click back through its id to
 * a position, then selects the card matching selectedId or else the first. Each applied selection
 * is reported through onCardSelected with the card's position.
 */
package com.briralin.app.feature.hybrid.selection

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.LinearLayout.VERTICAL
import com.briralin.app.R
import com.briralin.app.extensions.formattedPrice
import com.briralin.app.extensions.getSelectionSubtitle
import com.briralin.app.extensions.isAnnualFamilyPlan
import com.briralin.app.extensions.isHybridPlanAnnual
import com.briralin.app.extensions.toHybridPlanSelectionLabel
import com.briralin.app.extensions.toHybridPlanSelectionMonthlyPrice
import com.briralin.app.extensions.toHybridPlanSelectionTerm
import com.briralin.app.util.helper.PriceHelper
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.RecurrencePeriod

class HybridPlanSelectionContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Receives the position of the selected card. It fires on every applied selection, including
     * the initial one at the end of setItems, so assign it before calling setItems to see that
     * first call.
     */
    var onCardSelected: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setItems(
        subscriptions: List<PaywallSubscription>,
        priceHelper: PriceHelper,
        selectedId: String?,
        onClickSubscriptionLink: ((PaywallSubscription) -> Unit)? = null,
        isShowLinkText: Boolean = true,
        term: String? = null,
    ) {
        // Clearing first makes repeated calls replace the cards rather than append them, so child
        // positions match the order of the subscriptions list.
        removeAllViews()
        subscriptions.forEachIndexed { _, subscription ->
            val card = HybridPlanSelectionCardView(context).apply {
                bind(
                    id = subscription.id,
                    term = term ?: subscription.toHybridPlanSelectionTerm(context),
                    price = subscription.getInitialPrice(),
                    subtitle = subscription.getSelectionSubtitle(context),
                    priceCaption = subscription.getPriceCaption(priceHelper),
                    label = subscription.id.toHybridPlanSelectionLabel(context),
                    appliedLabel = subscription.getAppliedLabel(),
                    linkText = subscription.getLinkText().takeIf { isShowLinkText },
                    onClickLink = subscription.getLinkClickHandler(onClickSubscriptionLink),
                )
            }.apply {
                // The card reports its id, which is mapped back to a position. An id not found
                // gives -1, which matches no card, so every card ends up unselected and no
                // callback fires.
                onClick = { id -> setSelectedCard(getIndexById(id)) }
            }
            addView(card)
        }
        // Example: with ids [a, b, c] and selectedId "c", index 2 is selected. A null or unmatched
        // selectedId falls back to index 0. With an empty list, nothing is selected.
        setSelectedCard(subscriptions.indexOfFirst { it.id == selectedId }
            .takeIf { it != -1 } ?: INDEX_DEFAULT_CARD)
    }

    // Position of the card bound to the given plan id, or -1 if there is none.
    private fun getIndexById(id: String): Int {
        return (0 until childCount).indexOfFirst { (getChildAt(it) as? HybridPlanSelectionCardView)?.id == id }
    }

    private fun setSelectedCard(selectedCardIndex: Int) {
        (0 until childCount).forEach { index ->
            (getChildAt(index) as HybridPlanSelectionCardView).setState(
                if (selectedCardIndex == index) {
                    // The callback runs inside the loop for the matching index only, so it fires
                    // once per call, before the later cards are updated.
                    onCardSelected?.invoke(index)
                    HybridPlanSelectionCardView.State.SELECTED
                } else {
                    HybridPlanSelectionCardView.State.UNSELECTED
                }
            )
        }
    }

    private fun PaywallSubscription.getLinkText(): String? {
        return if (isAnnualFamilyPlan()) {
            context.getString(R.string.hybrid_plan_selection_link_family_plan)
        } else {
            null
        }
    }

    /**
     * Wraps the shared handler in a no-argument closure bound to this subscription, so each card
     * calls back with its own plan.
     */
    private fun PaywallSubscription.getLinkClickHandler(onClickSubscriptionLink: ((PaywallSubscription) -> Unit)?): (() -> Unit)? {
        return onClickSubscriptionLink?.let {
            { it(this) }
        }
    }

    private fun PaywallSubscription.getAppliedLabel(): String? {
        // The percentage label appears only for an introductory price with no trial, and only when
        // discount is set. The discount is truncated to a whole number by toLong.
        return if (hasIntroductoryPriceWithNoTrialPeriod()) {
            discount?.let { context.getString(R.string.hybrid_promo_code_percentage_applied_label, it.toLong()) }
        } else {
            null
        }
    }

    private fun PaywallSubscription.getPriceCaption(
        priceHelper: PriceHelper
    ): String {
        // Three cases: an introductory price without a trial on a monthly or annual recurrence
        // shows the regular price as a "then" caption per month or per year. Otherwise, annual
        // hybrid plans show a monthly equivalent. Everything else gets an empty caption.
        return if (hasIntroductoryPriceWithNoTrialPeriod() &&
            recurrence?.let { RecurrencePeriod.isAnnualOrMonthly(it) } == true
        ) {
            if (recurrence?.let { RecurrencePeriod.isMonthly(it) } == true) {
                context.getString(R.string.then_price_per_month_abbreviated, `price`)
            } else {
                context.getString(R.string.then_price_per_year, `price`)
            }
        } else if (id.isHybridPlanAnnual()) {
            formattedPrice(priceHelper).toHybridPlanSelectionMonthlyPrice(
                context,
                priceCurrencyCode,
                isAbbreviated = true
            )
        } else {
            ""
        }
    }

    private fun PaywallSubscription.getInitialPrice(): String {
        // The headline price is the introductory one whenever its amount is positive. An amount of
        // 0 shows the regular price.
        return if (`introductoryPriceAmount` > 0) introductoryPrice else price
    }

    companion object {
        const val INDEX_DEFAULT_CARD = 0
    }
}
