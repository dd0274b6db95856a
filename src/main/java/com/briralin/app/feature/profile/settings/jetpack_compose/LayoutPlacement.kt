/*
 * Placement step of a custom layout: when run inside a placement scope, it passes that scope, the
 * measurables and the map from each measurable to its measured placeable to the measurer's
 * performLayout.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class LayoutPlacement(
    private val measurer: androidx.constraintlayout.compose.Measurer2,
    private val measurables: List<Measurable>,
    private val constraintSet: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(measureResult: Placeable.PlacementScope) {
        measurer.performLayout(measureResult, measurables, constraintSet)
    }
}
