/*
 * Base card for the PIF home list. It applies a shared corner radius, equal padding on all four
 * sides, and full-width layout params with a bottom gap, so subclasses only need to inflate their
 * own content.
 */
package com.briralin.app.feature.pif.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.briralin.app.R
import com.google.android.material.card.MaterialCardView

abstract class PifHomeCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : MaterialCardView(
    context,
    attributeSet,
) {

    init {
        val spacingDelta = context.resources.getDimension(R.dimen.spacing_delta).toInt()
        val spacingTheta = context.resources.getDimension(R.dimen.spacing_theta).toInt()

        radius = context.resources.getDimension(R.dimen.card_corner_radius)
        setPadding(spacingDelta, spacingDelta, spacingDelta, spacingDelta)

        // These params are set here so that a plain addView by the parent keeps them, giving each
        // card full width and spacing_theta of space below it.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            bottomMargin = spacingTheta
        }
    }
}
