/*
 * A selectable card that shows one subscription's title, subtitle, price and optional label, and
 * reports taps with the id given to bind. setState drives its look: SELECTED shows a checkmark and
 * the selected outline color, and UNSELECTED shows an empty circle and the unselected color. Both
 * stroke widths are 1dp, so only the color and the icon change. The card styles itself in init,
 * including LinearLayout parameters with vertical margins, so a parent LinearLayout can add it
 * without passing layout parameters.
 */
package com.briralin.app.feature.pif.rethink

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.briralin.app.R
import com.briralin.app.databinding.ViewPifRethinkCardBinding
import com.briralin.core_ui.common_ui.extensions.invisible
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.extensions.dp
import com.briralin.core_ui.extensions.dpToFloat
import com.google.android.material.card.MaterialCardView

class PifRethinkCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : MaterialCardView(context, attributeSet) {

    private val binding = ViewPifRethinkCardBinding.inflate(LayoutInflater.from(context), this)

    private var state: State = State.UNSELECTED

    var onClick: ((id: String) -> Unit)? = null
    var cardId: String = ""

    init {
        setStyle()
        setState(state)

        // Reads cardId at tap time, so the id set later by bind is the one reported; before bind
        // it reports an empty id.
        setOnClickListener { onClick?.invoke(cardId) }
    }

    fun bind(id: String, title: String, subtitle: String, price: String, label: String?) {
        cardId = id

        binding.titleTv.text = title
        binding.subtitleTv.text = subtitle
        binding.priceTv.text = price
        label?.let {
            binding.labelCard.visible()
            binding.labelTv.text = it
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Drops the click callback once detached; taps after a reattach do nothing until onClick
        // is set again.
        onClick = null
    }

    fun setState(state: State) {
        this.state = state

        when (state) {
            State.SELECTED -> {
                strokeColor = context.getColor(R.color.pif_rethink_card_selected_outline)
                strokeWidth = SELECTED_STROKE_WIDTH
                binding.ivCheckmark.visible()
                binding.ivCircle.invisible()
            }
            State.UNSELECTED -> {
                strokeColor = context.getColor(R.color.pif_rethink_card_unselected_outline)
                strokeWidth = UNSELECTED_STROKE_WIDTH
                binding.ivCircle.visible()
                binding.ivCheckmark.invisible()
            }
        }
    }

    private fun setStyle() {
        radius = RADIUS_CORNER
        elevation = 0f
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply { setMargins(0.dp, MARGIN_VERTICAL, 0, MARGIN_VERTICAL) }
        setCardBackgroundColor(context.getColor(R.color.pif_rethink_card_background))
    }

    enum class State {
        SELECTED,
        UNSELECTED
    }

    companion object {

        private val MARGIN_VERTICAL = 8.dp
        private val RADIUS_CORNER = 4.dpToFloat
        private val SELECTED_STROKE_WIDTH = 1.dp
        private val UNSELECTED_STROKE_WIDTH = 1.dp
    }
}
