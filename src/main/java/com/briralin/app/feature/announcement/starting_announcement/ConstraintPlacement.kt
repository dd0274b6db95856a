/*
 * Places a layout's children by calling the measurer's performLayout inside the given placement
 * scope, passing the placement map turned into measurable-to-placeable pairs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placements: Map<Placeable, Measurable?>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(measurer) {
        scope.performLayout(
            measurables,
            placements.entries.mapNotNull { (placeable, measurable) ->
                measurable?.let { it to placeable }
            }.toMap(),
        )
    }
}
