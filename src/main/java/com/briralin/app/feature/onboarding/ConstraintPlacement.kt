package com.briralin.app.feature.onboarding

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintPlacement(
    private val measurer: Measurer2,
    private val list: List<Measurable>,
    private val map: Map<String, Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Placement is handed to the measurer, with measurables both in order and keyed by name.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, list, map)
    }
}
