/*
 * Builds the navigation action from the spaces archive screen to the story viewer. The companion
 * factory is the usual entry point: it applies the same defaults and returns the data class typed
 * as NavDirections. On access, the data class packs the group, space, analytics context, and the
 * optional story, comment and display flags into a Bundle keyed by argument name.
 */
package com.briralin.groups.ui.spaces

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import com.briralin.groups.R
import java.io.Serializable

class SpacesArchiveFragmentDirections private constructor() {
  data class ActionSpacesArchiveFragmentToStoryViewerFragment(
    val memberGroup: MemberGroup,
    val space: Space,
    val analyticsContext: String,
    val storyId: String? = null,
    val isShowRootStory: Boolean = false,
    val commentId: String? = null,
    val isSingleStory: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_spacesArchiveFragment_to_storyViewerFragment

    /**
     * The getter creates a new Bundle on every access, so callers never share or mutate a
     * previously returned one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is stored as
        // Parcelable. A type that implements neither throws UnsupportedOperationException only
        // when arguments is read, not when the action is created.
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
        // A null storyId or commentId is still written, so the key is present in the Bundle with a
        // null value.
        result.putString("storyId", this.storyId)
        result.putBoolean("isShowRootStory", this.isShowRootStory)
        result.putString("commentId", this.commentId)
        result.putBoolean("isSingleStory", this.isSingleStory)
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }

  companion object {
    fun actionSpacesArchiveFragmentToStoryViewerFragment(
      memberGroup: MemberGroup,
      space: Space,
      analyticsContext: String,
      storyId: String? = null,
      isShowRootStory: Boolean = false,
      commentId: String? = null,
      isSingleStory: Boolean = false,
    ): NavDirections = ActionSpacesArchiveFragmentToStoryViewerFragment(memberGroup, space,
        analyticsContext, storyId, isShowRootStory, commentId, isSingleStory)
  }
}
