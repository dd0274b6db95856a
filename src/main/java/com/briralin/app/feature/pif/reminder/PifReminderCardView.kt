/*
 * Card showing one reminder variant: the constructor inflates the card's layout into the card
 * itself, and init gives it a white background and rounded corners. Each call to bind then fills
 * the title, the optional subtitle and verse, the icon, the divider colour and the visibility of
 * the item list from a PifReminderVariant.
 */
package com.briralin.app.feature.pif.reminder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.briralin.app.R
import com.briralin.app.databinding.ViewPifReminderCardBinding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.extensions.dpToFloat
import com.google.android.material.card.MaterialCardView

class PifReminderCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : MaterialCardView(context, attributeSet) {

    /**
     * Passing the card as parent with no attach flag means the layout's views are added straight
     * into this card.
     */
    private val binding: ViewPifReminderCardBinding = ViewPifReminderCardBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        setStyle()
    }

    private fun setStyle() {
        radius = RADIUS_CORNER
        setCardBackgroundColor(context.getColor(R.color.white))
    }

    fun bind(variant: PifReminderVariant) {
        binding.titleTv.setText(context.getString(variant.title))
        binding.subtitleTv.apply {
            // A null subtitle hides the view with gone, so it takes no space; a non-null one makes
            // it visible again, so rebinding with another variant never leaves it hidden.
            variant.subtitle?.let {
                visible()
                setText(context.getString(it))
            } ?: gone()
        }
        binding.verseTv.apply {
            variant.verse?.let {
                visible()
                setText(context.getString(it))
            } ?: gone()
        }
        binding.iconIv.setImageResource(variant.iconRes)
        binding.divider.setBackgroundColor(context.getColor(variant.secondaryColor))
        // Only showItems decides whether the included item list is shown.
        binding.defaultItems.root.isVisible = variant.showItems
    }

    companion object {
        /**
         * Corner radius of 14 dp, converted by dpToFloat once and shared by every card.
         */
        private val RADIUS_CORNER = 14.dpToFloat
    }
}
