/*
 * Supplies the only navigation action out of the tree completion screen, to the tree welcome
 * screen, as a data class that writes its single boolean into the arguments Bundle.
 */
package com.briralin.app.feature.dailyworship.completion

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.R

class TreeCompletionFragmentDirections private constructor() {
  /**
   * The splash graph's global action to treeWelcomeFragment, with the destination's argument.
   */
  data class ActionToTreeWelcomeFragment(
    val shouldShowPlantYourSeedScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_treeWelcomeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so with the default false the destination receives an
        // explicit false instead of falling back on its own default.
        result.putBoolean("shouldShowPlantYourSeedScreen", this.shouldShowPlantYourSeedScreen)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionToTreeWelcomeFragment(shouldShowPlantYourSeedScreen: Boolean = false): NavDirections =
        ActionToTreeWelcomeFragment(shouldShowPlantYourSeedScreen)
  }
}
