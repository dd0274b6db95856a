/*
 * A suspend function object that hands the given navigation directions to the content's habit
 * navigation.
 */
package com.briralin.app.feature.home.dailyworship.cards

import androidx.navigation.NavDirections

internal class NavDirectionsHabitReference(
    private val content: CardsDailyWorshipContent,
) {
    suspend operator fun invoke(directions: NavDirections) {
        content.navigateToHabit(directions)
    }
}
