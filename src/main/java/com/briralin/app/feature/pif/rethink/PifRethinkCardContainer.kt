/*
 * Shows a vertical stack of subscription cards, one per PaywallSubscription, with at most one
 * marked selected. setItems rebuilds the cards in list order and then selects the card at
 * INDEX_DEFAULT_CARD. A tap reports the card's id to selectCardById, which maps the id to a child
 * index and restyles every card. onCardSelected receives that index, which equals the
 * subscription's position in the list. It also fires for the default selection, so it must be set
 * before setItems to hear it.
 */
package com.briralin.app.feature.pif.rethink

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.briralin.app.extensions.getLabel
import com.briralin.app.extensions.toPifRethinkCardPrice
import com.briralin.app.extensions.toPifRethinkCardSubtitle
import com.briralin.app.extensions.toPifRethinkCardTitle
import com.briralin.domain.model.paywall.PaywallSubscription

class PifRethinkCardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    var onCardSelected: ((index: Int) -> Unit)? = null

    fun setItems(subscriptions: List<PaywallSubscription>) {
        removeAllViews()
        subscriptions.forEach {
            PifRethinkCardView(context).apply {
                bind(
                    id = it.id,
                    title = it.id.toPifRethinkCardTitle(context),
                    subtitle = it.id.toPifRethinkCardSubtitle(context),
                    price = it.price.toPifRethinkCardPrice(context),
                    label = it.id.getLabel(context, true))
                onClick = ::selectCardById
                this@PifRethinkCardContainer.addView(this)
            }
        }
        setSelectedCard(INDEX_DEFAULT_CARD)
    }

    private fun selectCardById(id: String) {
        setSelectedCard(getIndexById(id))
    }

    private fun getIndexById(id: String): Int {
        for (i in 0 until childCount) {
            val child = getChildAt(i) as? PifRethinkCardView ?: continue
            if (child.cardId == id) {
                return i
            }
        }

        // No child has this id, so setSelectedCard(-1) marks every card unselected and does not
        // call onCardSelected.
        return -1
    }

    private fun setSelectedCard(selectedIndex: Int) {
        for (i in 0 until childCount) {
            val card = getChildAt(i) as PifRethinkCardView

            val state = if (selectedIndex == i) {
                onCardSelected?.invoke(i)
                PifRethinkCardView.State.SELECTED
            } else {
                PifRethinkCardView.State.UNSELECTED
            }

            card.setState(state)
        }
    }

    companion object {

        /**
         * Second card by position; with fewer than two subscriptions no card starts selected and
         * onCardSelected is not called.
         */
        const val INDEX_DEFAULT_CARD = 1
    }
}
