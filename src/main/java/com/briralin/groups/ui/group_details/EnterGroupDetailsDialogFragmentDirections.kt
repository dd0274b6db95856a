/*
 * Builds the navigation directions from the dialog to the group avatar library. A companion
 * factory wraps an ImageLibraryType in a private NavDirections. The navigation controller reads
 * its action id and its "type" bundle argument. The private constructor means callers only use the
 * companion function, never an instance.
 */
package com.briralin.groups.ui.group_details

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.domain_groups.model.image.ImageLibraryType
import com.briralin.groups.R
import java.io.Serializable

internal class EnterGroupDetailsDialogFragmentDirections private constructor() {
  private data class ActionEnterGroupDetailsDialogFragmentToGroupAvatarLibraryFragment(
    public val type: ImageLibraryType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_enterGroupDetailsDialogFragment_to_groupAvatarLibraryFragment

    /**
     * A fresh bundle is built on every read of arguments.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If ImageLibraryType is an enum, it takes the
        // Serializable branch, since enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(ImageLibraryType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ImageLibraryType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Here type is non-null, so an unsupported class throws on write instead of being
          // skipped as in the args class.
          throw UnsupportedOperationException(ImageLibraryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionEnterGroupDetailsDialogFragmentToGroupAvatarLibraryFragment(type: ImageLibraryType):
        NavDirections = ActionEnterGroupDetailsDialogFragmentToGroupAvatarLibraryFragment(type)
  }
}
