/*
 * Describes navigation from the course opt-in groups chooser to the spaces screen as a
 * NavDirections with a fixed action id and an arguments Bundle. Callers use the companion factory,
 * which defaults navigationForwardingInstructions to null and isNewGroup to false. The Bundle is
 * rebuilt from the data class fields each time arguments is read.
 */
package com.briralin.groups.ui.courses

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.briralin.groups.R
import com.briralin.groups.ui.GroupNavigationForwardingInstructions.ToSpaces
import java.io.Serializable

/**
 * The constructor is private, so nothing creates this class; only its nested action and companion
 * factory are used.
 */
public class CourseOptInGroupsChooserFragmentDirections private constructor() {
  public data class ActionCourseOptInChooserToSpacesFragment(
    public val smallGroupId: String,
    public val navigationForwardingInstructions: ToSpaces? = null,
    public val isNewGroup: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_courseOptInChooser_to_spacesFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("smallGroupId", this.smallGroupId)
        // ToSpaces is stored as Parcelable when its class allows it, and otherwise as
        // Serializable. If it is neither, the key is left out instead of throwing. A null value is
        // still put under the key that was chosen.
        if (Parcelable::class.java.isAssignableFrom(ToSpaces::class.java)) {
          result.putParcelable("navigationForwardingInstructions",
              this.navigationForwardingInstructions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ToSpaces::class.java)) {
          result.putSerializable("navigationForwardingInstructions",
              this.navigationForwardingInstructions as Serializable?)
        }
        result.putBoolean("isNewGroup", this.isNewGroup)
        return result
      }
  }

  public companion object {
    public fun actionCourseOptInChooserToSpacesFragment(
      smallGroupId: String,
      navigationForwardingInstructions: ToSpaces? = null,
      isNewGroup: Boolean = false,
    ): NavDirections = ActionCourseOptInChooserToSpacesFragment(smallGroupId,
        navigationForwardingInstructions, isNewGroup)
  }
}
