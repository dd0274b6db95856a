/*
 * Holds the verse index to move to after going to the next or previous passage.
 */
package com.briralin.app.feature.dailyworship.habit_helpers

data class GoToNextOrPrevPassageResult(
    val newVerseIndex: Int
)
