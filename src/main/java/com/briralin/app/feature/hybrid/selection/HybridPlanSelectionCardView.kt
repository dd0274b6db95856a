/*
 * Shows one subscription plan as a selectable card with its term, subtitle, price, optional labels
 * and a link row that appears only while selected. bind fills the view slots and stores the id.
 * setState switches between selected and unselected styling, and a tap passes the stored id to
 * onClick. setState decides whether to show the link row by reading the link text, so bind should
 * run before the card is set to SELECTED.
 */
package com.briralin.app.feature.hybrid.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.briralin.app.R
import com.briralin.app.databinding.ViewHybridPlanSelectionCardBinding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.extensions.getDp
import com.briralin.core_ui.extensions.getDpToFloat
import com.briralin.util.extension.color
import com.google.android.material.card.MaterialCardView

/**
 * A selectable card view that displays a single subscription plan option in the B2B Hybrid paywall.
 */
class HybridPlanSelectionCardView
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
    ) : MaterialCardView(context, attributeSet) {
        // This is cleared in onDetachedFromWindow, so the caller must set it again if the card is
        // attached again.
        var onClick: ((id: String) -> Unit)? = null

        private val binding: ViewHybridPlanSelectionCardBinding =
            ViewHybridPlanSelectionCardBinding.inflate(LayoutInflater.from(context), this)

        // Holds the last value passed to setState and starts unselected, so a new card has the
        // medium stroke and no link row.
        private var state: State = State.UNSELECTED

        /** Identifier passed to [onClick] when the card is tapped. */
        var id: String = ""

        init {
            setStyle()
        }

        // The listener reads id at tap time, so a new id from bind takes effect without
        // registering the listener again.
        init {
            setState(state)
            setOnClickListener {
                onClick?.invoke(id)
            }
        }

        private fun setStyle() {
            radius = RADIUS_CORNER
            elevation = 0f
            layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Spacing between stacked cards comes from the top and bottom margins only,
                    // and the horizontal margins are zero.
                    setMargins(0.getDp(), MARGIN_VERTICAL, 0, MARGIN_VERTICAL)
                }
        }

        /**
         * Binds content to all view slots.
         *
         * [linkText] — text of the link row, which is shown while selected when not blank.
         * [onClickLink] — invoked when the user taps the link row.
         * [appliedLabel] — when not blank, shown in the applied label card.
         * [priceCaption] — when non-empty, shown as the price caption.
         */
        fun bind(
            id: String,
            term: String,
            subtitle: String,
            price: String,
            priceCaption: String,
            label: String,
            appliedLabel: String?,
            linkText: String?,
            onClickLink: (() -> Unit)?,
        ) {
            this.id = id
            binding.termTv.text = term
            binding.subtitleTv.text = subtitle
            binding.priceTv.text = price
            // When the caption is empty, the view keeps whatever text it already had.
            if (priceCaption.isNotEmpty()) {
                binding.priceCaptionTv.text = priceCaption
            }

            // bind only ever shows the label card and never hides it, so when the label is blank
            // the card keeps its current visibility.
            if (label.isNotBlank()) {
                binding.labelCard.visible()
                binding.labelTv.text = label
            }

            // Null and blank values are handled alike, and the applied label card is likewise
            // never hidden here.
            if (!appliedLabel.isNullOrBlank()) {
                binding.appliedLabelCard.visible()
                binding.appliedLabelTv.text = appliedLabel
            }

            binding.planSelectionCardLinkTv.apply {
                text = linkText
                // The link text and the icon both call the same onClickLink, so when it is null,
                // taps on either do nothing.
                setSafeGuardOnClickListener {
                    onClickLink?.invoke()
                }
            }

            binding.planSelectionCardLinkIcon.apply {
                setSafeGuardOnClickListener {
                    onClickLink?.invoke()
                }
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            onClick = null
        }

        fun setState(state: State) {
            this.state = state
            when (state) {
                State.SELECTED -> {
                    strokeColor = context.getColor(R.color.Strokes_Dark)
                    strokeWidth = STROKE_WIDTH_DEFAULT
                    binding.hybridPlanSelectionCardContainer.setBackgroundColor(
                        context.color(R.color.Background_FloralWhite),
                    )
                    // The link row shows only if bind already set non-blank link text. Setting
                    // SELECTED before bind leaves the row hidden until setState is called again.
                    binding.planSelectionCardLinkItems.isVisible =
                        binding.planSelectionCardLinkTv.text.isNullOrBlank().not()
                }

                State.UNSELECTED -> {
                    strokeColor = context.getColor(R.color.Strokes_Medium)
                    strokeWidth = STROKE_WIDTH_DEFAULT
                    // Clearing the container background removes the fill that the selected state
                    // sets.
                    binding.hybridPlanSelectionCardContainer.background = null
                    binding.planSelectionCardLinkItems.gone()
                }
            }
        }

        enum class State {
            SELECTED,
            UNSELECTED,
        }

        companion object {
            /**
             * These pixel sizes are computed once, when the companion object is first initialized.
             */
            private val MARGIN_VERTICAL = 8.getDp()
            private val RADIUS_CORNER = 14.getDpToFloat()
            private val STROKE_WIDTH_DEFAULT = 1.getDp()
        }
    }
