/*
 * Exposes one navigation action for this screen by delegating to the today graph's shared action
 * builder, adding no arguments.
 */
package com.briralin.app.feature.dailyworship.goal

import androidx.navigation.NavDirections
import com.briralin.app.TodayGraphDirections

public class WeekOneChallengeCompleteFragmentDirections private constructor() {
  public companion object {
    public fun actionToFirstDropsFragment(): NavDirections =
        TodayGraphDirections.actionToFirstDropsFragment()
  }
}
