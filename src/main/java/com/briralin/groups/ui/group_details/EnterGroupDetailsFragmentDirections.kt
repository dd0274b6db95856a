/*
 * Builds the navigation actions that leave the group-details screen. Each nested data class pairs
 * a fixed action id with a Bundle built from its single non-null argument. The Bundle is rebuilt
 * on every read of arguments. Callers use the companion factories, which return the NavDirections
 * interface. Unlike the argument reader, these getters throw when the argument type is neither
 * Parcelable nor Serializable.
 */
package com.briralin.groups.ui.group_details

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.image.ImageLibraryType
import com.briralin.groups.R
import java.io.Serializable

/**
 * The private constructor means only the nested classes and companion factories are usable.
 */
class EnterGroupDetailsFragmentDirections private constructor() {
  data class ActionEnterGroupDetailsFragmentToGroupAvatarLibraryFragment(
    val type: ImageLibraryType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_enterGroupDetailsFragment_to_groupAvatarLibraryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // An enum type takes the Serializable branch unless it is also Parcelable, because Java
        // enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(ImageLibraryType::class.java)) {
          // The key "type" must match the key the destination reads.
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ImageLibraryType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ImageLibraryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Data-class equality compares only type, so two actions with equal arguments are equal.
        return result
      }
  }

  data class ActionEnterGroupDetailsFragmentToSmallGroupCreatedFragment(
    val smallGroup: SmallGroup
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_enterGroupDetailsFragment_to_smallGroupCreatedFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
          // The key "smallGroup" matches the key that EnterGroupDetailsFragmentArgs.fromBundle
          // reads.
          result.putParcelable("smallGroup", this.smallGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
          result.putSerializable("smallGroup", this.smallGroup as Serializable)
        } else {
          throw UnsupportedOperationException(SmallGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionEnterGroupDetailsFragmentToGroupAvatarLibraryFragment(type: ImageLibraryType):
        NavDirections =
        ActionEnterGroupDetailsFragmentToGroupAvatarLibraryFragment(type)

    @CheckResult
    fun actionEnterGroupDetailsFragmentToSmallGroupCreatedFragment(smallGroup: SmallGroup):
        NavDirections = ActionEnterGroupDetailsFragmentToSmallGroupCreatedFragment(smallGroup)
  }
}
