/*
 * A selectable card for one subscription option. It inflates its own content, styles itself, and
 * starts in the unselected look. `bind` fills in the texts and the id. A tap reports that id
 * through `onClick`, and the owner then calls `setState` to switch the stroke and background
 * colours.
 */
package com.briralin.app.feature.pif

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.briralin.app.R
import com.briralin.app.databinding.ViewSubscriptionCardBinding
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.extensions.getDp
import com.briralin.core_ui.extensions.getDpToFloat
import com.google.android.material.card.MaterialCardView

class SubscriptionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    /**
     * Inflates the layout with this card as the parent, so the content becomes the card's child.
     */
    private val binding = ViewSubscriptionCardBinding.inflate(LayoutInflater.from(context), this)

    private var state: State = State.UNSELECTED

    var id: String = ""
    /**
     * Receives the id set by `bind`, or an empty string if `bind` was never called.
     */
    var onClick: ((String) -> Unit)? = null

    init {
        setStyle()
        // Applies the unselected colours and stroke at creation so an unbound card already has a
        // defined look.
        setState(state)

        setOnClickListener { onClick?.invoke(id) }
    }

    private fun setStyle() {
        radius = RADIUS_CORNER
        // Replaces any layout params from XML with full-width, wrap-content params that carry only
        // vertical margins.
        layoutParams = LinearLayout.LayoutParams(
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                /* left = */ 0.getDp(),
                /* top = */ MARGIN_VERTICAL,
                /* right = */ 0,
                /* bottom = */ MARGIN_VERTICAL
            )
        }
    }

    fun bind(id: String, title: String, price: String, label: String?) {
        this.id = id
        binding.titleTv.text = title
        binding.priceTv.text = price
        // A null label leaves the label card's visibility and text unchanged, so the label is only
        // ever shown here and never hidden.
        if (label != null) {
            binding.labelCard.visible()
            binding.labelTv.text = label
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the callback on detach; a card that is attached again stays silent until `onClick`
        // is set again.
        onClick = null
    }

    fun setState(state: State) {
        this.state = state

        // Each state sets the same three properties, so switching states fully overwrites the
        // previous look.
        when (state) {
            State.SELECTED -> {
                strokeColor = context.getColor(R.color.subscription_card_selected_outline)
                strokeWidth = SELECTED_STROKE_WIDTH
                setCardBackgroundColor(context.getColor(R.color.subscription_card_selected_bg))
            }

            State.UNSELECTED -> {
                strokeColor = context.getColor(R.color.subscription_card_unselected_outline)
                strokeWidth = UNSELECTED_STROKE_WIDTH
                setCardBackgroundColor(context.getColor(R.color.subscription_card_unselected_bg))
            }
        }
    }

    enum class State {
        SELECTED,
        UNSELECTED
    }

    companion object {

        /**
         * These sizes are computed once, when the companion object is first used, and are then
         * shared by every card.
         */
        private val MARGIN_VERTICAL = 8.getDp()
        private val RADIUS_CORNER = 14.getDpToFloat()
        private val SELECTED_STROKE_WIDTH = 3.getDp()
        private val UNSELECTED_STROKE_WIDTH = 1.getDp()

    }

}
