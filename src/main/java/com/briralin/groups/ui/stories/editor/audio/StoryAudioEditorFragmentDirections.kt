/*
 * Builds the navigation actions that leave the story audio editor. The link entry and verse search
 * actions carry only an action id, wrapped in ActionOnlyNavDirections. The story viewer action
 * carries a data class whose arguments getter packs its fields into a new Bundle each time it is
 * read. Callers get directions from the companion functions and hand them to a NavController, and
 * @CheckResult flags calls whose result is dropped.
 */
package com.briralin.groups.ui.stories.editor.audio

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import com.briralin.groups.R
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so only its companion
 * functions and nested class are used.
 */
class StoryAudioEditorFragmentDirections private constructor() {
  public data class ActionStoryAudioEditorFragmentToStoryViewerFragment(
    public val memberGroup: MemberGroup,
    public val space: Space,
    public val analyticsContext: String,
    public val storyId: String? = null,
    public val isShowRootStory: Boolean = false,
    public val commentId: String? = null,
    public val isSingleStory: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_storyAudioEditorFragment_to_storyViewerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the runtime object, so the same branch is
        // taken for every instance; if MemberGroup implements neither interface, reading arguments
        // throws instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putParcelable("memberGroup", this.memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putSerializable("memberGroup", this.memberGroup as Serializable)
        } else {
          throw UnsupportedOperationException(MemberGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Space goes through the same check, and it also throws if Space is neither Parcelable nor
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
          result.putParcelable("space", this.space as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
          result.putSerializable("space", this.space as Serializable)
        } else {
          throw UnsupportedOperationException(Space::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null ids and false flags are still written, so every key is present in the Bundle even
        // when its value is a default.
        result.putString("storyId", this.storyId)
        result.putBoolean("isShowRootStory", this.isShowRootStory)
        result.putString("commentId", this.commentId)
        result.putBoolean("isSingleStory", this.isSingleStory)
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionStoryAudioEditorFragmentToStoryLinkEntryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storyAudioEditorFragment_to_storyLinkEntryFragment)

    @CheckResult
    public fun actionStoryAudioEditorFragmentToBibleVerseSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storyAudioEditorFragment_to_bibleVerseSearchFragment)

    /**
     * The defaults match the data class, so a call with only memberGroup, space and
     * analyticsContext yields null storyId and commentId and false for both flags.
     */
    @CheckResult
    public fun actionStoryAudioEditorFragmentToStoryViewerFragment(
      memberGroup: MemberGroup,
      space: Space,
      analyticsContext: String,
      storyId: String? = null,
      isShowRootStory: Boolean = false,
      commentId: String? = null,
      isSingleStory: Boolean = false,
    ): NavDirections = ActionStoryAudioEditorFragmentToStoryViewerFragment(memberGroup, space,
        analyticsContext, storyId, isShowRootStory, commentId, isSingleStory)
  }
}
