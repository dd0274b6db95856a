/*
 * Defines the navigation actions out of the story chat viewer bottom sheet: to today's story
 * comments, to a group's community guidelines, and to the Bible verse search. Each action that has
 * arguments is a data class whose arguments getter builds a new Bundle on every read. The
 * companion functions only construct these objects. The comments action carries three domain
 * objects, each written as Parcelable or Serializable according to the interface its class
 * implements. It also carries an optional initial state, an optional comment id and a single-story
 * flag.
 */
package com.briralin.app.feature.dailyworship.reactions

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.groups.ui.stories.comments.StoryCommentsInitialState
import java.io.Serializable

class StoryChatViewerBottomSheetFragmentDirections private constructor() {
  /**
   * Carries the arguments of todayStoryCommentsFragment (TodayStoryCommentsFragmentArgs).
   */
  data class ActionStoryChatViewerBottomSheetFragmentToTodayStoryCommentsFragment(
    val memberGroup: MemberGroup,
    val space: Space,
    val storyWithExtras: StoryWithExtras,
    val analyticsContext: String,
    val initialState: StoryCommentsInitialState? = null,
    val commentId: String? = null,
    val isSingleStory: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_storyChatViewerBottomSheetFragment_to_todayStoryCommentsFragment

    /**
     * Computed on every read, so the Bundle always mirrors the current property values and is
     * never shared between reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so the branch taken is fixed
        // per type. Parcelable is preferred when a class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putParcelable("memberGroup", this.memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putSerializable("memberGroup", this.memberGroup as Serializable)
        } else {
          // A class implementing neither interface makes every read of arguments throw, which
          // shows up at navigation time, not when the action is built.
          throw UnsupportedOperationException(MemberGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
          result.putParcelable("space", this.space as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
          result.putSerializable("space", this.space as Serializable)
        } else {
          throw UnsupportedOperationException(Space::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
          result.putParcelable("storyWithExtras", this.storyWithExtras as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
          result.putSerializable("storyWithExtras", this.storyWithExtras as Serializable)
        } else {
          throw UnsupportedOperationException(StoryWithExtras::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("analyticsContext", this.analyticsContext)
        // initialState may be null. The nullable cast lets null be stored, so the destination
        // finds the key present with no value instead of missing.
        if (Parcelable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
          result.putParcelable("initialState", this.initialState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
          result.putSerializable("initialState", this.initialState as Serializable?)
        } else {
          throw UnsupportedOperationException(StoryCommentsInitialState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null commentId is stored the same way, as a present key holding null.
        result.putString("commentId", this.commentId)
        // The boolean is always written, so the default false reaches the destination explicitly.
        result.putBoolean("isSingleStory", this.isSingleStory)
        return result
      }
  }

  data class ActionStoryChatViewerBottomSheetFragmentToTodayCommunityGuidelinesFragment(
    val groupId: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_storyChatViewerBottomSheetFragment_to_todayCommunityGuidelinesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        return result
      }
  }

  /**
   * Default parameter values here mirror the data class defaults, so callers can omit the optional
   * comment arguments either way.
   */
  companion object {
    @CheckResult
    fun actionStoryChatViewerBottomSheetFragmentToTodayStoryCommentsFragment(
      memberGroup: MemberGroup,
      space: Space,
      storyWithExtras: StoryWithExtras,
      analyticsContext: String,
      initialState: StoryCommentsInitialState? = null,
      commentId: String? = null,
      isSingleStory: Boolean = false
    ): NavDirections = ActionStoryChatViewerBottomSheetFragmentToTodayStoryCommentsFragment(
        memberGroup, space, storyWithExtras, analyticsContext, initialState, commentId, isSingleStory)

    @CheckResult
    fun actionStoryChatViewerBottomSheetFragmentToTodayCommunityGuidelinesFragment(groupId: String):
        NavDirections = ActionStoryChatViewerBottomSheetFragmentToTodayCommunityGuidelinesFragment(groupId)

    /**
     * Verse search takes no arguments, so only the action id is returned.
     */
    @CheckResult
    fun actionStoryChatViewerBottomSheetFragmentToTodayBibleVerseSearchFragment(): NavDirections =
        ActionOnlyNavDirections(
            R.id.action_storyChatViewerBottomSheetFragment_to_todayBibleVerseSearchFragment)
  }
}
