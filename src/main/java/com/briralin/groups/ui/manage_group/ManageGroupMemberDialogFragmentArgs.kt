/*
 * Holds the single required GroupMember navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "groupMember". Each conversion checks at runtime whether
 * GroupMember is Parcelable or Serializable, uses the matching put or set call, and throws
 * UnsupportedOperationException if it is neither. The two factory methods also throw
 * IllegalArgumentException when the key is absent or holds null, so any instance they build has a
 * non-null member.
 */
package com.briralin.groups.ui.manage_group

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.member.GroupMember
import java.io.Serializable

data class ManageGroupMemberDialogFragmentArgs(
  val groupMember: GroupMember
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(GroupMember::class.java)) {
      result.putParcelable("groupMember", this.groupMember as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GroupMember::class.java)) {
      result.putSerializable("groupMember", this.groupMember as Serializable)
    } else {
      throw UnsupportedOperationException(GroupMember::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and the same type checks, so fromSavedStateHandle can read
   * back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GroupMember::class.java)) {
      result.set("groupMember", this.groupMember as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GroupMember::class.java)) {
      result.set("groupMember", this.groupMember as Serializable)
    } else {
      throw UnsupportedOperationException(GroupMember::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManageGroupMemberDialogFragmentArgs {
      // The class loader is set before reading so the Bundle can resolve the GroupMember class
      // while unpacking it.
      bundle.setClassLoader(ManageGroupMemberDialogFragmentArgs::class.java.classLoader)
      val __groupMember : GroupMember?
      if (bundle.containsKey("groupMember")) {
        if (Parcelable::class.java.isAssignableFrom(GroupMember::class.java) ||
            Serializable::class.java.isAssignableFrom(GroupMember::class.java)) {
          // Bundle.get returns an untyped value, so the cast is what turns it into a GroupMember.
          __groupMember = bundle.get("groupMember") as GroupMember?
        } else {
          throw UnsupportedOperationException(GroupMember::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__groupMember == null) {
          throw IllegalArgumentException("Argument \"groupMember\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupMember\" is missing and does not have an android:defaultValue")
      }
      return ManageGroupMemberDialogFragmentArgs(__groupMember)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ManageGroupMemberDialogFragmentArgs {
      val __groupMember : GroupMember?
      if (savedStateHandle.contains("groupMember")) {
        if (Parcelable::class.java.isAssignableFrom(GroupMember::class.java) ||
            Serializable::class.java.isAssignableFrom(GroupMember::class.java)) {
          __groupMember = savedStateHandle.get<GroupMember?>("groupMember")
        } else {
          throw UnsupportedOperationException(GroupMember::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__groupMember == null) {
          throw IllegalArgumentException("Argument \"groupMember\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupMember\" is missing and does not have an android:defaultValue")
      }
      return ManageGroupMemberDialogFragmentArgs(__groupMember)
    }
  }
}
