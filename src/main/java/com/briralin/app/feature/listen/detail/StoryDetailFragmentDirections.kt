/*
 * Describes the navigation actions out of the story detail screen as NavDirections. Two actions
 * carry a story id to a reflection screen, one audio and one video, and one opens the hybrid
 * paywall with no arguments. Callers get them from the companion factories and pass them to a
 * NavController.
 */
package com.briralin.app.feature.listen.detail

import android.os.Bundle

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briralin.app.R

class StoryDetailFragmentDirections private constructor() {
  data class ActionStoryDetailFragmentToReflectionAudioFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_storyDetailFragment_to_reflectionAudioFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, and the "id" key must match the destination's
        // declared argument name or the target cannot read it.
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  data class ActionStoryDetailFragmentToReflectionVideoFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_storyDetailFragment_to_reflectionVideoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionStoryDetailFragmentToReflectionAudioFragment(id: String): NavDirections =
        ActionStoryDetailFragmentToReflectionAudioFragment(id)

    @CheckResult
    public fun actionStoryDetailFragmentToReflectionVideoFragment(id: String): NavDirections =
        ActionStoryDetailFragmentToReflectionVideoFragment(id)

    @CheckResult
    public fun actionToHybridPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_hybridPaywallFragment)
  }
}
