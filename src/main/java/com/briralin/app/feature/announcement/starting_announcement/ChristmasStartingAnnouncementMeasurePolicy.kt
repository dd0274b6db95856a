/*
 * Measures and places the children of a constraint layout by handing the work to a Measurer2.
 * Inside measure, the policy reads two caller-owned states so that writes to them trigger a new
 * measure pass. It then uses the measured size as the layout size.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ChristmasStartingAnnouncementMeasurePolicy(
    private val measureState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val measurerId: Int,
    private val layoutState: MutableState<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The same map is first filled by performMeasure and then read by performLayout, so both
        // calls must receive this one instance.
        val placeables = linkedMapOf<Measurable, Placeable>()
        // Read only to subscribe this measure pass to the state.
        @Suppress("UNUSED_EXPRESSION")
        measureState.value

        // Returns the container's size for the given constraints and stores each child's placeable
        // in the map.
        val size =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeables,
                measurerId
            )
        val layoutWidth = size.width
        val layoutHeight = size.height

        // This state is read in measure, not in the placement block below, so writing it re-runs
        // measurement as well as placement.
        @Suppress("UNUSED_EXPRESSION")
        layoutState.value

        return layout(layoutWidth, layoutHeight) {
            with(measurer) {
                performLayout(measurables, placeables)
            }
        }
    }
}
