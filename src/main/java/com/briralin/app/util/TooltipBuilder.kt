/*
 * Builds and shows a Balloon tooltip above a calendar view, with a primary-coloured body, dimmed
 * overlay and bottom arrow. The isPlus flag picks the content: a styled text form, or an inflated
 * layout holding an unlock button. Only the layout path wires a click handler, which runs the
 * caller's action and then dismisses the tooltip. Passing the LifecycleOwner ties the balloon's
 * lifetime to it.
 */
package com.briralin.app.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import com.briralin.app.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.TextForm

class TooltipBuilder {

    companion object {

        const val CANDLE_TOOLTIP_RADIUS = 14f
    }

    /**
     * Centre-aligned text styled from resources; used only when isPlus is true.
     */
    private fun getCalendarUnlockPlusTextForm(context: Context): TextForm {
        return TextForm.Builder(context).apply {
            setTextResource(R.string.complete_and_repair_your_streak)
            setTextColorResource(R.color.default_text_color)
            setTextSizeResource(R.dimen.text_gamma)
            setTextTypeface(ResourcesCompat.getFont(context, R.font.avenir_next_demi))
            setTextGravity(Gravity.CENTER)
        }.build()
    }

    fun showCalendarTooltip(
        context: Context,
        owner: LifecycleOwner,
        targetView: View,
        isPlus: Boolean,
        onUnlockClicked: () -> Unit
    ) {
        // These are dimension resource ids, not pixel values; plus text gets the theta spacing on
        // both sides.
        val horizontalPadding = if (isPlus) {
            R.dimen.spacing_theta
        } else {
            R.dimen.spacing_delta
        }
        // Text form and custom layout are alternatives, and exactly one of them is set here
        // depending on isPlus.
        val tooltip = Balloon.Builder(context).apply {
            if (isPlus) {
                setTextForm(getCalendarUnlockPlusTextForm(context))
            } else {
                setLayout(R.layout.tooltip_calendar_unlock)
            }
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setMarginHorizontalResource(R.dimen.spacing_zeta)
            setPaddingVerticalResource(R.dimen.spacing_zeta)
            setPaddingHorizontalResource(horizontalPadding)
            setCornerRadius(CANDLE_TOOLTIP_RADIUS)
            setIsVisibleOverlay(true)
            setOverlayColor(ContextCompat.getColor(context, R.color.transparent_black_40))
            // Arrow
            setIsVisibleArrow(true)
            setArrowSizeResource(R.dimen.spacing_gamma)
            setArrowOrientation(ArrowOrientation.BOTTOM)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tooltip_arrow))

            setBalloonAnimation(BalloonAnimation.FADE)
            setLifecycleOwner(owner)
        }.build()

        // The unlock button exists only in the custom layout, so the lookup runs only in the
        // non-plus case; requireViewById throws if the id is absent.
        if (!isPlus) {
            tooltip.getContentView().requireViewById<Button>(R.id.unlockBtn)
                .setOnClickListener {
                    onUnlockClicked.invoke()
                    tooltip.dismiss()
                }
        }
        // Showing the tooltip above the anchor matches the bottom-facing arrow aligned to that
        // anchor.
        tooltip.showAlignTop(targetView)
    }
}
