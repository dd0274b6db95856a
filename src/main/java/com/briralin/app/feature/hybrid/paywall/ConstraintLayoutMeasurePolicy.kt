/*
 * Measures and places ConstraintLayout children in a single policy. The measurer sizes the
 * measurables into a map of placeables, the layout takes the returned size, and placement reuses
 * that same map. The two states are read, but their values are not used.
 */
package com.briralin.app.feature.hybrid.paywall

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ConstraintLayoutMeasurePolicy(
    private val state: MutableState<*>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val otherState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new map is made for each pass; performMeasure fills it and performLayout reads it, so
        // both calls must get this same instance.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the states subscribes this measurement to their changes.
        state.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            placeables,
            optimizationLevel,
        )
        otherState.value
        // The placement block runs later, during placement, and relies on the placeables recorded
        // by the measure call above.
        return layout(layoutSize.width, layoutSize.height) {
            measurer.performLayout(
                this,
                measurables,
                placeables,
            )
        }
    }
}
