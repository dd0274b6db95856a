/*
 * Measures the children of a constraint layout by passing them to a shared measurer with a fixed
 * constraint set and options. It sizes this layout to the IntSize that the measurer returns and
 * leaves placement to a placement block. The placeables map is what links the measure phase to the
 * place phase.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

class ConstraintLayoutMeasurePolicy(val re_measure: MutableState<*>,val measurer: Measurer2,val constraintSet: ConstraintSetForInlineDsl,val options: Int,val state : MutableState<*>):
    MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Starts empty. The same map goes to performMeasure and then to the placement block, so
        // placement sees whatever measuring stored in it.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Reading the state makes this measure pass observe it.
        re_measure.value
        val layoutSize: IntSize =
            measurer.performMeasure(
                constraints,
                layoutDirection, constraintSet, measurables, placeables, options)
        // Like re_measure, this is read only so that a write to state invalidates this measure
        // pass.
        state.value
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ConstraintPlacementBlock(measurer, measurables, placeables)
        )
    }
}
