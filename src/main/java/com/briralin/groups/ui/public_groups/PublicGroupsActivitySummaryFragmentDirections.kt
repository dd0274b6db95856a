/*
 * Builds the navigation actions that leave the public groups activity summary screen, one to the
 * spaces screen and one to the story viewer. Each companion factory wraps its arguments in a data
 * class that implements NavDirections. The caller gets a fixed action id plus a Bundle for the
 * destination. The Bundle is rebuilt each time arguments is read, with keys named after the
 * fields.
 */
package com.briralin.groups.ui.public_groups

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import com.briralin.groups.R
import com.briralin.groups.ui.GroupNavigationForwardingInstructions.ToSpaces
import java.io.Serializable

class PublicGroupsActivitySummaryFragmentDirections private constructor() {
  public companion object {
    /**
     * CheckResult warns when a caller drops the returned directions; only smallGroupId is
     * required, and the other three take their defaults when left out.
     */
    @CheckResult
    public fun actionPublicGroupsActivitySummaryFragmentToSpacesFragment(
      smallGroupId: String,
      navigationForwardingInstructions: ToSpaces? = null,
      isNewGroup: Boolean = false,
      analyticsContext: String? = null,
    ): NavDirections =
        ActionPublicGroupsActivitySummaryFragmentToSpacesFragment(smallGroupId,
        navigationForwardingInstructions, isNewGroup, analyticsContext)

    /**
     * Needs memberGroup, space and analyticsContext; storyId and commentId default to null and
     * both flags to false.
     */
    @CheckResult
    public fun actionPublicGroupsActivitySummaryFragmentToStoryViewerFragment(
      memberGroup: MemberGroup,
      space: Space,
      analyticsContext: String,
      storyId: String? = null,
      isShowRootStory: Boolean = false,
      commentId: String? = null,
      isSingleStory: Boolean = false,
    ): NavDirections =
        ActionPublicGroupsActivitySummaryFragmentToStoryViewerFragment(memberGroup, space,
        analyticsContext, storyId, isShowRootStory, commentId, isSingleStory)
  }

  /**
   * Equality and hashing follow the four constructor fields, so two actions with the same
   * arguments compare equal.
   */
  public data class ActionPublicGroupsActivitySummaryFragmentToSpacesFragment(
    val smallGroupId: String,
    val navigationForwardingInstructions: ToSpaces? = null,
    val isNewGroup: Boolean = false,
    val analyticsContext: String? = null,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_publicGroupsActivitySummaryFragment_toSpacesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("smallGroupId", this.smallGroupId)
        // The type check is on the ToSpaces class rather than the value, so every call takes the
        // same branch, and a null value is still stored under the key. If ToSpaces were neither
        // Parcelable nor Serializable, the key would be left out with no error, unlike the story
        // viewer arguments below.
        if (Parcelable::class.java.isAssignableFrom(ToSpaces::class.java)) {
          result.putParcelable("navigationForwardingInstructions",
              this.navigationForwardingInstructions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ToSpaces::class.java)) {
          result.putSerializable("navigationForwardingInstructions", this.navigationForwardingInstructions as Serializable?)
        }
        result.putBoolean("isNewGroup", this.isNewGroup)
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }

  public data class ActionPublicGroupsActivitySummaryFragmentToStoryViewerFragment(
    val memberGroup: MemberGroup,
    val space: Space,
    val analyticsContext: String,
    val storyId: String? = null,
    val isShowRootStory: Boolean = false,
    val commentId: String? = null,
    val isSingleStory: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_publicGroupsActivitySummaryFragment_to_storyViewerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The casts are non-null because memberGroup and space are required. A type that is
        // neither Parcelable nor Serializable makes reading arguments throw, so the failure shows
        // when navigating, not when the action is built.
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

        // Optional strings are put even when null, so the key is present with a null value; the
        // booleans always carry a value, false by default.
        result.putString("storyId", this.storyId)
        result.putBoolean("isShowRootStory", this.isShowRootStory)
        result.putString("commentId", this.commentId)
        result.putBoolean("isSingleStory", this.isSingleStory)
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }
}
