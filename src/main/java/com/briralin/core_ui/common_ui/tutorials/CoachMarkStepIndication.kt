/*
 * Holds one step's number and the total step count, for showing progress.
 */
package com.briralin.core_ui.common_ui.tutorials

data class CoachMarkStepIndication(val thisStepNumber: Int, val totalStepCount: Int) {

}
