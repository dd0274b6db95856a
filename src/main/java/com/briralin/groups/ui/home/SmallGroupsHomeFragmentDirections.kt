/*
 * Builds the navigation requests that leave the small-groups home screen, each pairing a
 * destination action id with an argument Bundle. Callers use the companion factory functions.
 * These return either a data class holding typed arguments or an argument-free
 * ActionOnlyNavDirections, and the navigation controller then reads actionId and arguments from
 * the result. The Bundle keys written here must match the argument names the destination screens
 * read back.
 */
package com.briralin.groups.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.groups.R
import com.briralin.groups.ui.GroupNavigationForwardingInstructions.ToSpaces
import java.io.Serializable

class SmallGroupsHomeFragmentDirections private constructor() {
  /**
   * Direction to the group-name screen. A null smallGroup is written into the Bundle as a null
   * value whenever one of the type branches below applies.
   */
  data class ActionSmallGroupsHomeFragmentToCreateGroupNameFragment(
    val smallGroup: SmallGroup? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_smallGroupsHomeFragment_to_createGroupNameFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check decides at run time which Bundle method can store SmallGroup. If
        // SmallGroup is neither Parcelable nor Serializable, no smallGroup entry is written at
        // all.
        if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
          result.putParcelable("smallGroup", this.smallGroup as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
          result.putSerializable("smallGroup", this.smallGroup as Serializable?)
        }
        return result
      }
  }

  /**
   * Only smallGroupId is required. The other three arguments fall back to null or false, and each
   * is written under its own key every time arguments is read.
   */
  data class ActionSmallGroupsHomeFragmentToSpacesFragment(
    val smallGroupId: String,
    val navigationForwardingInstructions: ToSpaces? = null,
    val isNewGroup: Boolean = false,
    val analyticsContext: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_smallGroupsHomeFragment_to_spacesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("smallGroupId", this.smallGroupId)
        // This makes the same Parcelable-then-Serializable choice for the forwarding instructions,
        // and a null value passes through the nullable cast unchanged.
        if(Parcelable::class.java.isAssignableFrom(ToSpaces::class.java)) {
          result.putParcelable("navigationForwardingInstructions", this.navigationForwardingInstructions as Parcelable?)
        } else if(Serializable::class.java.isAssignableFrom(ToSpaces::class.java)) {
          result.putSerializable("navigationForwardingInstructions", this.navigationForwardingInstructions as Serializable?)
        }
        result.putBoolean("isNewGroup", this.isNewGroup)
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }

  companion object {
    /**
     * CheckResult flags calls whose returned directions are discarded instead of being handed to
     * navigation.
     */
    @CheckResult
    public fun actionSmallGroupsHomeFragmentToCreateGroupNameFragment(smallGroup: SmallGroup? =
        null): NavDirections = ActionSmallGroupsHomeFragmentToCreateGroupNameFragment(smallGroup)

    @CheckResult
    public fun actionSmallGroupsHomeFragmentToGroupsOnboardingVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smallGroupsHomeFragment_to_groupsOnboardingVideoFragment)

    @CheckResult
    public fun actionSmallGroupsHomeFragmentToPublicGroupsActivitySummaryFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_smallGroupsHomeFragment_to_publicGroupsActivitySummaryFragment)

    @CheckResult
    public fun actionSmallGroupsHomeFragmentToSpacesFragment(
      smallGroupId: String,
      navigationForwardingInstructions: ToSpaces? = null,
      isNewGroup: Boolean = false,
      analyticsContext: String? = null
    ): NavDirections =
        ActionSmallGroupsHomeFragmentToSpacesFragment(smallGroupId,
        navigationForwardingInstructions, isNewGroup, analyticsContext)
  }
}
