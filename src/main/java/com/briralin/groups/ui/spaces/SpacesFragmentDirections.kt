/*
 * Builds the navigation actions that lead away from the spaces screen. Each action pairs an action
 * id from R.id with a Bundle of arguments for its destination. Callers get a NavDirections from
 * the companion functions and pass it to a navigation controller, which reads actionId and
 * arguments. For the action data classes, the arguments getter builds a new Bundle on every read.
 * It writes model objects as Parcelable or Serializable, depending on which interface their class
 * implements, and writes strings and booleans directly. The two screens that take no arguments use
 * ActionOnlyNavDirections.
 */
package com.briralin.groups.ui.spaces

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
 * The private constructor means the class is never instantiated, so all access goes through the
 * companion functions.
 */
class SpacesFragmentDirections private constructor() {
  /**
   * All three arguments are required, so this action has no defaults to fall back on.
   */
  data class ActionSpacesFragmentToStoryChatViewerFragment(
    val memberGroup: MemberGroup,
    val space: Space,
    val analyticsContext: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_spacesFragment_to_storyChatViewerFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check tests the declared class MemberGroup, not the runtime object, so the same
        // branch is taken on every call. If the class implements both interfaces, Parcelable wins
        // because it is tested first.
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putParcelable("memberGroup", this.memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          // An enum would land here, since Java enums implement Serializable.
          result.putSerializable("memberGroup", this.memberGroup as Serializable)
        } else {
          // This throws only when arguments is read, usually at navigation time, not when the
          // action object is built.
          throw UnsupportedOperationException(MemberGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Space goes through the same Parcelable-then-Serializable choice as MemberGroup, with the
        // same exception when neither applies.
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
          result.putParcelable("space", this.space as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
          result.putSerializable("space", this.space as Serializable)
        } else {
          throw UnsupportedOperationException(Space::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }

  /**
   * Only the group, space and analytics context are required. Callers that pass nothing else get
   * no story, no comment, and both flags false.
   */
  data class ActionSpacesFragmentToStoryViewerFragment(
    val memberGroup: MemberGroup,
    val space: Space,
    val analyticsContext: String,
    val storyId: String? = null,
    val isShowRootStory: Boolean = false,
    val commentId: String? = null,
    val isSingleStory: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_spacesFragment_to_storyViewerFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
          result.putParcelable("space", this.space as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
          result.putSerializable("space", this.space as Serializable)
        } else {
          throw UnsupportedOperationException(Space::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null storyId or commentId is still stored under its key, so the destination finds the
        // key with a null value rather than a missing key.
        result.putString("storyId", this.storyId)
        // Both booleans are written even when they hold their default of false, so the Bundle
        // always carries an explicit value for them.
        result.putBoolean("isShowRootStory", this.isShowRootStory)
        result.putString("commentId", this.commentId)
        result.putBoolean("isSingleStory", this.isSingleStory)
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }

  /**
   * This action carries only the group id, as a plain string with no type check.
   */
  data class ActionSpacesFragmentToGroupSettingsFragment(
    val groupId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_spacesFragment_to_groupSettingsFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        return result
      }
  }

  /**
   * This action sends just the member group, which is serialized with the same interface check as
   * the other actions.
   */
  data class ActionSpacesFragmentToNewSpaceFragment(
    val memberGroup: MemberGroup,
  ) : NavDirections {
    override val actionId: Int = R.id.action_spacesFragment_to_newSpaceFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
        return result
      }
  }

  /**
   * The invitation text is written before the group, but Bundle lookups are by key, so the order
   * of writes does not affect the destination.
   */
  data class ActionSpacesFragmentToInviteGroupMembersActionGetLink(
    val groupInvitationText: String,
    val memberGroup: MemberGroup,
    val showGroupMembers: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_spacesFragment_to_inviteGroupMembersActionGetLink

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("groupInvitationText", this.groupInvitationText)
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putParcelable("memberGroup", this.memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putSerializable("memberGroup", this.memberGroup as Serializable)
        } else {
          throw UnsupportedOperationException(MemberGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // showGroupMembers defaults to false when the caller omits it, and it is always written.
        result.putBoolean("showGroupMembers", this.showGroupMembers)
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionSpacesFragmentToStoryChatViewerFragment(
      memberGroup: MemberGroup,
      space: Space,
      analyticsContext: String,
    ): NavDirections = ActionSpacesFragmentToStoryChatViewerFragment(memberGroup, space,
        analyticsContext)

    /**
     * The defaults here repeat those of the data class, so leaving out trailing arguments gives
     * the same action as building the class directly.
     */
    @CheckResult
    public fun actionSpacesFragmentToStoryViewerFragment(
      memberGroup: MemberGroup,
      space: Space,
      analyticsContext: String,
      storyId: String? = null,
      isShowRootStory: Boolean = false,
      commentId: String? = null,
      isSingleStory: Boolean = false,
    ): NavDirections = ActionSpacesFragmentToStoryViewerFragment(memberGroup, space,
        analyticsContext, storyId, isShowRootStory, commentId, isSingleStory)

    /**
     * ActionOnlyNavDirections carries only the action id and passes an empty argument Bundle.
     */
    @CheckResult
    public fun actionSpacesFragmentToGroupsOnboardingVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_spacesFragment_to_groupsOnboardingVideoFragment)

    @CheckResult
    public fun actionSpacesFragmentToPublicGroupsActivitySummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_spacesFragment_to_publicGroupsActivitySummaryFragment)

    @CheckResult
    public fun actionSpacesFragmentToGroupSettingsFragment(groupId: String): NavDirections =
        SpacesFragmentDirections.ActionSpacesFragmentToGroupSettingsFragment(groupId)

    @CheckResult
    public fun actionSpacesFragmentToNewSpaceFragment(memberGroup: MemberGroup): NavDirections =
        SpacesFragmentDirections.ActionSpacesFragmentToNewSpaceFragment(memberGroup)

    /**
     * The argument order is text, then group, then flag, which matches the data class constructor
     * it forwards to.
     */
    @CheckResult
    public fun actionSpacesFragmentToInviteGroupMembersActionGetLink(
      groupInvitationText: String,
      memberGroup: MemberGroup,
      showGroupMembers: Boolean = false,
    ): NavDirections =
        SpacesFragmentDirections.ActionSpacesFragmentToInviteGroupMembersActionGetLink(groupInvitationText,
        memberGroup, showGroupMembers)
  }
}
