/*
 * Builds the navigation directions that leave the story text editor. Two actions carry no
 * arguments and return a plain action-only direction. The third wraps its arguments in a data
 * class whose getter packs them into a Bundle under fixed string keys each time navigation reads
 * it. Object arguments go in as Parcelable or Serializable, chosen by a runtime type check.
 */
package com.briralin.groups.ui.stories.editor.text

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
 * The private constructor leaves the companion factory methods as the only entry points.
 */
class StoryTextEditorFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionStoryTextEditorFragmentToBibleVerseSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storyTextEditorFragment_to_bibleVerseSearchFragment)

    @CheckResult
    public fun actionStoryTextEditorFragmentToStoryLinkEntryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storyTextEditorFragment_to_storyLinkEntryFragment)

    /**
     * Defaults here match those of the data class, so omitted optional arguments become null or
     * false.
     */
    @CheckResult
    public fun actionStoryTextEditorFragmentToStoryViewerFragment(
      memberGroup: MemberGroup,
      space: Space,
      analyticsContext: String,
      storyId: String? = null,
      isShowRootStory: Boolean = false,
      commentId: String? = null,
      isSingleStory: Boolean = false,
    ): NavDirections =
        ActionStoryTextEditorFragmentToStoryViewerFragment(memberGroup, space, analyticsContext,
        storyId, isShowRootStory, commentId, isSingleStory)
  }

  public data class ActionStoryTextEditorFragmentToStoryViewerFragment(
    public val memberGroup: MemberGroup,
    public val space: Space,
    public val analyticsContext: String,
    public val storyId: String? = null,
    public val isShowRootStory: Boolean = false,
    public val commentId: String? = null,
    public val isSingleStory: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_storyTextEditorFragment_to_storyViewerFragment


    /**
     * A new Bundle is built on every read, and its string keys must match the argument names the
     * viewer destination expects.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, so a MemberGroup that is neither Parcelable nor
        // Serializable fails only when the arguments are read, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putParcelable("memberGroup", this.memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putSerializable("memberGroup", this.memberGroup as Serializable)
        } else {
          throw UnsupportedOperationException(MemberGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Space follows the same order: Parcelable first, then Serializable, otherwise throw.
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
          result.putParcelable("space", this.space as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
          result.putSerializable("space", this.space as Serializable)
        } else {
          throw UnsupportedOperationException(Space::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A null storyId or commentId is stored as a null string under its key rather than left
        // out.
        result.putString("storyId", this.storyId)

        result.putBoolean("isShowRootStory", this.isShowRootStory)

        result.putString("commentId", this.commentId)

        result.putBoolean("isSingleStory", this.isSingleStory)

        result.putString("analyticsContext", this.analyticsContext)

        return result
      }
  }
}
