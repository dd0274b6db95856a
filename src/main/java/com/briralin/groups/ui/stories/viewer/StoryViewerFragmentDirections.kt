/*
 * Builds the navigation requests that leave the story viewer screen, pairing each destination's
 * action id with a Bundle of its arguments. Each nested data class implements NavDirections and
 * builds a new Bundle every time its arguments property is read, while the companion functions are
 * the entry points callers use and return those objects typed only as NavDirections. Object
 * arguments are stored as Parcelable or Serializable depending on which interface their declared
 * class implements, checked by reflection while the Bundle is built. A class implementing neither
 * makes the arguments read throw UnsupportedOperationException, not the construction of the
 * directions. Actions with no arguments use ActionOnlyNavDirections.
 */
package com.briralin.groups.ui.stories.viewer

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.groups.R
import com.briralin.groups.ui.stories.comments.StoryCommentsInitialState
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the nested
 * direction types and the companion factories.
 */
class StoryViewerFragmentDirections private constructor() {
  public data class ActionStoryViewerFragmentToCommunityGuidelinesFragment(
    public val groupId: String,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_storyViewerFragment_to_communityGuidelinesFragment

    /**
     * The getter returns a fresh Bundle on each access, so later changes to one Bundle do not
     * affect another; the key strings must match the argument names the destination reads.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        return result
      }
  }

  public data class ActionStoryViewerFragmentToStoryCommentsFragment(
    public val memberGroup: MemberGroup,
    public val space: Space,
    public val storyWithExtras: StoryWithExtras,
    public val analyticsContext: String,
    public val initialState: StoryCommentsInitialState? = null,
    public val commentId: String? = null,
    public val isSingleStory: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_storyViewerFragment_to_storyCommentsFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. The test looks at the declared class rather than the instance, so every call
        // takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putParcelable("memberGroup", this.memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putSerializable("memberGroup", this.memberGroup as Serializable)
        } else {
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
        // Unlike the required arguments above, this chain has no throwing else, so if the class
        // implemented neither interface the key would be left out of the Bundle. The nullable cast
        // lets a null initialState be stored under the key.
        if (Parcelable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
          result.putParcelable("initialState", this.initialState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
          result.putSerializable("initialState", this.initialState as Serializable?)
        }
        // A null commentId is stored as a null string under its key. isSingleStory is always
        // written, so the receiver sees false when the caller left the default.
        result.putString("commentId", this.commentId)
        result.putBoolean("isSingleStory", this.isSingleStory)
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }

  public data class ActionStoryViewerFragmentToStoryTypePickerFragment(
    public val memberGroup: MemberGroup,
    public val space: Space?,
    public val createSpaceArg: CreateSpaceArg?,
    public val analyticsContext: String,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_storyViewerFragment_to_storyTypePickerFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putParcelable("memberGroup", this.memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putSerializable("memberGroup", this.memberGroup as Serializable)
        } else {
          throw UnsupportedOperationException(MemberGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Here space is nullable, so the cast is to Parcelable? and a null space is stored under
        // the key. The interface check still uses the declared class, so a Space class
        // implementing neither interface would throw even when the value is null.
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
          result.putParcelable("space", this.space as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
          result.putSerializable("space", this.space as Serializable?)
        } else {
          throw UnsupportedOperationException(Space::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
          result.putParcelable("createSpaceArg", this.createSpaceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
          result.putSerializable("createSpaceArg", this.createSpaceArg as Serializable?)
        } else {
          throw UnsupportedOperationException(CreateSpaceArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }

  public companion object {
    /**
     * CheckResult lets lint warn when a caller builds directions and discards them instead of
     * passing them to navigate.
     */
    @CheckResult
    public fun actionStoryViewerFragmentToAutoGeneratedSpaceTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storyViewerFragment_to_autoGeneratedSpaceTutorialFragment)

    @CheckResult
    public
        fun actionStoryViewerFragmentToCommunityGuidelinesFragment(groupId: String): NavDirections =
        ActionStoryViewerFragmentToCommunityGuidelinesFragment(groupId)

    @CheckResult
    public fun actionStoryViewerFragmentToNoMoreStoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storyViewerFragment_to_noMoreStoriesFragment)

    /**
     * These defaults match the data class defaults, so callers can omit initialState, commentId
     * and isSingleStory and get null, null and false.
     */
    @CheckResult
    public fun actionStoryViewerFragmentToStoryCommentsFragment(
      memberGroup: MemberGroup,
      space: Space,
      storyWithExtras: StoryWithExtras,
      analyticsContext: String,
      initialState: StoryCommentsInitialState? = null,
      commentId: String? = null,
      isSingleStory: Boolean = false,
    ): NavDirections =
        ActionStoryViewerFragmentToStoryCommentsFragment(memberGroup, space,
        storyWithExtras, analyticsContext, initialState, commentId, isSingleStory)

    /**
     * Both space and createSpaceArg may be null and are passed through unchanged; their Bundle
     * entries are then written as null values.
     */
    @CheckResult
    public fun actionStoryViewerFragmentToStoryTypePickerFragment(
      memberGroup: MemberGroup,
      space: Space?,
      createSpaceArg: CreateSpaceArg?,
      analyticsContext: String,
    ): NavDirections =
        ActionStoryViewerFragmentToStoryTypePickerFragment(memberGroup, space, createSpaceArg,
        analyticsContext)
  }
}
