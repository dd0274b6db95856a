/*
 * Builds the NavDirections for navigation actions that start from the listen container screen.
 * Companion factories return either an ActionOnlyNavDirections, for actions without arguments, or
 * one of the nested data classes that carry arguments. A navigation controller reads actionId and
 * arguments from the result. Each data class builds a fresh Bundle keyed by its property names, so
 * those keys must match the argument names declared on the destinations.
 */
package com.briralin.app.feature.listen

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

class ListenContainerFragmentDirections private constructor() {
  public companion object {
    /**
     * CheckResult flags calls whose returned directions are discarded, since building them alone
     * navigates nowhere.
     */
    @CheckResult
    public fun actionToCourseDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_courseDetailsFragment)

    @CheckResult
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        ActionToEpisodeDetailFragment(argsId)

    @CheckResult
    public
        fun actionToExploreTabFavoritesEmptyStateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_exploreTabFavoritesEmptyStateFragment)

    /**
     * With the defaults, both values are null, and the Bundle still contains both keys holding
     * null.
     */
    @CheckResult
    public fun actionToListenSeeAllFragment(categoryId: String? = null, storyId: String? = null):
        NavDirections = ActionToListenSeeAllFragment(categoryId, storyId)

    @CheckResult
    public fun actionToSeeAllCoursesFragment(
      categoryId: String? = null,
      courseId: String? = null,
      episodeId: String? = null,
      isSharedItem: Boolean = false,
      isFromTodayTab: Boolean = false,
      launchContextId: String? = null,
    ): NavDirections = ActionToSeeAllCoursesFragment(categoryId, courseId, episodeId, isSharedItem,
        isFromTodayTab, launchContextId)

    @CheckResult
    public fun actionToSeeAllPlaylistsFragment(
      categoryId: String? = null,
      playlistId: String? = null,
      trackId: String? = null,
      isSharedItem: Boolean = false,
    ): NavDirections = ActionToSeeAllPlaylistsFragment(categoryId, playlistId, trackId,
        isSharedItem)
  }

  /**
   * Being a data class, two instances with the same argsId compare equal.
   */
  public data class ActionToEpisodeDetailFragment(
    public val argsId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_episodeDetailFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes a caller makes to it never
        // reach this object or later reads.
        val result = Bundle()
        result.putString("argsId", this.argsId)
        return result
      }
  }

  public data class ActionToListenSeeAllFragment(
    public val categoryId: String? = null,
    public val storyId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_listenSeeAllFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString with a null value stores the key with null instead of leaving it out, so the
        // destination finds the key present.
        result.putString("categoryId", this.categoryId)
        result.putString("storyId", this.storyId)
        return result
      }
  }

  public data class ActionToSeeAllCoursesFragment(
    public val categoryId: String? = null,
    public val courseId: String? = null,
    public val episodeId: String? = null,
    public val isSharedItem: Boolean = false,
    public val isFromTodayTab: Boolean = false,
    public val launchContextId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_seeAllCoursesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("courseId", this.courseId)
        result.putString("episodeId", this.episodeId)
        // Boolean flags are written on every read, so a destination receives false rather than a
        // missing key when the default is kept.
        result.putBoolean("isSharedItem", this.isSharedItem)
        result.putBoolean("isFromTodayTab", this.isFromTodayTab)
        result.putString("launchContextId", this.launchContextId)
        return result
      }
  }

  public data class ActionToSeeAllPlaylistsFragment(
    public val categoryId: String? = null,
    public val playlistId: String? = null,
    public val trackId: String? = null,
    public val isSharedItem: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_seeAllPlaylistsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("playlistId", this.playlistId)
        result.putString("trackId", this.trackId)
        result.putBoolean("isSharedItem", this.isSharedItem)
        return result
      }
  }
}
