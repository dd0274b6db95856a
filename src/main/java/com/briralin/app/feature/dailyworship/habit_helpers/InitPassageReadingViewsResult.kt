/*
 * Carries whether to show tutorials and the action for the info button.
 */
package com.briralin.app.feature.dailyworship.habit_helpers

data class InitPassageReadingViewsResult(
    val shouldShowTutorials: Boolean,
    val onInfoButtonClick: () -> Unit
)
