/*
 * Stacks one SubscriptionCardView per subscription and keeps at most one of them in the SELECTED
 * state. setItems rebuilds all the cards and preselects the first one. When a card is clicked, its
 * id is mapped back to its child position, and setSelectedCard restyles every card and reports
 * that position through onCardSelected. So onCardSelected must be set before setItems if the
 * caller needs to hear about the default selection.
 */
package com.briralin.app.feature.pif

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.briralin.app.extensions.getLabel
import com.briralin.app.extensions.toPifCardTitle
import com.briralin.domain.model.paywall.PaywallSubscription

class SubscriptionCardsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    var onCardSelected: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setItems(subscriptions: List<PaywallSubscription>) {
        // Clears the previous cards so that a repeated call replaces the list instead of appending
        // to it.
        removeAllViews()

        subscriptions.forEach {
            val card = SubscriptionCardView(context).apply {
                bind(
                    id = it.id,
                    title = it.id.toPifCardTitle(context),
                    price = it.price,
                    label = it.id.getLabel(context, false)
                )
                onClick = { cardId ->
                    setSelectedCard(getIndexById(cardId))
                }
            }

            addView(card)
        }

        // Select the first item by default
        setSelectedCard(0)
    }

    /**
     * Returns the first matching child position, so duplicate ids resolve to the earlier card. A
     * result of -1 leaves every card unselected and fires no callback.
     */
    private fun getIndexById(id: String): Int {
        var index = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i) as? SubscriptionCardView

            if (child?.id == id) {
                return index
            }

            index += 1
        }

        return -1
    }

    private fun setSelectedCard(index: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i) as SubscriptionCardView

            val state = if (index == i) {
                onCardSelected?.invoke(i)
                SubscriptionCardView.State.SELECTED
            } else {
                SubscriptionCardView.State.UNSELECTED
            }

            child.setState(state)
        }
    }
}
