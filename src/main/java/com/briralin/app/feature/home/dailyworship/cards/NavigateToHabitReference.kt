/*
 * A callback that takes NavDirections and passes them unchanged to the held content's
 * navigateToHabit.
 */
package com.briralin.app.feature.home.dailyworship.cards

import androidx.navigation.NavDirections

class NavigateToHabitReference(
    private val receiver: CardsDailyWorshipContent
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) = receiver.navigateToHabit(directions)
}
