/*
 * Builds the navigation action from the video story editor to the story viewer and packs its
 * arguments into a Bundle. Callers use the companion factory, which creates the data class and
 * returns it only as NavDirections. The navigation component then reads actionId and arguments
 * from it. Every argument is written on each read of arguments, so the receiving screen always
 * finds all seven keys.
 */
package com.briralin.groups.ui.stories.editor.video

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import com.briralin.groups.R
import java.io.Serializable

class StoryVideoEditorFragmentDirections private constructor() {
  /**
   * Optional values default to null or false. Being a data class, two actions with equal fields
   * compare equal.
   */
  data class ActionStoryVideoEditorFragmentToStoryViewerFragment(
    val memberGroup: MemberGroup,
    val space: Space,
    val analyticsContext: String,
    val storyId: String? = null,
    val isShowRootStory: Boolean = false,
    val commentId: String? = null,
    val isSingleStory: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_storyVideoEditorFragment_to_storyViewerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on MemberGroup's class, not on the instance. Whichever interface it
        // implements picks putParcelable or putSerializable. If it implements neither, reading
        // arguments throws instead of returning a partial bundle.
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putParcelable("memberGroup", this.memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putSerializable("memberGroup", this.memberGroup as Serializable)
        } else {
          throw UnsupportedOperationException(MemberGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Space follows the same rule as memberGroup, and it is checked only after memberGroup has
        // been written.
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
          result.putParcelable("space", this.space as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
          result.putSerializable("space", this.space as Serializable)
        } else {
          throw UnsupportedOperationException(Space::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // storyId and commentId are stored even when null, so their keys are present with null
        // values rather than absent.
        result.putString("storyId", this.storyId)
        result.putBoolean("isShowRootStory", this.isShowRootStory)
        result.putString("commentId", this.commentId)
        result.putBoolean("isSingleStory", this.isSingleStory)
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }

  companion object {
    /**
     * Its parameters and defaults mirror the constructor, so callers need only memberGroup, space
     * and analyticsContext.
     */
    fun actionStoryVideoEditorFragmentToStoryViewerFragment(
      memberGroup: MemberGroup,
      space: Space,
      analyticsContext: String,
      storyId: String? = null,
      isShowRootStory: Boolean = false,
      commentId: String? = null,
      isSingleStory: Boolean = false
    ): NavDirections = ActionStoryVideoEditorFragmentToStoryViewerFragment(memberGroup, space,
        analyticsContext, storyId, isShowRootStory, commentId, isSingleStory)
  }
}
