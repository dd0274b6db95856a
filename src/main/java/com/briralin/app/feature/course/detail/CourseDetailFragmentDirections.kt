/*
 * Builds the NavDirections for leaving the course detail screen: one action to episode detail that
 * carries a string id, and one action with no arguments to the hybrid paywall. The private
 * constructor leaves the companion factories as the only way to get them.
 */
package com.briralin.app.feature.course.detail

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

public class CourseDetailFragmentDirections private constructor() {
  public data class ActionCourseDetailFragmentToEpisodeDetailFragment(
    public val argsId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_courseDetailFragment_to_episodeDetailFragment

    /**
     * Each read builds a new Bundle that holds only argsId.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("argsId", this.argsId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionCourseDetailFragmentToEpisodeDetailFragment(argsId: String): NavDirections =
        ActionCourseDetailFragmentToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionToHybridPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_hybridPaywallFragment)
  }
}
