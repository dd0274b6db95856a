/*
 * Builds the navigation request from the small-group-created screen to the spaces screen. The
 * companion factory wraps the four arguments in a data class. Its actionId names the navigation
 * action, and its arguments getter packs the values into a fresh Bundle each time it is read.
 */
package com.briralin.groups.ui.group_details

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.groups.R
import com.briralin.groups.ui.GroupNavigationForwardingInstructions.ToSpaces
import java.io.Serializable

class SmallGroupCreatedFragmentDirections private constructor() {
  public data class ActionSmallGroupCreatedFragmentToSpacesFragment(
    public val smallGroupId: String,
    public val navigationForwardingInstructions: ToSpaces? = null,
    public val isNewGroup: Boolean = false,
    public val analyticsContext: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_smallGroupCreatedFragment_to_spacesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("smallGroupId", this.smallGroupId)
        // The type check decides how ToSpaces is stored: as a Parcelable if it implements
        // Parcelable, otherwise as a Serializable. If it is neither, the key is left out of the
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(ToSpaces::class.java)) {
          result.putParcelable("navigationForwardingInstructions",
              this.navigationForwardingInstructions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ToSpaces::class.java)) {
          result.putSerializable("navigationForwardingInstructions",
              this.navigationForwardingInstructions as Serializable?)
        }
        // For smallGroupId "42" with every other argument left at its default, the Bundle holds
        // isNewGroup false and a null analyticsContext.
        result.putBoolean("isNewGroup", this.isNewGroup)
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionSmallGroupCreatedFragmentToSpacesFragment(
      smallGroupId: String,
      navigationForwardingInstructions: ToSpaces? = null,
      isNewGroup: Boolean = false,
      analyticsContext: String? = null,
    ): NavDirections =
        ActionSmallGroupCreatedFragmentToSpacesFragment(smallGroupId,
        navigationForwardingInstructions, isNewGroup, analyticsContext)
  }
}
